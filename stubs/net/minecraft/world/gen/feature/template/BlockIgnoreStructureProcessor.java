// Stand-in for Minecraft 1.15.2's BlockIgnoreStructureProcessor: leaves out the blocks it lists.
package net.minecraft.world.gen.feature.template;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(List.of(Blocks.STRUCTURE_BLOCK));
	private final List<Block> toIgnore;

	public BlockIgnoreStructureProcessor(List<Block> toIgnore) {
		this.toIgnore = toIgnore;
	}

	protected boolean ignores(BlockState state) {
		return toIgnore.contains(state.func_177230_c());
	}
}
