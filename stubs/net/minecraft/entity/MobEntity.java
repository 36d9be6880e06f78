// Stand-in for Minecraft 1.15.2's MobEntity: its goal selectors, filled by registerGoals; no AI runs.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
		super(type, worldIn);
		// Always registers goals; the game does so only on a server world.
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	protected void func_70619_bc() {
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}
}
