// Stand-in for Minecraft 1.15.2's IPixelTransformer.
package net.minecraft.world.gen.layer.traits;

public interface IPixelTransformer {
	int apply(int x, int z);
}
