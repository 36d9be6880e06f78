// Stand-in for Minecraft 1.15.2's ZoomLayer: each cell takes its parent's value at half the coordinates.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

public enum ZoomLayer implements IAreaTransformer1 {
	NORMAL;

	/**
	 * Minecraft picks among neighbouring parent cells at random; this copies one.
	 */
	public int apply(IExtendedNoiseRandom<?> context, IArea area, int x, int z) {
		return area.getValue(x >> 1, z >> 1);
	}
}
