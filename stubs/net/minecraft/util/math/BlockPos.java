// Stand-in for Minecraft 1.15.2's BlockPos: a block's position and its neighbours.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos add(int dx, int dy, int dz) {
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177984_a() {
		return add(0, 1, 0);
	}

	public BlockPos func_177977_b() {
		return add(0, -1, 0);
	}

	public BlockPos func_177972_a(Direction facing) {
		return add(facing.getXOffset(), facing.getYOffset(), facing.getZOffset());
	}
}
