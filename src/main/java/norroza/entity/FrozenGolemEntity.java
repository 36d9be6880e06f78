/*
 * Defines a hostile golem mob that is registered with the mod, given a spawn egg, and rendered on
 * the client by an icicle-covered box model. During element setup, the entity type is built and
 * stored in a static field. The spawn-packet constructor and the client renderer both read that
 * field, so setup must run before either is used. The entity extends the iron golem and adds its
 * own goals, attributes, damage filtering, sounds and particles. It also keeps a boss health bar
 * in step with the players tracking it.
 */
package norroza.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class FrozenGolemEntity extends NorrozaModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn egg supplier, the packet constructor and the
	 * renderer registration all read it afterwards.
	 */
	public static EntityType entity = null;
	public FrozenGolemEntity(NorrozaModElements instance) {
		super(instance, 175);
		// Registering on the mod event bus is what lets the annotated registerModels method
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type with a 1 wide by 2.5 tall hitbox, a 64 tracking range and
		// updates every 3 ticks. The custom client factory makes client-side spawns go through the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1f, 2.5f)).func_206830_a("frozen_golem").setRegistryName("frozen_golem");
		// Suppliers defer reading the field until the registries ask for entries, so they see the
		// value assigned just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed RGB.
		elements.items.add(() -> new SpawnEggItem(entity, -3342337, -13057, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName("frozen_golem"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow radius is 1. Every instance draws the same fixed texture, whatever entity is
		// passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelFrozenGolem(), 1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("norroza:textures/frozen_golem.png");
				}
			};
		});
	}
	public static class CustomEntity extends IronGolemEntity {
		/**
		 * Ignores the packet and rebuilds from the static type, so it only works after
		 * initElements has assigned it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		} public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 25;
			// Passing false keeps the AI running, so the goals registered below actually tick.
			this.func_94061_f(false);
		}protected void func_184651_r() {
			// The parent golem's goals are kept, and these are added on top. The goal selector
			// treats a smaller number as a higher priority, so wandering (1) outranks the melee
			// attack (7).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.2F));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// Targets the nearest player. The final true means the target must be reachable by
			// pathing, not just visible.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, true));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, false));
		}public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		public void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
		}
		protected float func_70599_aP() {
			return 1;
		}
		/**
		 * Rejects hits whose immediate source is an arrow or a thrown potion, plus one built-in
		 * damage source, by returning false before the parent runs. A bow shot therefore does no
		 * damage at all, while a sword hit falls through to normal handling.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
		/**
		 * After the parent creates its attributes, this overrides the base values to 0.2, 450 and
		 * 10. The final attribute is registered first if the parent lacks it, because the
		 * unguarded set on the following line would otherwise dereference null.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(450);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}public boolean func_184222_aU() {
			return false;
		}private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// A player only sees the boss bar while the server tracks them near this entity.
			// Removal in the next method mirrors this addition.
			this.bossInfo.func_186760_a(player);
		}
		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Progress is current health over maximum, so 225 of 450 shows a half-filled bar. It
			// is refreshed on every server AI update.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
		public void func_70636_d() {
			super.func_70636_d();
			// The int casts truncate the position, so particles spawn in the 1×1×1 cube starting
			// at the truncated coordinates rather than centred on the mob.
			int x = (int) this.func_226277_ct_();
			int y = (int) this.func_226278_cu_();
			int z = (int) this.func_226281_cx_();
			Random particleRandom = this.field_70146_Z;
			for (int l = 0; l < 4; ++l) {
				double particleX = x + particleRandom.nextFloat();
				double particleY = y + particleRandom.nextFloat();
				double particleZ = z + particleRandom.nextFloat();
				int i2 = particleRandom.nextInt(2) * 2 - 1;
				// nextFloat is in [0,1), so each velocity component lies in [-0.5,0.5). For
				// example, a draw of 0.8 gives 0.3.
				double motionX = (particleRandom.nextFloat() - 0.5) * 1;
				double motionY = (particleRandom.nextFloat() - 0.5) * 1;
				double motionZ = (particleRandom.nextFloat() - 0.5) * 1;
					// Four particles are emitted on every living tick, on whichever side runs this
					// update.
					this.field_70170_p.func_195594_a(ParticleTypes.field_197623_p, particleX, particleY, particleZ, motionX, motionY, motionZ);
			}}}
	public static class ModelFrozenGolem extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer icicle;
		private final ModelRenderer icicle2;
		private final ModelRenderer icicle3;
		private final ModelRenderer icicle6;
		private final ModelRenderer small_icicle2;
		private final ModelRenderer small_icicle3;
		private final ModelRenderer head;
		private final ModelRenderer arm0;
		private final ModelRenderer icicle4;
		private final ModelRenderer arm1;
		private final ModelRenderer small_icicle;
		private final ModelRenderer leg0;
		private final ModelRenderer icicle5;
		private final ModelRenderer leg1;

		public ModelFrozenGolem() {
			// Texture is treated as 128×128, which the texU/texV offsets below must fit inside.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -7.0F, 0.0F);
			addBoxHelper(body, 0, 40, -9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F, true);
			addBoxHelper(body, 0, 70, -4.5F, 10.0F, -3.0F, 9, 5, 6, 0.5F, true);

			icicle = new ModelRenderer(this);
			icicle.func_78793_a(-8.0F, -5.0F, -1.0F);
			// Attaching as a child makes the icicle inherit the body's position and rotation. Its
			// rotation point is relative to the body's pivot.
			body.func_78792_a(icicle);
			setRotationAngle(icicle, 0.1745F, 0.0F, -0.2618F);
			addBoxHelper(icicle, 103, 16, -3.0F, 2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(icicle, 103, 16, -2.0F, -8.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(icicle, 103, 16, -1.0F, -15.0F, -1.0F, 2, 7, 2, 0.0F, false);

			icicle2 = new ModelRenderer(this);
			icicle2.func_78793_a(-4.0F, 12.0F, -3.0F);
			body.func_78792_a(icicle2);
			setRotationAngle(icicle2, 2.2689F, 0.0F, 0.0F);
			addBoxHelper(icicle2, 102, 18, -3.0F, 2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(icicle2, 102, 18, -2.0F, -8.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(icicle2, 102, 18, -1.0F, -15.0F, -1.0F, 2, 7, 2, 0.0F, false);

			icicle3 = new ModelRenderer(this);
			icicle3.func_78793_a(2.0F, 3.0F, 7.0F);
			body.func_78792_a(icicle3);
			setRotationAngle(icicle3, -0.6981F, 0.0F, 0.0F);
			addBoxHelper(icicle3, 102, 4, -3.0F, 2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(icicle3, 102, 4, -2.0F, -8.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(icicle3, 102, 4, -1.0F, -15.0F, -1.0F, 2, 7, 2, 0.0F, false);

			icicle6 = new ModelRenderer(this);
			icicle6.func_78793_a(3.0F, 4.0F, -5.0F);
			body.func_78792_a(icicle6);
			setRotationAngle(icicle6, 1.8326F, -0.6981F, 0.4363F);
			addBoxHelper(icicle6, 103, 14, -3.0F, 2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(icicle6, 103, 14, -2.0F, -8.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(icicle6, 103, 14, -1.0F, -15.0F, -1.0F, 2, 7, 2, 0.0F, false);

			small_icicle2 = new ModelRenderer(this);
			small_icicle2.func_78793_a(-5.0F, 2.0F, -9.0F);
			body.func_78792_a(small_icicle2);
			setRotationAngle(small_icicle2, 0.8727F, 0.4363F, 0.0F);
			addBoxHelper(small_icicle2, 112, 3, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(small_icicle2, 112, 3, -1.0F, -7.0F, -1.0F, 2, 7, 2, 0.0F, false);

			small_icicle3 = new ModelRenderer(this);
			small_icicle3.func_78793_a(-3.0F, -8.0F, 4.0F);
			body.func_78792_a(small_icicle3);
			setRotationAngle(small_icicle3, -0.2618F, 0.0F, -0.1745F);
			addBoxHelper(small_icicle3, 112, 3, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(small_icicle3, 112, 3, -1.0F, -7.0F, -1.0F, 2, 7, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -2.0F);
			// The head is a root part, not a child of the body. It is drawn separately so it can
			// turn independently in the animation method.
			addBoxHelper(head, 0, 0, -4.0F, -12.0F, -5.5F, 8, 10, 8, 0.0F, true);
			addBoxHelper(head, 24, 0, -1.0F, -5.0F, -7.5F, 2, 4, 2, 0.0F, true);

			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(0.0F, -7.0F, 0.0F);
			addBoxHelper(arm0, 60, 21, 9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, true);

			icicle4 = new ModelRenderer(this);
			icicle4.func_78793_a(15.0F, 3.0F, -2.0F);
			arm0.func_78792_a(icicle4);
			setRotationAngle(icicle4, 0.2618F, 0.0F, 0.4363F);
			addBoxHelper(icicle4, 104, 2, -3.0F, 2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(icicle4, 104, 2, -2.0F, -8.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(icicle4, 104, 2, -1.0F, -15.0F, -1.0F, 2, 7, 2, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, -7.0F, 0.0F);
			addBoxHelper(arm1, 60, 58, -13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, true);

			small_icicle = new ModelRenderer(this);
			small_icicle.func_78793_a(-13.0F, -7.0F, 0.0F);
			arm1.func_78792_a(small_icicle);
			setRotationAngle(small_icicle, 0.0F, 0.0F, -0.3491F);
			addBoxHelper(small_icicle, 103, 11, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(small_icicle, 103, 11, -1.0F, -7.0F, -1.0F, 2, 7, 2, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(4.0F, 11.0F, 0.0F);
			addBoxHelper(leg0, 37, 0, -2.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F, true);

			icicle5 = new ModelRenderer(this);
			icicle5.func_78793_a(-1.0F, 3.0F, 4.0F);
			leg0.func_78792_a(icicle5);
			setRotationAngle(icicle5, -0.6981F, -0.3491F, 0.0F);
			addBoxHelper(icicle5, 102, 12, -3.0F, 2.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(icicle5, 102, 12, -2.0F, -8.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(icicle5, 102, 12, -1.0F, -15.0F, -1.0F, 2, 7, 2, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 11.0F, 0.0F);
			addBoxHelper(leg1, 60, 0, -2.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here. The icicles render through their parents, so
			// a new part must be added as a child or listed here, or it stays invisible.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians, applied around the part's rotation point.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians. For example, a 90° yaw divided by 180/π gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// leg0 swings as the negated cosine of the walk phase. icicle5, its child, gets the
			// positive cosine, which replaces the constructor's fixed tilt on every frame.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Both arms use a slower 0.6662 phase rate. The π offset puts arm1 exactly opposite
			// arm0, so when one swings forward the other swings back.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.icicle5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag must be set before adding the box, because the box copies the mirror setting
		// when it is created. It then persists on the renderer for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
