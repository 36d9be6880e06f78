/*
 * Registers four armor pieces that share one anonymous armor material, and exposes them through
 * holder fields that Forge fills by registry name. The material reads per-slot numbers from
 * four-entry tables indexed by the slot's func_188454_b, and takes its repair ingredient from
 * PolishedAmethystItem. Each piece chooses its texture file from the slot being rendered.
 */
package norroza.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class AmethystArmorItem extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:amethyst_armorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("norroza:amethyst_armorbody")
	public static final Item body = null;
	@ObjectHolder("norroza:amethyst_armorlegs")
	public static final Item legs = null;
	@ObjectHolder("norroza:amethyst_armorboots")
	public static final Item boots = null;
	public AmethystArmorItem(NorrozaModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this single material instance, so a change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The base table is multiplied by 40: index 0 gives 520, 1 gives 600, 2 gives 640
				// and 3 gives 440. Both tables hold four entries, so func_188454_b must return 0
				// to 3.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				return new int[]{5, 8, 9, 5}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 25;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// PolishedAmethystItem.item is read each time this runs, not when the material is
				// built, so it uses the holder's value at that moment.
				return Ingredient.func_193369_a(new ItemStack(PolishedAmethystItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "amethyst_armor";
			}

			public float func_200901_e() {
				return 3.5f;
			}
		};
		// Each registry name must equal the path of one @ObjectHolder above, or that field stays
		// null.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The file depends on the slot argument, not on the item: the LEGS slot gives
				// amethyst__layer_2.png and every other slot gives layer_1. All four pieces repeat
				// this body.
				return "norroza:textures/models/armor/amethyst__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norroza:textures/models/armor/amethyst__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norroza:textures/models/armor/amethyst__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "norroza:textures/models/armor/amethyst__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("amethyst_armorboots"));
	}
}
