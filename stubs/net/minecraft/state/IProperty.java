// Stand-in for Minecraft 1.15.2's IProperty: a named block state property and its allowed values.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public interface IProperty<T extends Comparable<T>> {
	String getName();

	Collection<T> getAllowedValues();

	Optional<T> parseValue(String value);
}
