// Stand-in for Minecraft 1.15.2's ConfiguredFeature: a feature and its config; the only placement, NOPE, keeps the position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;

	public ConfiguredFeature(F featureIn, FC configIn) {
		this.feature = featureIn;
		this.config = configIn;
	}

	/**
	 * Ignores the placement and returns itself, where Minecraft wraps the feature in a decorated
	 * one.
	 */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placementIn) {
		return this;
	}

	public boolean func_222734_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos) {
		return feature.func_212245_a(worldIn, generator, rand, pos, config);
	}
}
