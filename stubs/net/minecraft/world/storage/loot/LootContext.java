// Stand-in for Minecraft 1.15.2's LootContext: there are no loot tables here, so the context holds nothing.
package net.minecraft.world.storage.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {
		}
	}
}
