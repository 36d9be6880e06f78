// Stand-in for Minecraft 1.15.2's IC0Transformer: maps the parent's value at the same position.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;

public interface IC0Transformer extends IAreaTransformer1 {
	int func_202726_a(INoiseRandom context, int value);

	default int apply(IExtendedNoiseRandom<?> context, IArea area, int x, int z) {
		return func_202726_a(context, area.getValue(x, z));
	}
}
