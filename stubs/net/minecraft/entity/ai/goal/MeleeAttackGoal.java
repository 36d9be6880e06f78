// Stand-in for Minecraft 1.15.2's MeleeAttackGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Keeps arguments; no attack or pathing runs.
 */
public class MeleeAttackGoal extends Goal {
	private final CreatureEntity attacker;
	private final double speed;
	private final boolean longMemory;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speed = speed;
		this.longMemory = useLongMemory;
	}
}
