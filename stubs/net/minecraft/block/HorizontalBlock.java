// Stand-in for Minecraft 1.15.2's HorizontalBlock: its HORIZONTAL_FACING takes the four horizontal directions.
package net.minecraft.block;

import java.util.EnumSet;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public abstract class HorizontalBlock extends Block {
	public static final DirectionProperty field_185512_D = new DirectionProperty("facing", EnumSet.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

	protected HorizontalBlock(Block.Properties properties) {
		super(properties);
	}
}
