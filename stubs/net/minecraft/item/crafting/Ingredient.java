// Stand-in for Minecraft 1.15.2's Ingredient: accepts a stack whose item is one of its stacks' items.
package net.minecraft.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final List<ItemStack> stacks;

	private Ingredient(List<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(List.of(stacks));
	}

	public boolean test(ItemStack stack) {
		// Unlike Minecraft, an ingredient with no stacks rejects empty stacks too.
		return stack != null && stacks.stream().anyMatch(s -> s.func_77973_b() != null && s.func_77973_b() == stack.func_77973_b());
	}
}
