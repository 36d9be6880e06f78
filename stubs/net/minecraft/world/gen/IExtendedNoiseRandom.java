// Stand-in for Minecraft 1.15.2's IExtendedNoiseRandom: a layer's random, set to a position, that makes its areas.
package net.minecraft.world.gen;

import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IPixelTransformer;

public interface IExtendedNoiseRandom<R extends IArea> extends INoiseRandom {
	void setPosition(long x, long z);

	R makeArea(IPixelTransformer pixelTransformer);
}
