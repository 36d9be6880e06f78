// Stand-in for Minecraft 1.15.2's DamageSource: a damage type and, for projectiles, the entity that hit.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.ArrowEntity;

public class DamageSource {
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public final String damageType;
	private final Entity immediateSource;

	public DamageSource(String damageType) {
		this(damageType, null);
	}

	private DamageSource(String damageType, @Nullable Entity immediateSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
	}

	/**
	 * Drops the shooter here and the thrower below; Minecraft keeps either as the true source and
	 * marks the damage as projectile damage.
	 */
	public static DamageSource func_76353_a(ArrowEntity arrow, @Nullable Entity shooter) {
		return new DamageSource("arrow", arrow);
	}

	public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower) {
		return new DamageSource("thrown", thrown);
	}

	@Nullable
	public Entity func_76364_f() {
		return immediateSource;
	}
}
