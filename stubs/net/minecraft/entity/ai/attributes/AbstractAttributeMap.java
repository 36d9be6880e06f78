// Stand-in for Minecraft 1.15.2's AbstractAttributeMap: the attributes an entity has registered.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute))
			throw new IllegalArgumentException("Attribute is already registered!");
		// Holds only a base value and no modifiers, so func_111126_e returns that base.
		IAttributeInstance instance = new IAttributeInstance() {
			private double value = attribute.getDefaultValue();

			public void func_111128_a(double baseValue) {
				this.value = baseValue;
			}

			public double func_111126_e() {
				return value;
			}
		};
		instances.put(attribute, instance);
		return instance;
	}

	@Nullable
	public IAttributeInstance getAttributeInstance(IAttribute attribute) {
		return instances.get(attribute);
	}
}
