// Stand-in for Forge 31's FMLPlayMessages: SpawnEntity is the packet a client gets for a new entity.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
