// Stand-in for Minecraft 1.15.2's Layer: the biome whose Registry.BIOME id the area holds.
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public class Layer {
	private final LazyArea area;

	public Layer(IAreaFactory<LazyArea> lazyAreaFactoryIn) {
		this.area = lazyAreaFactoryIn.make();
	}

	/**
	 * Minecraft falls back to a default biome for an unknown id; this does not.
	 */
	public Biome func_215738_a(int x, int z) {
		return Registry.field_212624_m.getByValue(area.getValue(x, z));
	}
}
