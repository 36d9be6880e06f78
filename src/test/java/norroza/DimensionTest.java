/*
 * Tests the amethyst dimension after ModLauncher.load. It checks that the registry entry and
 * DimensionType exist once and survive a second RegisterDimensionsEvent, as well as the
 * dimension's fog, sky angle, sleep and spawn answers. It also checks the chunk generator's
 * settings, its mix of the two mod biomes and the cave carvers added to them. dimension builds a
 * new ServerWorld of the mod's type for a seed, and biomeMap samples its biome provider so layouts
 * from different seeds can be compared.
 */
package norroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLauncher;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.registries.ForgeRegistries;

import norroza.world.biome.AmethystBiomeBiome;
import norroza.world.biome.FrozenBiomeBiome;
import norroza.world.dimension.AmethystDimensionDimension;

class DimensionTest {
	static final ResourceLocation NAME = new ResourceLocation("norroza:amethyst_dimension");

	@BeforeAll
	static void load() throws Exception {
		ModLauncher.load();
	}

	static Dimension dimension(long seed) {
		// A new world is built on each call, so calls with equal seeds can be compared.
		return new ServerWorld(AmethystDimensionDimension.type, seed).func_201675_m();
	}

	@Test
	void amethystDimensionRegistersItsTypeOnce() {
		assertNotNull(AmethystDimensionDimension.dimension);
		assertSame(ForgeRegistries.MOD_DIMENSIONS.getValue(NAME), AmethystDimensionDimension.dimension);
		DimensionType type = DimensionType.func_193417_a(NAME);
		assertNotNull(type);
		assertSame(type, AmethystDimensionDimension.type);
		// Posting the event again must keep the same type instance, both in the static field and
		// in the lookup by name.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		assertSame(type, AmethystDimensionDimension.type);
		assertSame(type, DimensionType.func_193417_a(NAME));
	}

	@Test
	void amethystDimensionIsAFoggyRespawnableWorldUnderItsOwnSky() {
		Dimension dimension = dimension(1);
		assertInstanceOf(AmethystDimensionDimension.CustomDimension.class, dimension);
		assertSame(AmethystDimensionDimension.type, dimension.func_186058_p());
		Vec3d fog = dimension.func_76562_b(0.3f, 1);
		// The fog colour components are 192/255, 216/255 and 1.
		assertEquals(192 / 255.0, fog.x, 1e-9);
		assertEquals(216 / 255.0, fog.y, 1e-9);
		assertEquals(1.0, fog.z, 1e-9);
		// (2 d + (1 - cos(pi d)) / 2) / 3 with d = frac(t / 24000 - 0.25)
		assertEquals(0.784518, dimension.func_76563_a(0, 0), 1e-5);
		assertEquals(0.0, dimension.func_76563_a(6000, 0), 1e-5);
		assertEquals(0.215482, dimension.func_76563_a(12000, 0), 1e-5);
		assertEquals(0.5, dimension.func_76563_a(18000, 0), 1e-5);
		assertEquals(0.784518, dimension.func_76563_a(24000, 0), 1e-5);
		assertFalse(dimension.func_76569_d());
		assertTrue(dimension.func_76567_e());
		assertTrue(dimension.func_76568_b(1000, -1000));
		// Sleeping is allowed even with a null player.
		assertEquals(IForgeDimension.SleepResult.ALLOW, dimension.canSleepAt(null, new BlockPos(0, 64, 0)));
		assertNull(dimension.func_206920_a(new ChunkPos(0, 0), true));
		assertNull(dimension.func_206921_a(0, 0, true));
		assertFalse(dimension.func_177500_n());
	}

	static List<Biome> biomeMap(BiomeProvider provider) {
		List<Biome> map = new ArrayList<>();
		// With steps of 64 from 0 up to 4032 on each axis, this takes 64 times 64, or 4096,
		// samples at y 64.
		for (int x = 0; x < 4096; x += 64)
			for (int z = 0; z < 4096; z += 64)
				map.add(provider.func_225526_b_(x, 64, z));
		return map;
	}

	@Test
	void chunkGeneratorMixesBothBiomesBySeedAndGivesEachOneCaveCarver() {
		Biome[] biomes = {AmethystBiomeBiome.biome, FrozenBiomeBiome.biome};
		// The biomes are shared registry objects, so carver counts are taken now and only the
		// growth during this test is checked.
		int[] carversBefore = {biomes[0].func_203603_a(GenerationStage.Carving.AIR).size(), biomes[1].func_203603_a(GenerationStage.Carving.AIR).size()};
		ServerWorld world = new ServerWorld(AmethystDimensionDimension.type, 42);
		ChunkGenerator<?> generator = world.func_201675_m().func_186060_c();
		assertEquals(63, generator.func_222530_f());
		assertSame(Blocks.field_150348_b.func_176223_P(), generator.getSettings().func_205532_l());
		assertSame(Blocks.field_150432_aD.func_176223_P(), generator.getSettings().func_205533_m());
		// Generating with both flags set must still leave the world without entities.
		generator.func_203222_a(world, true, true);
		assertTrue(world.getEntities().isEmpty());

		List<Biome> map = biomeMap(generator.getBiomeProvider());
		// Both mod biomes must appear, and no others.
		assertEquals(Set.of(biomes[0], biomes[1]), new HashSet<>(map));
		// Seed 42 must reproduce the same map, and seed 43 must give a different one.
		assertEquals(map, biomeMap(dimension(42).func_186060_c().getBiomeProvider()));
		assertNotEquals(map, biomeMap(dimension(43).func_186060_c().getBiomeProvider()));

		for (int i = 0; i < 2; i++) {
			List<ConfiguredCarver<?>> carvers = biomes[i].func_203603_a(GenerationStage.Carving.AIR);
			// Three worlds of the dimension are built in this test after the count, and each
			// biome's list must grow by exactly three.
			assertEquals(carversBefore[i] + 3, carvers.size());
			ConfiguredCarver<?> carver = carvers.get(carversBefore[i]);
			assertInstanceOf(CaveWorldCarver.class, carver.carver);
			// 0.14285715f is the float nearest to 1/7.
			assertEquals(0.14285715f, ((ProbabilityConfig) carver.config).probability);
			// The carver may cut through stone and the snow-block surface, but not the other two
			// blocks checked.
			assertTrue(carver.carver.isCarvable(Blocks.field_150348_b.func_176223_P()));
			assertTrue(carver.carver.isCarvable(Blocks.field_196604_cC.func_176223_P()));
			assertFalse(carver.carver.isCarvable(Blocks.field_150432_aD.func_176223_P()));
			assertFalse(carver.carver.isCarvable(Blocks.field_150350_a.func_176223_P()));
		}
	}
}
