// Stand-in for Forge 31's DimensionManager: makes a DimensionType from a ModDimension and registers it by name.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	/**
	 * data and hasSkyLight are ignored; Forge keeps both.
	 */
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		return DimensionType.register(name, new DimensionType(type.getFactory()));
	}
}
