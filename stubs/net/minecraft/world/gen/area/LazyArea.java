// Stand-in for Minecraft 1.15.2's LazyArea: computes each value when asked; nothing is cached here.
package net.minecraft.world.gen.area;

import net.minecraft.world.gen.layer.traits.IPixelTransformer;

public class LazyArea implements IArea {
	private final IPixelTransformer pixelTransformer;

	public LazyArea(IPixelTransformer pixelTransformer) {
		this.pixelTransformer = pixelTransformer;
	}

	public int getValue(int x, int z) {
		return pixelTransformer.apply(x, z);
	}
}
