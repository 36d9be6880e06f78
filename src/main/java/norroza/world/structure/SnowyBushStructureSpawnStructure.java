/*
 * Spreads snowy bushes in AmethystDimensionDimension.type through a world-gen feature. On one call
 * in ten it tries 2 to 6 random columns near the origin. Each try reads the block just under the
 * WORLD_SURFACE_WG height and, when it is the single accepted block, places the norroza:snowy_bush
 * template one block above it with random rotation and mirror. init registers the feature for
 * norroza:amethyst_biome at SURFACE_STRUCTURES.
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
public class SnowyBushStructureSpawnStructure extends NorrozaModElements.ModElement {
	public SnowyBushStructureSpawnStructure(NorrozaModElements instance) {
		super(instance, 125);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// One shared instance serves every matching biome, so each placement relies only on the
		// method's parameters.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// Returns false for another dimension or a missing template, and true otherwise,
			// including calls where the chance roll fails or no column qualifies.
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int originX = pos.func_177958_n();
				int originZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == AmethystDimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Values 1 to 100000 out of 1 to 1000000 pass, a 1-in-10 chance per call.
				if (random.nextInt(1000000) + 1 <= 100000) {
					// nextInt(5) gives 0 to 4, so 2 to 6 columns are tried. Each try is
					// independent and may be skipped by the block test.
					int count = random.nextInt(5) + 2;
					for (int index = 0; index < count; index++) {
						// Every try re-rolls both offsets in 8..23, so two tries can pick the same
						// column.
						int x = originX + random.nextInt(16) + 8;
						int z = originZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						{
							// After the decrement, y is the block read below. The template then
							// goes at y + 1, resting on it.
							y--;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;

							// Only this one block qualifies; any other block skips this try and
							// the loop moves on.
							if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockCriteria) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("norroza", "snowy_bush"));
								// A missing template returns false mid-loop, skipping the
								// remaining tries. Bushes placed by earlier tries in this call
								// stay in the world.
								if (template == null)
									return false;
								// Rotation is drawn from indices 0 to 2 of Rotation.values(), and
								// mirror from indices 0 to 1 of Mirror.values().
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
		// Only the biome keyed norroza:amethyst_biome gets the feature; all other registered
		// biomes are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("norroza:amethyst_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The pos the feature receives comes from the placement wrapped around it here.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
