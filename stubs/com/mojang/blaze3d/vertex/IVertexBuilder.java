// Stand-in for Minecraft 1.15.2's IVertexBuilder: takes the corners that a model hands it.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	IVertexBuilder pos(double x, double y, double z);
}
