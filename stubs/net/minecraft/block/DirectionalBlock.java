// Stand-in for Minecraft 1.15.2's DirectionalBlock: its FACING takes all six directions.
package net.minecraft.block;

import java.util.EnumSet;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public abstract class DirectionalBlock extends Block {
	public static final DirectionProperty field_176387_N = new DirectionProperty("facing", EnumSet.allOf(Direction.class));

	protected DirectionalBlock(Block.Properties properties) {
		super(properties);
	}
}
