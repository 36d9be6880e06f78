/*
 * Scatters one frozen tree per call in a dimension-gated world-gen feature. The feature picks a
 * column 8 to 23 blocks from the supplied origin on each axis and reads the block just below the
 * OCEAN_FLOOR_WG height there. If that block is one of two accepted blocks, it stamps the
 * norroza:frozen_tree_1 template at that spot with a random rotation and mirror. init builds the
 * feature once and attaches that single instance to the norroza:frozen_biome biome at the
 * SURFACE_STRUCTURES stage.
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
public class FrozenTree1Structure extends NorrozaModElements.ModElement {
	public FrozenTree1Structure(NorrozaModElements instance) {
		super(instance, 93);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A single anonymous feature is built per init call and shared by every biome it is added
		// to. It therefore keeps no per-placement state, and everything it uses comes from its
		// arguments.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// Returns false only for a wrong dimension or a missing template. Every other path
			// returns true, including the one where the ground test fails and nothing is placed.
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int originX = pos.func_177958_n();
				int originZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				// The flag starts false and only a reference match with
				// AmethystDimensionDimension.type sets it, so the feature does nothing in any
				// other dimension.
				boolean dimensionCriteria = false;
				if (dimensionType == AmethystDimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) gives 0 to 999999, so the left side is 1 to 1000000 and this
				// test passes on every call.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) is always 0, so count is 1 and the loop body runs once.
					int count = random.nextInt(1) + 1;
					for (int index = 0; index < count; index++) {
						// Each coordinate is the origin plus 8 to 23. With originX 32, x lands
						// between 40 and 55.
						int x = originX + random.nextInt(16) + 8;
						int z = originZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						{
							y--;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;

							// The two ifs are independent, so either listed block sets the flag.
							// Any other block leaves it false, and the attempt ends with no
							// placement.
							if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockCriteria) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("norroza", "frozen_tree_1"));
								// Loading fails softly: a null template makes the call report
								// false before any block is changed.
								if (template == null)
									return false;
								// nextInt(3) selects index 0 to 2 of Rotation.values(), and the
								// next line's nextInt(2) selects index 0 to 1 of Mirror.values().
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								// The template origin sits at y, the ground block, so the
								// template's bottom layer replaces that block.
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
		// Every registered biome is walked, but only the one whose key equals norroza:frozen_biome
		// by value gets the feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("norroza:frozen_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The placement attached here supplies the pos that the offsets above build on.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
