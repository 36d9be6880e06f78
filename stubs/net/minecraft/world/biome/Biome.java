// Stand-in for Minecraft 1.15.2's Biome: its surface and precipitation, and its features and carvers per stage.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	private final ConfiguredSurfaceBuilder<?> surfaceBuilder;
	private final Biome.RainType precipitation;
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<GenerationStage.Carving, List<ConfiguredCarver<?>>> carvers = new EnumMap<>(GenerationStage.Carving.class);

	/**
	 * Takes whatever the builder holds, even null; Minecraft's Biome constructor throws
	 * IllegalStateException when any builder parameter is missing.
	 */
	protected Biome(Biome.Builder biomeBuilder) {
		this.surfaceBuilder = biomeBuilder.surfaceBuilder;
		this.precipitation = biomeBuilder.precipitation;
	}

	public static <C extends ICarverConfig> ConfiguredCarver<C> func_203606_a(WorldCarver<C> carver, C config) {
		return new ConfiguredCarver<>(carver, config);
	}

	public <C extends ICarverConfig> void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver<C> carver) {
		func_203603_a(stage).add(carver);
	}

	public List<ConfiguredCarver<?>> func_203603_a(GenerationStage.Carving stage) {
		return carvers.computeIfAbsent(stage, s -> new ArrayList<>());
	}

	public void func_203611_a(GenerationStage.Decoration decorationStage, ConfiguredFeature<?, ?> feature) {
		func_203607_a(decorationStage).add(feature);
	}

	public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration decorationStage) {
		return features.computeIfAbsent(decorationStage, s -> new ArrayList<>());
	}

	public ConfiguredSurfaceBuilder<?> func_205401_q() {
		return surfaceBuilder;
	}

	public Biome.RainType getPrecipitation() {
		return precipitation;
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	/**
	 * Only ICY here; Minecraft's Category has many more values, such as NONE, TAIGA and OCEAN.
	 */
	public enum Category {
		ICY
	}

	/** Of its values the stand-in keeps the surface and the precipitation; nothing else is simulated. */
	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;
		private Biome.RainType precipitation;

		public <SC extends ISurfaceBuilderConfig> Biome.Builder func_222351_a(SurfaceBuilder<SC> surfaceBuilderIn, SC surfaceBuilderConfigIn) {
			this.surfaceBuilder = new ConfiguredSurfaceBuilder<>(surfaceBuilderIn, surfaceBuilderConfigIn);
			return this;
		}

		public Biome.Builder func_205415_a(Biome.RainType precipitationIn) {
			this.precipitation = precipitationIn;
			return this;
		}

		public Biome.Builder func_205419_a(Biome.Category biomeCategory) {
			return this;
		}

		public Biome.Builder func_205421_a(float depthIn) {
			return this;
		}

		public Biome.Builder func_205420_b(float scaleIn) {
			return this;
		}

		public Biome.Builder func_205414_c(float temperatureIn) {
			return this;
		}

		public Biome.Builder func_205417_d(float downfallIn) {
			return this;
		}

		public Biome.Builder func_205412_a(int waterColorIn) {
			return this;
		}

		public Biome.Builder func_205413_b(int waterFogColorIn) {
			return this;
		}

		public Biome.Builder func_205418_a(String parentIn) {
			return this;
		}
	}
}
