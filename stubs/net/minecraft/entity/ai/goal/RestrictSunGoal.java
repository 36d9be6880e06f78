// Stand-in for Minecraft 1.15.2's RestrictSunGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Stores the creature only.
 */
public class RestrictSunGoal extends Goal {
	private final CreatureEntity creature;

	public RestrictSunGoal(CreatureEntity creature) {
		this.creature = creature;
	}
}
