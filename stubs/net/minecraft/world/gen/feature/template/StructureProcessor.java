// Stand-in for Minecraft 1.15.2's StructureProcessor: here it only decides which template blocks are left out.
package net.minecraft.world.gen.feature.template;

import net.minecraft.block.BlockState;

public abstract class StructureProcessor {
	protected abstract boolean ignores(BlockState state);
}
