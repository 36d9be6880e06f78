// Stand-in for Minecraft 1.15.2's SoundType: the sounds a block makes; none is played here.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType(), field_185852_e = new SoundType(), field_185853_f = new SoundType();
}
