// Stand-in for Minecraft 1.15.2's ModelRenderer: a part's boxes and children; rendering hands each box's corners on.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * Rendering ignores rotation, the rotation point and the matrix stack, which the game applies, and
 * hands out box corners rather than quads.
 */
public class ModelRenderer {
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	private final List<ModelBox> cubeList = new ArrayList<>();
	private final List<ModelRenderer> childModels = new ArrayList<>();

	/**
	 * Ignores the model; the game takes its texture size from it.
	 */
	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
		this.rotationPointX = rotationPointXIn;
		this.rotationPointY = rotationPointYIn;
		this.rotationPointZ = rotationPointZIn;
	}

	public void func_78792_a(ModelRenderer renderer) {
		childModels.add(renderer);
	}

	public ModelRenderer func_217178_a(String partName, float x, float y, float z, int width, int height, int depth, float delta, int texX, int texY) {
		cubeList.add(new ModelBox(x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta, field_78809_i));
		return this;
	}

	public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
			float alpha) {
		for (ModelBox box : cubeList)
			for (int corner = 0; corner < 8; corner++)
				bufferIn.pos((corner & 1) == 0 ? box.posX1 : box.posX2, (corner & 2) == 0 ? box.posY1 : box.posY2, (corner & 4) == 0 ? box.posZ1 : box.posZ2);
		for (ModelRenderer child : childModels)
			child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	public static class ModelBox {
		public final float posX1, posY1, posZ1, posX2, posY2, posZ2;
		public final boolean mirror;

		public ModelBox(float x1, float y1, float z1, float x2, float y2, float z2, boolean mirror) {
			this.posX1 = x1;
			this.posY1 = y1;
			this.posZ1 = z1;
			this.posX2 = x2;
			this.posY2 = y2;
			this.posZ2 = z2;
			this.mirror = mirror;
		}
	}
}
