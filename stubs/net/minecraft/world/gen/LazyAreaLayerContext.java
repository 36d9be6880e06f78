// Stand-in for Minecraft 1.15.2's LazyAreaLayerContext: a random drawn from the seed, the layer's salt and the position.
package net.minecraft.world.gen;

import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.traits.IPixelTransformer;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final long seed;
	private long positionSeed;

	/**
	 * maxCacheSize is ignored here, where Minecraft's context uses it to size each area's cache.
	 */
	public LazyAreaLayerContext(int maxCacheSize, long seed, long seedModifier) {
		this.seed = mix(seed, seedModifier);
	}

	public void setPosition(long x, long z) {
		positionSeed = mix(mix(seed, x), z);
	}

	public int func_202696_a(int bound) {
		positionSeed = mix(positionSeed, seed);
		return (int) Math.floorMod(positionSeed >>> 16, (long) bound);
	}

	public LazyArea makeArea(IPixelTransformer pixelTransformer) {
		return new LazyArea(pixelTransformer);
	}

	private static long mix(long state, long value) {
		long h = state * 0x5851F42D4C957F2DL + value;
		h = (h ^ (h >>> 33)) * 0xFF51AFD7ED558CCDL;
		return h ^ (h >>> 33);
	}
}
