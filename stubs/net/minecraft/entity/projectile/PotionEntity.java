// Stand-in for Minecraft 1.15.2's PotionEntity: a projectile; it does not fly here.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends Entity {
	/**
	 * Extends Entity directly here; Minecraft's potion extends ProjectileItemEntity.
	 */
	public PotionEntity(EntityType<? extends PotionEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
