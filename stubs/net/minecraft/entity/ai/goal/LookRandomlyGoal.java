// Stand-in for Minecraft 1.15.2's LookRandomlyGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * Stores the entity only.
 */
public class LookRandomlyGoal extends Goal {
	private final MobEntity idleEntity;

	public LookRandomlyGoal(MobEntity entity) {
		this.idleEntity = entity;
	}
}
