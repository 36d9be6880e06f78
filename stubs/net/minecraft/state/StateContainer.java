// Stand-in for Minecraft 1.15.2's StateContainer: one state for every combination of the owner's property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

public class StateContainer<O, S> {
	private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	public S func_177621_b() {
		return states.values().iterator().next();
	}

	public IProperty<?> getProperty(String name) {
		return properties.get(name);
	}

	public S getState(Map<IProperty<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Accepts any property; Minecraft rejects invalid or repeated names and properties with
		 * fewer than two values, while here a later property of the same name replaces the earlier
		 * one in the name lookup.
		 */
		public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
			StateContainer<O, S> container = new StateContainer<>();
			List<List<Comparable<?>>> allowed = new ArrayList<>();
			for (IProperty<?> property : properties) {
				container.properties.put(property.getName(), property);
				allowed.add(new ArrayList<>(property.getAllowedValues()));
			}
			for (List<Comparable<?>> combination : Lists.cartesianProduct(allowed)) {
				ImmutableMap.Builder<IProperty<?>, Comparable<?>> values = ImmutableMap.builder();
				for (int i = 0; i < properties.size(); i++)
					values.put(properties.get(i), combination.get(i));
				ImmutableMap<IProperty<?>, Comparable<?>> map = values.build();
				container.states.put(map, factory.apply(owner, map));
			}
			return container;
		}
	}
}
