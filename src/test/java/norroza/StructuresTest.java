/*
 * Grows the mod's surface features into small test worlds and compares the result with what
 * placing the named template directly would give. world builds a ServerWorld with a 32 by 32 floor
 * at y = 63, differences lists the cells in a box around it where two worlds differ, and feature
 * finds a configured feature by the element class that encloses it. Several tests replay the
 * feature's random draws on a fresh Random with the same seed to predict where and how a template
 * lands. They therefore depend on the exact order and bounds of those draws.
 */
package norroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLauncher;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.server.ServerWorld;

import norroza.block.StrippedAmethystLogBlock;
import norroza.world.biome.AmethystBiomeBiome;
import norroza.world.biome.FrozenBiomeBiome;
import norroza.world.dimension.AmethystDimensionDimension;
import norroza.world.structure.AmethystTree1Structure;
import norroza.world.structure.AmethystTree2Structure;
import norroza.world.structure.AmethystTree3Structure;
import norroza.world.structure.FrozenTree1Structure;
import norroza.world.structure.FrozenTree2Structure;
import norroza.world.structure.FrozenTree3Structure;
import norroza.world.structure.SnowyBushStructureSpawnStructure;
import norroza.world.structure.SnowyGrassStructureSpawnStructure;

class StructuresTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * Maps each tree element class to the template name whose direct placement its growth must
	 * match.
	 */
	static final Map<Class<?>, String> TREES = Map.of(AmethystTree1Structure.class, "amethyst_tree_1", AmethystTree2Structure.class, "amethyst_tree_2",
			AmethystTree3Structure.class, "amethyst_tree_3", FrozenTree1Structure.class, "frozen_tree_1", FrozenTree2Structure.class, "frozen_tree_2",
			FrozenTree3Structure.class, "frozen_tree_2");

	@BeforeAll
	static void load() throws Exception {
		ModLauncher.load();
	}

	/**
	 * Sets only the layer y = 63 for x and z from 0 to 31 to the ground block, with the world seed
	 * fixed at 7; tests compare worlds built this way.
	 */
	static ServerWorld world(DimensionType type, Block ground) {
		ServerWorld world = new ServerWorld(type, 7L);
		for (int x = 0; x < 32; x++)
			for (int z = 0; z < 32; z++)
				world.func_180501_a(new BlockPos(x, 63, z), ground.func_176223_P(), 2);
		return world;
	}

	/** The blocks around the feature's position that differ between the two worlds. */
	static List<BlockPos> differences(ServerWorld a, ServerWorld b) {
		// States are compared by identity, and only x and z from 0 to 31 and y from 56 to 71 are
		// scanned, so a change outside that box goes unseen.
		List<BlockPos> differ = new ArrayList<>();
		for (int x = 0; x < 32; x++)
			for (int y = 56; y < 72; y++)
				for (int z = 0; z < 32; z++)
					if (a.func_180495_p(new BlockPos(x, y, z)) != b.func_180495_p(new BlockPos(x, y, z)))
						differ.add(new BlockPos(x, y, z));
		return differ;
	}

	/**
	 * Searches both mod biomes' SURFACE_STRUCTURES lists and returns the first feature whose class
	 * is nested in element; a feature class that is not nested has no enclosing class and never
	 * matches.
	 */
	static ConfiguredFeature<?, ?> feature(Class<?> element) {
		for (Biome biome : new Biome[]{AmethystBiomeBiome.biome, FrozenBiomeBiome.biome})
			for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES))
				if (feature.feature.getClass().getEnclosingClass() == element)
					return feature;
		throw new AssertionError("no feature of " + element);
	}

	static Set<Class<?>> elements(Biome biome) {
		Set<Class<?>> elements = new HashSet<>();
		// A set hides one element that adds two features, so the tests pair it with a size check
		// on the list itself.
		biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES).forEach(feature -> elements.add(feature.feature.getClass().getEnclosingClass()));
		return elements;
	}

	@Test
	void amethystAndFrozenBiomesGetTheirOwnSurfaceStructures() {
		assertEquals(Set.of(AmethystTree1Structure.class, AmethystTree2Structure.class, AmethystTree3Structure.class, SnowyBushStructureSpawnStructure.class,
				SnowyGrassStructureSpawnStructure.class), elements(AmethystBiomeBiome.biome));
		assertEquals(5, AmethystBiomeBiome.biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES).size());
		assertEquals(Set.of(FrozenTree1Structure.class, FrozenTree2Structure.class, FrozenTree3Structure.class), elements(FrozenBiomeBiome.biome));
		assertEquals(3, FrozenBiomeBiome.biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES).size());
		assertEquals(Biome.RainType.SNOW, AmethystBiomeBiome.biome.getPrecipitation());
		// Each template ships, and their sizes tell them apart.
		Set<BlockPos> sizes = new HashSet<>();
		// Each template is loaded by name through a new world; seven distinct sizes mean no two
		// templates share a size, and none may have the size 0, 0, 0.
		for (String name : List.of("amethyst_tree_1", "amethyst_tree_2", "amethyst_tree_3", "frozen_tree_1", "frozen_tree_2", "snowy_bush", "snowy_grass"))
			sizes.add(new ServerWorld(DimensionType.field_223227_a_, 0).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("norroza", name)).getSize());
		assertEquals(7, sizes.size());
		assertFalse(sizes.contains(new BlockPos(0, 0, 0)));
	}

	@Test
	void treesReplaceTheTopGroundBlockTurnedAndMirroredAsTheRandomSays() {
		TREES.forEach((element, template) -> {
			// Six seeds per tree; the grown and the expected world each start from a fresh floor
			// of Blocks.field_196604_cC.
			for (long seed = 0; seed < 6; seed++) {
				ServerWorld grown = world(AmethystDimensionDimension.type, Blocks.field_196604_cC);
				assertTrue(feature(element).func_222734_a(grown, null, new Random(seed), POS));
				Random random = new Random(seed);
				// The first two draws are skipped to reach the ones that place the template;
				// nextInt(1) always yields 0 but still advances the generator, so dropping it
				// would shift every later draw.
				random.nextInt(1000000);
				random.nextInt(1);
				// The origin falls between 8 and 23 on x and z, which keeps the template inside
				// the compared box; draws of 0 and 15 give the origin 8, 63, 23.
				BlockPos origin = new BlockPos(random.nextInt(16) + 8, 63, random.nextInt(16) + 8);
				// nextInt(3) covers only ordinals 0 to 2, so only the first three rotations can be
				// drawn; the mirror comes from the first two values of Mirror.
				PlacementSettings settings = new PlacementSettings().func_186220_a(Rotation.values()[random.nextInt(3)])
						.func_186214_a(Mirror.values()[random.nextInt(2)]).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
				ServerWorld expected = world(AmethystDimensionDimension.type, Blocks.field_196604_cC);
				expected.func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("norroza", template)).func_186260_a(expected, origin, settings);
				assertEquals(List.of(), differences(grown, expected), template + " with seed " + seed);
				// Against a bare floor, the tree must change at least one cell at y = 63 and only
				// cells at or above it, each now holding a norroza block.
				List<BlockPos> tree = differences(grown, world(AmethystDimensionDimension.type, Blocks.field_196604_cC));
				assertTrue(tree.stream().anyMatch(pos -> pos.func_177956_o() == 63), template);
				assertTrue(tree.stream().allMatch(pos -> pos.func_177956_o() >= 63
						&& grown.func_180495_p(pos).func_177230_c().getRegistryName().getNamespace().equals("norroza")), template);
			}
		});
	}

	@Test
	void quarterTurnedAmethystTreeTurnsItsSidewaysLogByTheLogsOwnRule() {
		long seed = 0;
		// Looks for the first seed whose fifth draw, the rotation, gives CLOCKWISE_90, replaying
		// the same skipped draws and origin draws as the tree test.
		while (true) {
			Random random = new Random(seed);
			random.nextInt(1000000);
			random.nextInt(1);
			random.nextInt(16);
			random.nextInt(16);
			if (random.nextInt(3) == Rotation.CLOCKWISE_90.ordinal())
				break;
			seed++;
		}
		ServerWorld grown = world(AmethystDimensionDimension.type, Blocks.field_196604_cC);
		feature(AmethystTree2Structure.class).func_222734_a(grown, null, new Random(seed), POS);
		Set<Direction> logFacings = new HashSet<>();
		for (BlockPos pos : differences(grown, world(AmethystDimensionDimension.type, Blocks.field_196604_cC))) {
			BlockState state = grown.func_180495_p(pos);
			if (state.func_177230_c() == StrippedAmethystLogBlock.block)
				logFacings.add(state.func_177229_b(DirectionalBlock.field_176387_N));
		}
		// The trunk (SOUTH) stays, and the branch (UP) turns WEST, as the log's own rotate says.
		assertEquals(Set.of(Direction.SOUTH, Direction.WEST), logFacings);
	}

	@Test
	void bushAndGrassStandOneBlockAboveTheGround() {
		long passing = 0, failing = 0;
		// passing is the first seed whose first roll is below 100000, and failing is the first
		// whose roll is at or above it; each loop stops at the first match.
		while (new Random(passing).nextInt(1000000) >= 100000)
			passing++;
		while (new Random(failing).nextInt(1000000) < 100000)
			failing++;
		ServerWorld bare = world(AmethystDimensionDimension.type, Blocks.field_196604_cC);
		for (Class<?> element : List.of(SnowyBushStructureSpawnStructure.class, SnowyGrassStructureSpawnStructure.class)) {
			ServerWorld grown = world(AmethystDimensionDimension.type, Blocks.field_196604_cC);
			assertTrue(feature(element).func_222734_a(grown, null, new Random(passing), POS));
			List<BlockPos> placed = differences(grown, bare);
			assertFalse(placed.isEmpty(), element.getSimpleName());
			assertTrue(placed.stream().allMatch(pos -> pos.func_177956_o() >= 64), element.getSimpleName());
			assertTrue(placed.stream().anyMatch(pos -> pos.func_177956_o() == 64), element.getSimpleName());
		}
		// The bush grows in one chunk in ten: a roll above 100000 places nothing.
		ServerWorld unlucky = world(AmethystDimensionDimension.type, Blocks.field_196604_cC);
		// The feature still reports true for the failing roll while changing nothing.
		assertTrue(feature(SnowyBushStructureSpawnStructure.class).func_222734_a(unlucky, null, new Random(failing), POS));
		assertEquals(List.of(), differences(unlucky, bare));
	}

	@Test
	void nothingGrowsOnStoneAndOnlyAmethystTreesAndGrassGrowInTheOverworld() {
		long passing = 0;
		// A seed whose roll passes means that an empty result on stone comes from the ground and
		// not from the bush's roll.
		while (new Random(passing).nextInt(1000000) >= 100000)
			passing++;
		List<Class<?>> all = new ArrayList<>(TREES.keySet());
		all.addAll(List.of(SnowyBushStructureSpawnStructure.class, SnowyGrassStructureSpawnStructure.class));
		Set<Class<?>> overworld = Set.of(AmethystTree1Structure.class, AmethystTree2Structure.class, AmethystTree3Structure.class,
				SnowyGrassStructureSpawnStructure.class);
		for (Class<?> element : all) {
			ServerWorld stone = world(AmethystDimensionDimension.type, Blocks.field_150348_b);
			feature(element).func_222734_a(stone, null, new Random(passing), POS);
			assertEquals(List.of(), differences(stone, world(AmethystDimensionDimension.type, Blocks.field_150348_b)), element.getSimpleName());

			ServerWorld snowy = world(DimensionType.field_223227_a_, Blocks.field_196604_cC);
			boolean placed = feature(element).func_222734_a(snowy, null, new Random(passing), POS);
			List<BlockPos> grown = differences(snowy, world(DimensionType.field_223227_a_, Blocks.field_196604_cC));
			// In the world of DimensionType.field_223227_a_, the returned flag must be true
			// exactly for members of overworld, and cells must change exactly then.
			assertEquals(overworld.contains(element), placed, element.getSimpleName());
			assertNotEquals(overworld.contains(element), grown.isEmpty(), element.getSimpleName());
		}
	}
}
