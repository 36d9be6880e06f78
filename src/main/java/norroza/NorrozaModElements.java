package norroza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element of the mod and collects what they register. Each element adds suppliers to
 * these lists in initElements; the mod class runs them on the registry events.
 */
public class NorrozaModElements {
	/**
	 * These lists are filled only while the constructor runs initElements; afterwards they are
	 * only read.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public NorrozaModElements() {
		// The element classes are found in Forge's scan of the mod file by their Tag annotation,
		// and each is made with this instance.
		String tag = ModElement.Tag.class.getName();
		try {
			// Only the mod's own file is scanned, so tagged classes of other mods are never built.
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("norroza").getFile().getScanResult().getAnnotations())
				if (annotation.getAnnotationType().getClassName().equals(tag))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(NorrozaModElements.class)
							.newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create a mod element", e);
		}
		// initElements runs in ascending sortid order; for example the tab (1) runs before
		// polished amethyst (12). The sort is stable, so equal ids keep the scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * This is the live list, not a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final NorrozaModElements elements;
		protected final int sortid;

		public ModElement(NorrozaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow, which subtracting the two ids could.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
