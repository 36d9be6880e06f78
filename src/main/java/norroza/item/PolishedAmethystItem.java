/*
 * Adds the polished amethyst item. initElements queues a supplier that builds the item when items
 * are registered. The holder field then receives the registered instance, which the amethyst tab
 * returns as its icon.
 */
package norroza.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

/**
 * Polished amethyst, the repair material of the amethyst tools and armor and the tab's icon.
 */
@NorrozaModElements.ModElement.Tag
public class PolishedAmethystItem extends NorrozaModElements.ModElement {
	/**
	 * Holds null until applyObjectHolders runs after the item registry event.
	 */
	@ObjectHolder("norroza:polished_amethyst")
	public static final Item item = null;

	public PolishedAmethystItem(NorrozaModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AmethystTabItemGroup.tab).func_200917_a(64));
			setRegistryName("polished_amethyst");
		}
	}
}
