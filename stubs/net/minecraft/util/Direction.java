// Stand-in for Minecraft 1.15.2's Direction: the six faces, their offsets, opposites and horizontal turns.
package net.minecraft.util;

public enum Direction {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int xOffset, yOffset, zOffset, horizontalIndex;

	Direction(int xOffset, int yOffset, int zOffset, int horizontalIndex) {
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		this.zOffset = zOffset;
		this.horizontalIndex = horizontalIndex;
	}

	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	public int getXOffset() {
		return xOffset;
	}

	public int getYOffset() {
		return yOffset;
	}

	public int getZOffset() {
		return zOffset;
	}

	/** Turns a horizontal direction by the given number of clockwise quarter turns; UP and DOWN stay. */
	public Direction rotateY(int quarterTurns) {
		return horizontalIndex < 0 ? this : HORIZONTALS[(horizontalIndex + quarterTurns) & 3];
	}

	/** The horizontal direction that a yaw in degrees looks toward (0 is SOUTH, 90 is WEST). */
	public static Direction fromAngle(double yaw) {
		return HORIZONTALS[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}
}
