/*
 * Registers a food item through a supplier that builds FoodItemCustom. Its constructor sets the
 * creative tab, a stack size of 64, the food values, and the registry name from which the holder
 * field is filled.
 */
package norroza.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class AmethystBerriesItem extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:amethyst_berries")
	public static final Item item = null;
	public AmethystBerriesItem(NorrozaModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	/**
	 * Subclassed only to fix the use duration and use action; both ignore the stack argument, so
	 * every stack behaves the same.
	 */
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(AmethystTabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.5f).func_221455_b().func_221453_d()));
			// Must match the holder path "amethyst_berries" above, or item stays null.
			setRegistryName("amethyst_berries");
		}

		public int func_77626_a(ItemStack stack) {
			// Returns 16 for every stack, regardless of its count or data.
			return 16;
		}

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
