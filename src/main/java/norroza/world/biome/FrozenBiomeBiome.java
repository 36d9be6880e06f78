package norroza.world.biome;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;

/**
 * The frozen biome of the amethyst dimension: snowy, with snow blocks on top of stone, on which
 * its structures grow.
 */
@NorrozaModElements.ModElement.Tag
public class FrozenBiomeBiome extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:frozen_biome")
	public static final Biome biome = null;

	public FrozenBiomeBiome(NorrozaModElements instance) {
		// Sortid 39 puts this right after the amethyst biome's 38.
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// In the shown code the two biomes differ only in their registry name.
		elements.biomes.add(() -> new AmethystBiomeBiome.CustomBiome("frozen_biome"));
	}
}
