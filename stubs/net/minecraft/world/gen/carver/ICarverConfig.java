// Stand-in for Minecraft 1.15.2's ICarverConfig.
package net.minecraft.world.gen.carver;

public interface ICarverConfig {
}
