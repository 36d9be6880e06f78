// Stand-in for Minecraft 1.15.2's EntityRendererManager: what renderer factories are handed.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
