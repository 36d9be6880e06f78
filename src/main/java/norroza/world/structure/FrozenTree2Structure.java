/*
 * Places a second frozen tree design through a world-gen feature that only acts in
 * AmethystDimensionDimension.type. Per call it chooses one column offset 8 to 23 blocks from the
 * origin and reads the block under the OCEAN_FLOOR_WG height. When that block is one of two
 * accepted blocks, it places norroza:frozen_tree_2 there with a randomly chosen rotation and
 * mirror. init creates the feature and registers it for the norroza:frozen_biome biome at
 * SURFACE_STRUCTURES.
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
public class FrozenTree2Structure extends NorrozaModElements.ModElement {
	public FrozenTree2Structure(NorrozaModElements instance) {
		super(instance, 94);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// This one instance is reused wherever it is registered, so the placement method reads
		// only its parameters and holds no fields of its own.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// The boolean result is false on a dimension mismatch or an absent template. It is
			// true otherwise, even when the tested block is rejected and nothing is built.
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int originX = pos.func_177958_n();
				int originZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Only an identity match against AmethystDimensionDimension.type lets generation
				// continue; any other dimension returns false at once.
				if (dimensionType == AmethystDimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The left side ranges over 1 to 1000000, so this chance check never fails.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// count is always 1 because nextInt(1) returns 0.
					int count = random.nextInt(1) + 1;
					for (int index = 0; index < count; index++) {
						// Offsets run from 8 to 23. For an origin x of 0, the column's x is
						// somewhere in 8..23.
						int x = originX + random.nextInt(16) + 8;
						int z = originZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						{
							// Once decremented, y is both the block tested below and the template
							// origin.
							y--;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;

							// Matching either of the two listed blocks sets blockCriteria. A match
							// on neither skips the placement but still lets the method return
							// true.
							if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockCriteria) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("norroza", "frozen_tree_2"));
								// A template that cannot be found ends generation for this call
								// with false.
								if (template == null)
									return false;
								// Rotation comes from indices 0 to 2 of Rotation.values(), and
								// mirror from indices 0 to 1 of Mirror.values().
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								// Placing at y puts the template's lowest layer in place of the
								// ground block that was tested.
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
		// All registered biomes are scanned, and the feature is added solely to the one keyed
		// norroza:frozen_biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("norroza:frozen_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The attached placement decides the pos handed to the feature, which the offsets
			// above then shift.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
