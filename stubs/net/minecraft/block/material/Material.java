// Stand-in for Minecraft 1.15.2's Material: what a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material(), SNOW = new Material(), field_151573_f = new Material(), field_151575_d = new Material(),
			field_151576_e = new Material(), field_151585_k = new Material(), field_151588_w = new Material();
}
