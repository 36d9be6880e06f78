// Stand-in for Forge 31's ObjectHolderRegistry: fills the mods' @ObjectHolder static fields from the registries.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
	private static final Type HOLDER = Type.getType(ObjectHolder.class);

	public static void applyObjectHolders() {
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			for (ModFileInfo file : ModList.get().getModFiles())
				for (ModFileScanData.AnnotationData data : file.getFile().getScanResult().getAnnotations()) {
					if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(HOLDER))
						continue;
					Field field = Class.forName(data.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader())
							.getDeclaredField(data.getMemberName());
					// The value is read as a complete name, with no prefix from a class-level
					// @ObjectHolder, which Forge would apply.
					ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
					for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
						Object value = registry.getRegistrySuperType().isAssignableFrom(field.getType()) ? registry.getValue(name) : null;
						if (field.getType().isInstance(value))
							unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
					}
				}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
