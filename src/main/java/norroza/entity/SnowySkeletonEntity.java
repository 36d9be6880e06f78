/*
 * Defines a hostile mob. initElements builds its EntityType and queues that type and a spawn egg
 * into the shared element lists. registerModels receives mod-bus events because the constructor
 * subscribes this object, and it binds a renderer that draws ModelSnowySkeleton. The egg supplier,
 * the renderer and the packet constructor all read the static entity field, so initElements must
 * run before any of them is used. CustomEntity sets the mob's goals, attributes, sounds and damage
 * filtering, while ModelSnowySkeleton builds seven independent boxes and angles the head and limbs
 * each frame.
 */
package norroza.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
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
public class SnowySkeletonEntity extends NorrozaModElements.ModElement {
	/**
	 * Null until initElements runs; the egg supplier, the renderer lambda and the packet
	 * constructor read it, so any of them called earlier sees null.
	 */
	public static EntityType entity = null;

	public SnowySkeletonEntity(NorrozaModElements instance) {
		super(instance, 172);
		// Registering this instance is what routes ModelRegistryEvent to the @SubscribeEvent
		// method registerModels below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new appears twice: the first resolves to the (EntityType, World)
		// constructor, the second to the packet constructor used by the custom client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("snowy_skeleton").setRegistryName("snowy_skeleton"));
		// The lambda reads entity when the supplier is called, not when it is created, so it
		// returns whatever initElements stored.
		elements.entities.add(() -> entity);
		// The egg shares the "snowy_skeleton" path with the entity type; they sit in different
		// registries, so the names do not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -1, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab))
				.setRegistryName("snowy_skeleton"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Every entity drawn by this renderer gets one fixed texture path, whatever Entity is
			// passed in.
			return new MobRenderer(renderManager, new ModelSnowySkeleton(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("norroza:textures/snowy_skeleton.png");
				}
			};
		});
	}
	/**
	 * The mob itself; the goals, attribute values, sounds and damage rules below apply to every
	 * instance.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read; the mob is built from the static entity type,
			// which must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first so its goals are kept alongside these; the first argument is each
			// goal's priority within its selector, 1 to 5 on field_70714_bg and 6 and 7 on
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
			// The two targeting goals go on the second selector, separate from the movement and
			// attack goals above.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each call looks the sound up by name in the Forge sound registry, using the vanilla
		 * skeleton sound keys.
		 */
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The first three values are applied only if super already created that attribute; a
			// missing one is skipped without error.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			// The last attribute is registered when absent, so the unconditional set on the next
			// line never gets null.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

	}
	/**
	 * Model boxes sit in a 64x64 texture; upperBody and lowerBody are drawn with a -0.5 inflation.
	 */
	public static class ModelSnowySkeleton extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer upperBody;
		private final ModelRenderer lowerBody;

		/**
		 * Each part gets a pivot from func_78793_a, and its box coordinates are offsets from that
		 * pivot. For example, the head pivot is (0,0,0) and its box starts at y -8 with height 8,
		 * so it spans y -8 to 0.
		 */
		public ModelSnowySkeleton() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, true);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			// Both arms share texture origin (40,16) and the same box; only the mirror flag
			// differs, so the right arm shows that texture region flipped.
			addBoxHelper(rightArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true);
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			addBoxHelper(leftArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(rightLeg, 50, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true);
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(leftLeg, 50, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);
			upperBody = new ModelRenderer(this);
			upperBody.func_78793_a(0.0F, 9.0F, 0.0F);
			// The -0.5 inflation pulls every face in by 0.5: from pivot y 9, the box y -10 to 0
			// renders from -0.5 to 8.5 instead of -1 to 9.
			addBoxHelper(upperBody, 0, 16, -5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F, true);
			lowerBody = new ModelRenderer(this);
			lowerBody.func_78793_a(0.0F, 20.0F, 0.0F);
			// From pivot y 20 the box spans 8 to 20, shrunk to 8.5 to 19.5, so it meets upperBody
			// at y 8.5 rather than overlapping it.
			addBoxHelper(lowerBody, 0, 36, -6.0F, -12.0F, -6.0F, 12, 12, 12, -0.5F, true);
		}

		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// No part is a child of another, so each is drawn from its own pivot with the same
			// light, overlay and color; a new part must also be added here to appear.
			head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightArm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftArm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftLeg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			upperBody.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lowerBody.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the same three angle fields that func_225597_a_ sets on the head
		 * and limbs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only the head, arms and legs get angles here; upperBody and lowerBody keep their
		 * starting rotation.
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/PI gives radians: a netHeadYaw of 90 becomes about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The two legs swing in opposite directions, and the swing size scales with
			// limbSwingAmount. The arms use a 0.6662 frequency and are offset by PI, so they also
			// move against each other.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Both arm angles scale with limbSwingAmount, so they are 0 when it is 0. Their 0.6662
			// frequency differs from the legs' 1.0, so arm and leg phases drift apart over a
			// stride.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}

	/**
	 * Passes the renderer's current mirror flag, so the flag is left as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width, int height, int depth,
			float scale) {
		addBoxHelper(renderer, texU, texV, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width, int height, int depth,
			float scale, boolean mirrored) {
		// The flag is set before the box is added because the box takes its mirroring when
		// created. It also stays set afterwards, so a later box added to this renderer through the
		// other overload inherits it.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texU, texV);
	}
}
