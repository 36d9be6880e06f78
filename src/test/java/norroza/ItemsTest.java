/*
 * Checks the mod's tools, armor, berries and creative tab by reading the objects left behind by
 * one shared load. Items are fetched either by name from ForgeRegistries.ITEMS through item or
 * from static fields on the mod's item classes. Each test compares what they report with fixed
 * numbers, classes and the tab object, so a value changed in the mod's item code has to be changed
 * here as well.
 */
package norroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ModLauncher;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Food;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import norroza.block.IcicleBlock;
import norroza.block.SmallIcicleBlock;
import norroza.item.AmethystArmorItem;
import norroza.item.AmethystBerriesItem;
import norroza.item.PolishedAmethystItem;
import norroza.itemgroup.AmethystTabItemGroup;

class ItemsTest {
	/**
	 * Runs once before all tests in the class; every test reads registries and static fields that
	 * it expects this load to fill.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLauncher.load();
	}

	/**
	 * Looks an item up in the norroza namespace, so "amethyst_axe" becomes norroza:amethyst_axe.
	 */
	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("norroza", name));
	}

	@Test
	void amethystToolsShareOneTierAndAreRepairedWithPolishedAmethyst() {
		// Each entry holds the class the tool must be and its own expected result of
		// func_200929_c, which differs by tool (9 for the axe, 2 for the hoe); the other four tier
		// numbers must be the same for all four tools.
		Map<String, Object[]> tools = Map.of("amethyst_axe", new Object[]{AxeItem.class, 9f}, "amethyst_pickaxe", new Object[]{PickaxeItem.class, 5f},
				"amethyst_shovel", new Object[]{ShovelItem.class, 5.5f}, "amethyst_hoe", new Object[]{HoeItem.class, 2f});
		tools.forEach((name, expected) -> {
			Item tool = item(name);
			assertInstanceOf((Class<?>) expected[0], tool, name);
			IItemTier tier = ((TieredItem) tool).func_200891_e();
			assertEquals(1000, tier.func_200926_a());
			assertEquals(10f, tier.func_200928_b());
			assertEquals(4, tier.func_200925_d());
			assertEquals(25, tier.func_200927_e());
			assertEquals(expected[1], tier.func_200929_c());
			// The predicate from func_200924_f must accept a polished amethyst stack and reject a
			// berries stack.
			assertTrue(tier.func_200924_f().test(new ItemStack(PolishedAmethystItem.item, 1)));
			assertFalse(tier.func_200924_f().test(new ItemStack(AmethystBerriesItem.item, 1)));
			assertSame(AmethystTabItemGroup.tab, tool.func_77640_w());
		});
	}

	@Test
	void amethystArmorPiecesShareOneMaterialWithItsValuesPerSlot() {
		Map<EquipmentSlotType, Item> pieces = Map.of(EquipmentSlotType.HEAD, AmethystArmorItem.helmet, EquipmentSlotType.CHEST, AmethystArmorItem.body,
				EquipmentSlotType.LEGS, AmethystArmorItem.legs, EquipmentSlotType.FEET, AmethystArmorItem.boots);
		// The material is read from the helmet alone; the loop then requires each piece to return
		// that very object, not just an equal one.
		IArmorMaterial material = ((ArmorItem) AmethystArmorItem.helmet).func_200880_d();
		// Per slot, the first value is a factor times 40 (HEAD 11 * 40 = 440, CHEST 640, LEGS 600,
		// FEET 520) and the second is what func_200902_b must give.
		Map<EquipmentSlotType, int[]> durabilityAndArmor = Map.of(EquipmentSlotType.HEAD, new int[]{11 * 40, 5}, EquipmentSlotType.CHEST,
				new int[]{16 * 40, 9}, EquipmentSlotType.LEGS, new int[]{15 * 40, 8}, EquipmentSlotType.FEET, new int[]{13 * 40, 5});
		pieces.forEach((slot, piece) -> {
			assertSame(material, ((ArmorItem) piece).func_200880_d());
			assertEquals(slot, ((ArmorItem) piece).func_185083_B_());
			assertEquals(durabilityAndArmor.get(slot)[0], material.func_200896_a(slot), slot.toString());
			assertEquals(durabilityAndArmor.get(slot)[1], material.func_200902_b(slot), slot.toString());
			assertSame(AmethystTabItemGroup.tab, piece.func_77640_w());
			// Each piece is asked for its texture under all four slots, and the expected path
			// depends only on the slot passed, so even the helmet asked with LEGS must give layer
			// 2; that file must also exist on the classpath.
			for (EquipmentSlotType worn : pieces.keySet()) {
				String texture = piece.getArmorTexture(new ItemStack(piece, 1), null, worn, null);
				assertEquals("norroza:textures/models/armor/amethyst__layer_" + (worn == EquipmentSlotType.LEGS ? 2 : 1) + ".png", texture);
				assertNotNull(getClass().getResource("/assets/norroza/textures/models/armor/amethyst__layer_" + (worn == EquipmentSlotType.LEGS ? 2 : 1) + ".png"));
			}
		});
		assertEquals(25, material.func_200900_a());
		assertEquals(3.5f, material.func_200901_e());
		assertNotNull(material.func_200899_b());
		// The one-argument ResourceLocation falls in the minecraft namespace, so the sound must be
		// the registry's own object for minecraft:item.armor.equip_diamond.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond")), material.func_200899_b());
		assertTrue(material.func_200898_c().test(new ItemStack(PolishedAmethystItem.item, 1)));
		assertEquals("amethyst_armor", material.func_200897_d());
	}

	@Test
	void amethystBerriesAreAFastFoodEdibleWhenFull() {
		Item berries = AmethystBerriesItem.item;
		Food food = berries.func_219967_s();
		assertEquals(3, food.func_221466_a());
		assertEquals(0.5f, food.func_221469_b());
		assertTrue(food.func_221468_d());
		assertEquals(16, berries.func_77626_a(new ItemStack(berries, 1)));
		assertEquals(UseAction.EAT, berries.func_77661_b(new ItemStack(berries, 1)));
		assertEquals(64, berries.func_77639_j());
		assertSame(AmethystTabItemGroup.tab, berries.func_77640_w());
	}

	@Test
	void amethystTabShowsPolishedAmethystAndHoldsEveryItemButTheIcicles() {
		assertSame(PolishedAmethystItem.item, AmethystTabItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals(64, PolishedAmethystItem.item.func_77639_j());
		// Items outside the norroza namespace are skipped; the two icicle block items must have no
		// group and every other norroza item must have the amethyst tab, and the registry name in
		// the message identifies a failing item.
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (!item.getRegistryName().getNamespace().equals("norroza"))
				continue;
			if (item == IcicleBlock.block.asItem() || item == SmallIcicleBlock.block.asItem())
				assertNull(item.func_77640_w());
			else
				assertSame(AmethystTabItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
		}
	}
}
