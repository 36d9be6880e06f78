/*
 * Scatters snowy grass through a world-gen feature that runs in DimensionType.field_223227_a_ or
 * AmethystDimensionDimension.type. Each call makes 12 to 16 attempts at random columns near the
 * origin, reading the block under the WORLD_SURFACE_WG height. Where that block is one of two
 * accepted blocks, it places the norroza:snowy_grass template one block above it with random
 * rotation and mirror. init attaches the feature to norroza:amethyst_biome at SURFACE_STRUCTURES.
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
public class SnowyGrassStructureSpawnStructure extends NorrozaModElements.ModElement {
	public SnowyGrassStructureSpawnStructure(NorrozaModElements instance) {
		super(instance, 100);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature is built once and the same instance goes to every biome that matches below,
		// so placements share no state.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// False means the dimension was not accepted or the template was missing. True covers
			// everything else, even when no grass was placed.
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int originX = pos.func_177958_n();
				int originZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Either of the two dimension checks can set the flag; they are independent, so
				// matching one is enough.
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (dimensionType == AmethystDimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The roll gives 1 to 1000000 against a limit of 1000000, so every call goes on to
				// the loop.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(5) returns 0 to 4, so count runs from 12 to 16. For example, a roll
					// of 3 makes 15 attempts.
					int count = random.nextInt(5) + 12;
					for (int index = 0; index < count; index++) {
						// Offsets are redrawn per attempt in 8..23, so attempts can land on the
						// same column.
						int x = originX + random.nextInt(16) + 8;
						int z = originZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						{
							// The decremented y is the block tested. The template is then placed
							// at y + 1, on top of it.
							y--;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;

							// Either accepted block sets blockCriteria; anything else makes this
							// attempt place nothing.
							if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockCriteria) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("norroza", "snowy_grass"));
								// Returning false here ends the loop early, but grass already
								// placed earlier in this call is kept.
								if (template == null)
									return false;
								// Indices 0 to 2 of Rotation.values() and 0 to 1 of
								// Mirror.values() are the only ones these rolls can reach.
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								BlockPos spawnTo = new BlockPos(x, y + 1, z);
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
		// All registered biomes are looped over, and the feature goes only to the one keyed
		// norroza:amethyst_biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("norroza:amethyst_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The placement wrapped around the feature here provides the origin pos used for the
			// offsets above.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
