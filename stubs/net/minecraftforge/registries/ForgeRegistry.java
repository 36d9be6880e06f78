// Stand-in for Forge 31's ForgeRegistry: entries by name in registration order, each with an int id.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final List<V> ids = new ArrayList<>();

	ForgeRegistry(Class<V> superType) {
		this.superType = superType;
		ALL.add(this);
	}

	public Class<V> getRegistrySuperType() {
		return superType;
	}

	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null || entries.containsKey(name))
			throw new IllegalArgumentException("Refused registry entry " + name + ": no name, or the name is taken");
		entries.put(name, value);
		ids.add(value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public ResourceLocation getKey(V value) {
		return ids.contains(value) ? value.getRegistryName() : null;
	}

	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(entries.values());
	}

	/**
	 * Ids here are positions in registration order; Forge keeps ids in a separate map that it can
	 * remap for a world or a server.
	 */
	public int getID(V value) {
		return ids.indexOf(value);
	}

	public V getValue(int id) {
		return id >= 0 && id < ids.size() ? ids.get(id) : null;
	}
}
