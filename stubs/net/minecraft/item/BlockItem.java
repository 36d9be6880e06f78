// Stand-in for Minecraft 1.15.2's BlockItem: the item of a block; placing it sets the block's placement state.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public ActionResultType func_195942_a(BlockItemUseContext context) {
		BlockState state = block.func_196258_a(context);
		if (state == null)
			return ActionResultType.FAIL;
		// Unlike Minecraft, places with no checks and leaves the stack's count.
		context.getWorld().func_180501_a(context.getPos(), state, 11);
		block.func_180633_a(context.getWorld(), context.getPos(), state, context.getPlayer(), context.getItem());
		return ActionResultType.SUCCESS;
	}
}
