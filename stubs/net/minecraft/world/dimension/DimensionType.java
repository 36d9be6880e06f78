// Stand-in for Minecraft 1.15.2's DimensionType: registered by name, and makes its Dimension for a world.
package net.minecraft.world.dimension;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> BY_NAME = new HashMap<>();
	public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), new DimensionType(OverworldDimension::new));
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	public DimensionType(BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.factory = factory;
	}

	public static DimensionType register(ResourceLocation name, DimensionType type) {
		if (BY_NAME.putIfAbsent(name, type) != null)
			throw new IllegalArgumentException("Dimension " + name + " is already registered");
		return type;
	}

	@Nullable
	public static DimensionType func_193417_a(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	public Dimension func_218270_a(World worldIn) {
		return factory.apply(worldIn, this);
	}
}
