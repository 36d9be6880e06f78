/*
 * Registers one pickaxe with its own anonymous tier, exposed through a holder field that Forge
 * fills by registry name. The tier numbers match the other amethyst tools except the third, which
 * is 5 here, and repair uses PolishedAmethystItem.
 */
package norroza.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class AmethystPickaxeItem extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:amethyst_pickaxe")
	public static final Item item = null;
	public AmethystPickaxeItem(NorrozaModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// The tier is followed by an int 1 and a float -2.8f, unlike the axe and shovel, which
		// pass 1f and -3f.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				// PolishedAmethystItem.item is read at call time, so it follows the holder's
				// current value.
				return Ingredient.func_193369_a(new ItemStack(PolishedAmethystItem.item, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)) {
		}.setRegistryName("amethyst_pickaxe"));
	}
}
