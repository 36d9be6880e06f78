// Stand-in for Minecraft 1.15.2's PlacementSettings: how a template is turned and what it leaves out.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	private final List<StructureProcessor> processors = new ArrayList<>();
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;
	private Random random;
	private ChunkPos chunk;
	private boolean ignoreEntities;

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_189950_a(@Nullable Random random) {
		this.random = random;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_215222_a(StructureProcessor processor) {
		processors.add(processor);
		return this;
	}

	/**
	 * Kept but never read here, where Minecraft limits placement to this chunk's bounds.
	 */
	public PlacementSettings func_186218_a(@Nullable ChunkPos chunk) {
		this.chunk = chunk;
		return this;
	}

	/**
	 * Stored only, since this stub's templates hold no entities to place.
	 */
	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public Rotation getRotation() {
		return rotation;
	}

	public Mirror getMirror() {
		return mirror;
	}

	boolean isIgnored(BlockState state) {
		return processors.stream().anyMatch(processor -> processor.ignores(state));
	}
}
