/*
 * Registers one axe with its own anonymous tier, exposed through a holder field that Forge fills
 * by registry name. The tier returns fixed numbers (1000, 10, 9, 4, 25) and PolishedAmethystItem
 * as repair ingredient. The hoe, pickaxe and shovel tiers match these except for the third value.
 */
package norroza.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class AmethystAxeItem extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:amethyst_axe")
	public static final Item item = null;
	public AmethystAxeItem(NorrozaModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// A fresh tier object is built each time the supplier runs; none is shared with the other
		// amethyst tools.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 9f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)) {
		}.setRegistryName("amethyst_axe"));
	}
}
