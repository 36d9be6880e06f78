// Stand-in for Minecraft 1.15.2's LeapAtTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * Stores arguments; never leaps.
 */
public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private final float leapMotionY;

	public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionY) {
		this.leaper = leapingEntity;
		this.leapMotionY = leapMotionY;
	}
}
