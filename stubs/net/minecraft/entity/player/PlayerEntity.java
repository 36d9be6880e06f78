// Stand-in for Minecraft 1.15.2's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public PlayerEntity(World worldIn) {
		// Type is null here.
		super(null, worldIn);
	}
}
