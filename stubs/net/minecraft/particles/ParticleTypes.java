// Stand-in for Minecraft 1.15.2's ParticleTypes.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197623_p = new IParticleData() {
	};
}
