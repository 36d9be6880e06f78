// Stand-in for Minecraft 1.15.2's EnumProperty: values named by their lower-case constant names.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final Collection<T> allowedValues;

	public EnumProperty(String name, Collection<T> allowedValues) {
		this.name = name;
		this.allowedValues = Collections.unmodifiableCollection(allowedValues);
	}

	public String getName() {
		return name;
	}

	public Collection<T> getAllowedValues() {
		return allowedValues;
	}

	/**
	 * Matches the lower-case constant name; Minecraft matches each value's serializable name
	 * instead, which can differ.
	 */
	public Optional<T> parseValue(String value) {
		return allowedValues.stream().filter(v -> v.name().toLowerCase(Locale.ROOT).equals(value)).findFirst();
	}
}
