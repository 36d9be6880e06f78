// Stand-in for Minecraft 1.15.2's RenderType: a render layer.
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType();

	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}
}
