/*
 * Spawns the mod's two monsters in a ServerWorld and checks their registration, attributes,
 * sounds, AI goals, damage rules, boss bar, particles and rendering. Each test first calls spawn,
 * which checks what both mobs share and returns the new mob, then checks that mob's own traits,
 * and calls render last. The world field is a ServerWorld whose particle method is overridden to
 * record positions into particles, which the golem test counts. Private fields and methods are
 * reached by reflection, through field and through getDeclaredMethod.
 */
package norroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLauncher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import norroza.entity.FrozenGolemEntity;
import norroza.entity.SnowySkeletonEntity;
import norroza.itemgroup.AmethystTabItemGroup;

class MobsTest {
	/**
	 * JUnit makes a fresh test instance for each test method by default, so this list starts empty
	 * in every test and holds only that test's particles.
	 */
	final List<double[]> particles = new ArrayList<>();
	final ServerWorld world = new ServerWorld(DimensionType.field_223227_a_, 1L) {
		@Override
		public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Every particle the world receives must be ParticleTypes.field_197623_p; only its
			// position is kept, as x, y, z.
			assertSame(ParticleTypes.field_197623_p, particle);
			particles.add(new double[]{x, y, z});
		}
	};

	@BeforeAll
	static void load() throws Exception {
		ModLauncher.load();
	}

	/**
	 * getDeclaredField searches only the given class, so declaring must be the class that declares
	 * the field, not a subclass; the access check is switched off so private fields can be read.
	 */
	static Object field(Object owner, Class<?> declaring, String name) throws ReflectiveOperationException {
		Field field = declaring.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static SoundEvent sound(String name) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name));
	}

	/**
	 * Maps each goal's class to its priority, so two goals of one class would leave a single
	 * entry; the tests' expected maps therefore allow one goal per class.
	 */
	static Map<Class<?>, Integer> goals(MobEntity mob, String selector) throws ReflectiveOperationException {
		Map<Class<?>, Integer> byClass = new HashMap<>();
		((GoalSelector) field(mob, MobEntity.class, selector)).getGoals().forEach((goal, priority) -> byClass.put(goal.getClass(), priority));
		return byClass;
	}

	/** Spawns the mob as its spawn egg does and checks what both mobs have in common. */
	LivingEntity spawn(EntityType<?> type, String name, float width, float height, double[] speedHealthArmorAttack, int experience)
			throws ReflectiveOperationException {
		// The type, the egg item and the entity all go by the same name in the norroza namespace,
		// so the spawn egg must be registered under the entity's own name.
		assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("norroza", name)));
		assertEquals(EntityClassification.MONSTER, type.getClassification());
		assertEquals(width, type.getWidth());
		assertEquals(height, type.getHeight());
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("norroza", name));
		assertSame(type, egg.getType());
		assertSame(AmethystTabItemGroup.tab, egg.func_77640_w());
		LivingEntity mob = (LivingEntity) egg.getType().func_200721_a(world);
		assertSame(type, mob.getType());
		// The four values are read in the order of speedHealthArmorAttack; boxing both sides into
		// lists compares them exactly, so 0.2 must come back as exactly 0.2, and a failure shows
		// all four at once.
		double[] attributes = {mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), mob.func_110138_aP(),
				mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()};
		assertEquals(List.of(speedHealthArmorAttack[0], speedHealthArmorAttack[1], speedHealthArmorAttack[2], speedHealthArmorAttack[3]),
				List.of(attributes[0], attributes[1], attributes[2], attributes[3]));
		assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
		// The field's int comes back boxed from get, so experience is boxed too and compared with
		// Integer.equals.
		assertEquals(experience, field(mob, MobEntity.class, "field_70728_aV"));
		Method volume = LivingEntity.class.getDeclaredMethod("func_70599_aP");
		volume.setAccessible(true);
		assertEquals(1f, volume.invoke(mob));
		return mob;
	}

	/** Builds the renderer that the client would, and counts the corners its model hands on. */
	void render(EntityType<?> type, LivingEntity mob, String texture, int boxes) {
		@SuppressWarnings("unchecked")
		IRenderFactory<LivingEntity> factory = (IRenderFactory<LivingEntity>) RenderingRegistry.getRenderFactory(type);
		EntityRenderer<? super LivingEntity> renderer = factory.createRenderFor(new EntityRendererManager());
		assertEquals(new ResourceLocation(texture), renderer.func_110775_a(mob));
		// The texture must also exist on the classpath: "norroza:textures/frozen_golem.png" is
		// looked up as /assets/norroza/textures/frozen_golem.png.
		assertNotNull(getClass().getResource("/assets/norroza/" + texture.substring("norroza:".length())));
		// The vertex builder below only counts pos calls and returns null; the expected count is 8
		// corners per box, so 32 boxes give 256 for the golem and 7 give 56 for the skeleton.
		int[] corners = {0};
		((LivingRenderer<?, ?>) renderer).getEntityModel().func_225598_a_(null, (x, y, z) -> {
			corners[0]++;
			return null;
		}, 0, 0, 1, 1, 1, 1);
		assertEquals(8 * boxes, corners[0]);
	}

	/** Hits the mob with each source; returns whether each one hurt it, and restores its health. */
	static List<Boolean> hurtBy(LivingEntity mob, DamageSource... sources) {
		List<Boolean> hurt = new ArrayList<>();
		for (DamageSource source : sources) {
			// Each hit is measured from the health before it, and the health is put back
			// afterwards, so every source meets the same starting value; a hit counts only if it
			// was accepted and took exactly 5, so a reduced or refused hit gives false.
			float before = mob.func_110143_aJ();
			boolean accepted = mob.func_70097_a(source, 5);
			hurt.add(accepted && mob.func_110143_aJ() == before - 5);
			mob.func_70606_j(before);
		}
		return hurt;
	}

	/**
	 * hurtBy returns its results in this order, so the expected lists in both tests line up with
	 * it index by index, with the generic source last.
	 */
	DamageSource[] sources() {
		return new DamageSource[]{DamageSource.func_76353_a(new ArrowEntity(null, world), null), DamageSource.func_76356_a(new PotionEntity(null, world), null),
				DamageSource.field_76367_g, new DamageSource("generic")};
	}

	@Test
	void frozenGolemSpawnsAsABossThatShrugsOffProjectilesAndSparkles() throws ReflectiveOperationException {
		FrozenGolemEntity.CustomEntity golem = (FrozenGolemEntity.CustomEntity) spawn(FrozenGolemEntity.entity, "frozen_golem", 1f, 2.5f,
				new double[]{0.2, 450, 10, 15}, 25);
		assertSame(CreatureAttribute.field_223222_a_, golem.func_70668_bt());
		assertSame(sound("entity.iron_golem.hurt"), golem.func_184601_bQ(DamageSource.field_76367_g));
		assertSame(sound("entity.iron_golem.death"), golem.func_184615_bR());
		assertNull(golem.func_184639_G());
		assertFalse(golem.func_184222_aU());
		assertEquals(Map.of(RandomWalkingGoal.class, 1, LookRandomlyGoal.class, 2,
				SwimGoal.class, 3, LeapAtTargetGoal.class, 4,
				MeleeAttackGoal.class, 7), goals(golem, "field_70714_bg"));
		assertEquals(Map.of(HurtByTargetGoal.class, 5, NearestAttackableTargetGoal.class, 6),
				goals(golem, "field_70715_bh"));
		assertEquals(List.of(false, false, false, true), hurtBy(golem, sources()));

		// The boss bar sits in a private field of CustomEntity itself, so that class is passed to
		// field.
		ServerBossInfo bossBar = (ServerBossInfo) field(golem, FrozenGolemEntity.CustomEntity.class, "bossInfo");
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		golem.func_184178_b(player);
		assertTrue(bossBar.getPlayers().contains(player));
		// hurtBy left the golem at its full 450, and this hit of 225 leaves half, so the bar must
		// read 0.5 when it is checked after func_70619_bc.
		golem.func_70097_a(new DamageSource("generic"), 225);
		golem.func_70619_bc();
		assertEquals(0.5f, bossBar.func_186738_f());
		golem.func_184203_c(player);
		assertTrue(bossBar.getPlayers().isEmpty());

		// Placed at 2.3, 64, 7.9, the golem stands in the block cell from 2 to 3, 64 to 65 and 7
		// to 8, and all four particles must fall inside that cell.
		golem.func_70107_b(2.3, 64, 7.9);
		golem.func_70636_d();
		assertEquals(4, particles.size());
		for (double[] particle : particles)
			assertTrue(particle[0] >= 2 && particle[0] < 3 && particle[1] >= 64 && particle[1] < 65 && particle[2] >= 7 && particle[2] < 8);
		render(FrozenGolemEntity.entity, golem, "norroza:textures/frozen_golem.png", 32);
	}

	@Test
	void snowySkeletonSpawnsUndeadAndShrugsOffArrowsAndCactus() throws ReflectiveOperationException {
		SnowySkeletonEntity.CustomEntity skeleton = (SnowySkeletonEntity.CustomEntity) spawn(SnowySkeletonEntity.entity, "snowy_skeleton", 0.6f, 1.8f,
				new double[]{0.2, 25, 3, 6}, 5);
		assertSame(CreatureAttribute.field_223223_b_, skeleton.func_70668_bt());
		assertSame(sound("entity.skeleton.ambient"), skeleton.func_184639_G());
		assertSame(sound("entity.skeleton.hurt"), skeleton.func_184601_bQ(DamageSource.field_76367_g));
		assertSame(sound("entity.skeleton.death"), skeleton.func_184615_bR());
		assertEquals(Map.of(RestrictSunGoal.class, 1, RandomWalkingGoal.class, 2,
				LookRandomlyGoal.class, 3, SwimGoal.class, 4,
				MeleeAttackGoal.class, 5), goals(skeleton, "field_70714_bg"));
		assertEquals(Map.of(NearestAttackableTargetGoal.class, 6, HurtByTargetGoal.class, 7),
				goals(skeleton, "field_70715_bh"));
		// Against the golem only the generic source gets through; the skeleton is also hurt by the
		// second source, the one built on a potion.
		assertEquals(List.of(false, true, false, true), hurtBy(skeleton, sources()));
		render(SnowySkeletonEntity.entity, skeleton, "norroza:textures/snowy_skeleton.png", 7);
	}
}
