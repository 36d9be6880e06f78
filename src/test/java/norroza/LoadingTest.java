/*
 * Loads the mod and checks that its registries, object holders and element list come out complete.
 * Names in the norroza namespace of five Forge registries are compared with fixed sets. Each
 * @ObjectHolder found in the mod file's scan data is then read by reflection, and last the mod's
 * element list is counted and checked for order.
 */
package norroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import com.google.common.collect.Comparators;

import host.ModLauncher;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	/**
	 * Collects registry paths from the norroza namespace into a sorted set; set equality goes by
	 * content, so order plays no part when it is compared.
	 */
	static Set<String> modNames(IForgeRegistry<?> registry) {
		Set<String> names = new TreeSet<>();
		registry.getValues().stream().filter(v -> v.getRegistryName().getNamespace().equals("norroza")).forEach(v -> names.add(v.getRegistryName().getPath()));
		return names;
	}

	@Test
	void loadingRegistersEveryElementsEntriesAndFillsEveryObjectHolder() throws Exception {
		NorrozaMod mod = (NorrozaMod) ModLauncher.load();
		Set<String> blocks = Set.of("frozen_log", "frozen_wood", "frozen_planks", "frozen_slab", "frozen_stairs", "frozen_vine", "stripped_frozen_log",
				"stripped_frozen_wood", "stripped_amethyst_log", "stripped_amethyst_wood", "icicle", "small_icicle", "merger_block");
		assertEquals(new TreeSet<>(blocks), modNames(ForgeRegistries.BLOCKS));
		// Every block is expected to have an item of the same name, so the item set is the 13
		// block names plus 12 more, 25 in all.
		Set<String> items = new TreeSet<>(blocks);
		items.addAll(Set.of("amethyst_axe", "amethyst_pickaxe", "amethyst_shovel", "amethyst_hoe", "amethyst_armorhelmet", "amethyst_armorbody",
				"amethyst_armorlegs", "amethyst_armorboots", "amethyst_berries", "polished_amethyst", "frozen_golem", "snowy_skeleton"));
		assertEquals(items, modNames(ForgeRegistries.ITEMS));
		assertEquals(Set.of("frozen_golem", "snowy_skeleton"), modNames(ForgeRegistries.ENTITIES));
		assertEquals(Set.of("amethyst_biome", "frozen_biome"), modNames(ForgeRegistries.BIOMES));
		assertEquals(Set.of("amethyst_dimension"), modNames(ForgeRegistries.MOD_DIMENSIONS));

		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("norroza").getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				// The field is read with get(null) and without setAccessible, so each holder field
				// must be static and accessible from package norroza; its registry name must equal
				// the annotation's value as text.
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				Object value = field.get(null);
				assertNotNull(value, field.toString());
				assertEquals(field.getAnnotation(ObjectHolder.class).value(), ((IForgeRegistryEntry<?>) value).getRegistryName().toString());
				holders++;
			}
		assertEquals(26, holders);

		// Every tagged class is one element, and the elements run in the order of their sort ids.
		assertEquals(36, mod.elements.getElements().size());
		// isInOrder lets equal neighbours pass, so ties in the ordering are allowed; the
		// distinct-class count below rules out one class appearing twice.
		assertTrue(Comparators.isInOrder(mod.elements.getElements(), Comparator.naturalOrder()));
		assertEquals(36, mod.elements.getElements().stream().map(Object::getClass).distinct().count());
	}
}
