// Stand-in for Minecraft 1.15.2's World: its seed, side and dimension, made once by its type.
package net.minecraft.world;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	private final DimensionType dimensionType;
	private final long seed;
	private Dimension dimension;

	protected World(DimensionType dimensionType, long seed, boolean isRemote) {
		this.dimensionType = dimensionType;
		this.seed = seed;
		this.field_72995_K = isRemote;
	}

	public World func_201672_e() {
		return this;
	}

	/**
	 * Made on the first call here; Minecraft creates the dimension in the World constructor.
	 */
	public Dimension func_201675_m() {
		if (dimension == null)
			dimension = dimensionType.func_218270_a(this);
		return dimension;
	}

	public long func_72905_C() {
		return seed;
	}

	public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}
}
