// Stand-in for Minecraft 1.15.2's ChunkGenerator: keeps its world, biome provider and settings; no terrain is made.
package net.minecraft.world.gen;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.server.ServerWorld;

public abstract class ChunkGenerator<C extends GenerationSettings> {
	protected final IWorld world;
	protected final BiomeProvider biomeProvider;
	protected final C settings;
	protected final SharedSeedRandom field_222558_e = new SharedSeedRandom();

	public ChunkGenerator(IWorld worldIn, BiomeProvider biomeProviderIn, C generationSettingsIn) {
		this.world = worldIn;
		this.biomeProvider = biomeProviderIn;
		this.settings = generationSettingsIn;
	}

	public BiomeProvider getBiomeProvider() {
		return biomeProvider;
	}

	public C getSettings() {
		return settings;
	}

	public int func_222530_f() {
		return 63;
	}

	public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
	}
}
