// Stand-in for Minecraft 1.15.2's Mirror: LEFT_RIGHT flips north and south, FRONT_BACK flips west and east.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction facing) {
		boolean northSouth = facing == Direction.NORTH || facing == Direction.SOUTH;
		boolean westEast = facing == Direction.WEST || facing == Direction.EAST;
		return (this == LEFT_RIGHT && northSouth) || (this == FRONT_BACK && westEast) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
