// Stand-in for Minecraft 1.15.2's Registry: the int id of each registered biome, and back.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Registry<T extends IForgeRegistryEntry<T>> {
	public static final Registry<Biome> field_212624_m = new Registry<>((ForgeRegistry<Biome>) ForgeRegistries.BIOMES);
	private final ForgeRegistry<T> registry;

	private Registry(ForgeRegistry<T> registry) {
		this.registry = registry;
	}

	public int func_148757_b(T value) {
		return registry.getID(value);
	}

	public T getByValue(int id) {
		return registry.getValue(id);
	}
}
