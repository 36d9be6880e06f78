// Stand-in for Minecraft 1.15.2's Goal: the goals only keep what they were given; no AI runs here.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
