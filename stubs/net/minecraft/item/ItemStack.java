// Stand-in for Minecraft 1.15.2's ItemStack: an item and a count; EMPTY holds no item.
package net.minecraft.item;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private final int count;

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item func_77973_b() {
		// Null for EMPTY here, where Minecraft gives air.
		return item;
	}

	public int getCount() {
		return count;
	}
}
