// Stand-in for Minecraft 1.15.2's Entity: its type, world, random, position and yaw; no physics.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Setting position updates no bounding box, unlike the game.
 */
public abstract class Entity {
	protected final Random field_70146_Z = new Random();
	public World field_70170_p;
	public float field_70177_z;
	private final EntityType<?> type;
	private double posX, posY, posZ;

	public Entity(EntityType<?> entityTypeIn, World worldIn) {
		this.type = entityTypeIn;
		this.field_70170_p = worldIn;
	}

	public EntityType<?> getType() {
		return type;
	}

	public final double func_226277_ct_() {
		return posX;
	}

	public final double func_226278_cu_() {
		return posY;
	}

	public final double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/**
	 * Drops pitch and keeps yaw as given; the game wraps yaw and clamps pitch.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	public ITextComponent func_145748_c_() {
		String name = type == null ? "" : String.valueOf(type.getRegistryName());
		return () -> name;
	}
}
