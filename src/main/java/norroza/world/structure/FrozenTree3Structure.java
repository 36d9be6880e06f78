/*
 * Generates a frozen tree using the norroza:frozen_tree_2 template, but only in
 * AmethystDimensionDimension.type. Each call picks one column 8 to 23 blocks from the supplied
 * origin on both axes and reads the block beneath the OCEAN_FLOOR_WG height. If that block is one
 * of two accepted blocks, the template is stamped there with random rotation and mirror. init
 * constructs the feature once and adds it to norroza:frozen_biome at the SURFACE_STRUCTURES stage.
 */
package norroza.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import norroza.NorrozaModElements;
import norroza.world.dimension.AmethystDimensionDimension;

@NorrozaModElements.ModElement.Tag
public class FrozenTree3Structure extends NorrozaModElements.ModElement {
	public FrozenTree3Structure(NorrozaModElements instance) {
		super(instance, 95);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// This feature object is created once per init and shared across every biome that receives
		// it, so it holds no state between placements.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// The method returns false for the wrong dimension or a null template, and true in
			// every other case, whether or not a tree was placed.
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int originX = pos.func_177958_n();
				int originZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// dimensionCriteria becomes true only when the dimension is exactly
				// AmethystDimensionDimension.type; otherwise generation stops immediately.
				if (dimensionType == AmethystDimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Because nextInt(1000000)+1 lies in 1..1000000, this comparison always holds.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) returns 0, giving count 1 and a single attempt.
					int count = random.nextInt(1) + 1;
					for (int index = 0; index < count; index++) {
						// The column sits 8 to 23 blocks past the origin; an originZ of 16 gives z
						// from 24 to 39.
						int x = originX + random.nextInt(16) + 8;
						int z = originZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						{
							// The lowered y is the block checked just below, and the same height
							// is used for the template origin.
							y--;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;

							// The checks do not depend on each other, so either accepted block
							// passes. Any other block skips placement without changing the return
							// value.
							if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockCriteria) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("norroza", "frozen_tree_2"));
								// If the template is not found, the call stops and reports false
								// with nothing placed.
								if (template == null)
									return false;
								// The rotation index is 0 to 2 of Rotation.values(), and the
								// mirror index is 0 to 1 of Mirror.values().
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								// The origin at y replaces the tested ground block with the
								// template's bottom layer.
								BlockPos spawnTo = new BlockPos(x, y, z);
								template.func_186260_a(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
												.func_186222_a(false));
							}
						}
					}
				}
				return true;
			}
		};
		// Each registered biome is checked, and only the one whose key equals norroza:frozen_biome
		// gets the feature attached.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("norroza:frozen_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The pos given to the feature comes from the placement wrapped around it here.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
