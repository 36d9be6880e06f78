// Stand-in for Minecraft 1.15.2's IArea: a layer's value at each position.
package net.minecraft.world.gen.area;

public interface IArea {
	int getValue(int x, int z);
}
