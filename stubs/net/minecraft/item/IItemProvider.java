// Stand-in for Minecraft 1.15.2's IItemProvider: anything that stands for an item.
package net.minecraft.item;

public interface IItemProvider {
	Item asItem();
}
