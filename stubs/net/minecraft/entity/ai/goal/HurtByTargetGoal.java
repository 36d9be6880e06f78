// Stand-in for Minecraft 1.15.2's HurtByTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Keeps its arguments but never targets attackers.
 */
public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;
	private final Class<?>[] excludeReselectFromClasses;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReselectFromClasses) {
		this.creature = creature;
		this.excludeReselectFromClasses = excludeReselectFromClasses;
	}
}
