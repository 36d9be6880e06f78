// Stand-in for Forge 31's IForgeDimension: whether a player may sleep.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public interface IForgeDimension {
	/**
	 * Always allows here; Forge explodes beds where respawning is not allowed.
	 */
	default SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		return SleepResult.ALLOW;
	}

	enum SleepResult {
		ALLOW, DENY, BED_EXPLODES
	}
}
