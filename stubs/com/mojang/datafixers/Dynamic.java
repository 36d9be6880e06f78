// Stand-in for DataFixerUpper's Dynamic: plain, a value that a configuration is read from.
package com.mojang.datafixers;

public class Dynamic<T> {
	private final T value;

	public Dynamic(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}
