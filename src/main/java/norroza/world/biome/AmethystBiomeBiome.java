package norroza.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;

/**
 * The amethyst biome of the amethyst dimension: snowy, with snow blocks on top of stone, on which
 * its structures grow.
 */
@NorrozaModElements.ModElement.Tag
public class AmethystBiomeBiome extends NorrozaModElements.ModElement {
	/**
	 * The field stays null until the biome registry event has run and the holders are applied.
	 */
	@ObjectHolder("norroza:amethyst_biome")
	public static final Biome biome = null;

	public AmethystBiomeBiome(NorrozaModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// The biome is built only when the biome registry event runs this supplier.
		elements.biomes.add(() -> new CustomBiome("amethyst_biome"));
	}

	/**
	 * The plain snowy biome that both biomes of the dimension are made of.
	 */
	public static class CustomBiome extends Biome {
		/**
		 * Taking the name as a parameter lets FrozenBiomeBiome register these same settings under
		 * another name.
		 */
		public CustomBiome(String registryName) {
			super(new Biome.Builder()
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P()))
					.func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.ICY).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0f)
					.func_205417_d(0.5f).func_205412_a(4159204).func_205413_b(329011).func_205418_a(null));
			setRegistryName(registryName);
		}
	}
}
