// Stand-in for Minecraft 1.15.2's SharedSeedRandom.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public void func_202423_a(int bound) {
		for (int i = 0; i < bound; i++)
			next(1);
	}
}
