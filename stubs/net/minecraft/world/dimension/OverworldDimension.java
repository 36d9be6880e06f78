// Stand-in for Minecraft 1.15.2's OverworldDimension: a surface world; it makes no terrain here, so no chunk generator.
package net.minecraft.world.dimension;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0.0F);
	}

	public ChunkGenerator<?> func_186060_c() {
		return null;
	}

	public BlockPos func_206920_a(ChunkPos chunkPosIn, boolean checkValid) {
		return null;
	}

	public BlockPos func_206921_a(int posX, int posZ, boolean checkValid) {
		return null;
	}

	/**
	 * Gives a linear day fraction and ignores partialTicks, where Minecraft offsets this curve and
	 * smooths it with a cosine.
	 */
	public float func_76563_a(long worldTime, float partialTicks) {
		return (float) ((worldTime % 24000L) / 24000.0D);
	}

	public boolean func_76569_d() {
		return true;
	}

	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(0.75D, 0.85D, 1.0D);
	}

	public boolean func_76567_e() {
		return true;
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}
}
