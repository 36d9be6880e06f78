// Stand-in for Minecraft 1.15.2's ServerWorld: blocks in a map (air where unset) and a list of entities.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final SaveHandler saveHandler = new SaveHandler();

	public ServerWorld(DimensionType dimensionType, long seed) {
		super(dimensionType, seed, false);
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored and the result is always true, where Minecraft returns false for an
	 * unchanged state or a position outside the world.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState newState, int flags) {
		blocks.put(pos, newState);
		return true;
	}

	/**
	 * Ignores the heightmap type and scans every stored block, so an empty column gives 0.
	 */
	public int func_201676_a(Heightmap.Type heightmapType, int x, int z) {
		int top = -1;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet())
			if (block.getKey().func_177958_n() == x && block.getKey().func_177952_p() == z && block.getValue().func_177230_c() != Blocks.field_150350_a)
				top = Math.max(top, block.getKey().func_177956_o());
		return top + 1;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}
}
