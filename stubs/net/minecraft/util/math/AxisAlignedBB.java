// Stand-in for Minecraft 1.15.2's AxisAlignedBB: a box by its least and greatest corners.
package net.minecraft.util.math;

/**
 * Unlike Minecraft, corners are kept as given, not ordered.
 */
public record AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
