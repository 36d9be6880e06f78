// Stand-in for Minecraft 1.15.2's SurfaceBuilder: names how a biome's surface is laid; no terrain is made here.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();
}
