// Stand-in for Minecraft 1.15.2's IslandLayer: land (1) at the origin and at one cell in ten, else ocean (0).
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

public enum IslandLayer implements IAreaTransformer0 {
	INSTANCE;

	public int apply(INoiseRandom random, int x, int z) {
		return x == 0 && z == 0 || random.func_202696_a(10) == 0 ? 1 : 0;
	}
}
