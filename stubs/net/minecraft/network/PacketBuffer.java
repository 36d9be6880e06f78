// Stand-in for Minecraft 1.15.2's PacketBuffer: no network here.
package net.minecraft.network;

public class PacketBuffer {
}
