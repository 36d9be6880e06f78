/*
 * Registers a template-placing feature for a single biome. During common setup, init builds a
 * Feature whose placement method checks the world's dimension, picks one column near the chunk
 * origin, and tests the block just below the top of that column. If that block matches, it places
 * the norroza:amethyst_tree_3 template there with a random rotation and mirror. init then attaches
 * the feature to the biome named norroza:amethyst_biome. The dimension check reads
 * AmethystDimensionDimension.type, so it can only match that dimension after the dimension
 * registration event has set the field.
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
public class AmethystTree3Structure extends NorrozaModElements.ModElement {
	public AmethystTree3Structure(NorrozaModElements instance) {
		super(instance, 85);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature returns false when the dimension check fails or the template cannot be
		// loaded. Otherwise it returns true, even if nothing was placed.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int originX = pos.func_177958_n();
				int originZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Only the vanilla DimensionType.field_223227_a_ or the amethyst dimension's
				// cached type passes; both are compared by reference.
				if(dimensionType==DimensionType.field_223227_a_)
					dimensionCriteria=true;
				if (dimensionType == AmethystDimensionDimension.type) {
					dimensionCriteria = true;
				}
				if(!dimensionCriteria)
					return false;
				// nextInt(1000000) gives 0 to 999999, so the left side is 1 to 1000000 and the
				// test passes on every call.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) always returns 0, so count is 1 and the loop runs once.
					int count = random.nextInt(1) + 1;
					for (int index = 0; index < count; index++) {
						// Each axis is offset by 8 to 23 from the origin.
						int x = originX + random.nextInt(16) + 8;
						int z = originZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// The heightmap value is one above the topmost counted block, so
						// subtracting 1 selects that block itself.
						y=y-1;
						{
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// Only Blocks.field_196604_cC or Blocks.field_150433_aE lets the
							// template be placed; any other block skips this attempt.
							if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
								blockCriteria = true;
							if(blockCriteria) {
								// The cast requires the world passed to the feature to wrap a
								// ServerWorld, through which the template is fetched by name.
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
										.func_186340_h().func_200220_a(new ResourceLocation("norroza", "amethyst_tree_3"));
								// A missing template ends the whole call with false.
								if (template == null)
									return false;
								// nextInt(3) gives index 0, 1 or 2 of Rotation.values(), and
								// nextInt(2) below gives index 0 or 1 of Mirror.values().
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								BlockPos spawnTo = new BlockPos(x, y, z);
								// The template's origin goes at the checked block, one below the
								// heightmap value. Placement uses the chosen rotation, mirror and
								// random source plus the
								// BlockIgnoreStructureProcessor.field_215204_a processor.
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
		// Adds the feature only to the biome registered under norroza:amethyst_biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("norroza:amethyst_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Added in the SURFACE_STRUCTURES decoration stage with Placement.field_215022_h and
			// empty configs, so the feature's own checks decide where the template goes.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
