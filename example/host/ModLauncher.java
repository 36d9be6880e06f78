// The host's part of loading a mod, as Forge does it: builds the mod class found by @Mod, then fills
// the registries and runs the setup events. main prints what the mod registered.
package host;

import java.util.List;

import org.objectweb.asm.Type;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

/**
 * Stands in for the host when loading a mod. The tests call load to prepare the game state they
 * check.
 */
public class ModLauncher {
	/**
	 * load posts the Register events in this list's order, so blocks are registered before items,
	 * and items before entities, biomes and dimensions; main prints the registries in the same
	 * order.
	 */
	public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.BIOMES, ForgeRegistries.MOD_DIMENSIONS);
	private static Object mod;

	/** Loads every mod on the class path once, and returns the last mod object made. */
	public static synchronized Object load() throws ReflectiveOperationException {
		// The method is synchronized and checks this first, so concurrent or repeated callers,
		// such as both test classes' @BeforeAll methods, get one load.
		if (mod != null)
			return mod;
		for (ModFileInfo file : ModList.get().getModFiles())
			for (ModFileScanData.AnnotationData data : file.getFile().getScanResult().getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(Mod.class))) {
					Class<?> modClass = Class.forName(data.getClassType().getClassName());
					// Sets the namespace to the annotation's value before the constructor runs, so
					// that namespace is active while the constructor runs.
					ModLoadingContext.get().setActiveNamespace(modClass.getAnnotation(Mod.class).value());
					// This needs a public no-argument constructor. Each @Mod class found
					// overwrites mod, so the last one wins.
					mod = modClass.getConstructor().newInstance();
				}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			modBus.post(new RegistryEvent.Register<>(registry));
			// Object holders are filled after each registry's event, so suppliers for a later
			// registry can already read earlier holders such as a block's static field.
			ObjectHolderRegistry.applyObjectHolders();
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		// This event goes to the global Forge bus, unlike the mod-bus events above.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		return mod;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ":");
			// Only entries in the norroza namespace are printed, each under its registry's
			// supertype name.
			registry.getValues().stream().filter(value -> "norroza".equals(value.getRegistryName().getNamespace()))
					.forEach(value -> System.out.println("  " + value.getRegistryName()));
		}
	}
}
