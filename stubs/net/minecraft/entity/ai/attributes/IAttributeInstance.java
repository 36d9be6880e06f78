// Stand-in for Minecraft 1.15.2's IAttributeInstance: an attribute's value on one entity; no modifiers here.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	double func_111126_e();
}
