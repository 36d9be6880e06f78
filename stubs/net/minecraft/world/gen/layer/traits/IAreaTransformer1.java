// Stand-in for Minecraft 1.15.2's IAreaTransformer1: a layer computed from its parent's area.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer1 {
	default <R extends IArea> IAreaFactory<R> func_202713_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> parent) {
		return () -> {
			R area = parent.make();
			return context.makeArea((x, z) -> {
				context.setPosition(x, z);
				return apply(context, area, x, z);
			});
		};
	}

	int apply(IExtendedNoiseRandom<?> context, IArea area, int x, int z);
}
