// Stand-in for Minecraft 1.15.2's Placement: where a feature is tried; NOPE tries the position as it is.
package net.minecraft.world.gen.placement;

public class Placement<DC extends IPlacementConfig> {
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
