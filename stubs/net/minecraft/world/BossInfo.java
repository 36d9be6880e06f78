// Stand-in for Minecraft 1.15.2's BossInfo: how full a boss bar is.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	private float percent = 1.0F;

	/**
	 * Name, colour and overlay are not kept.
	 */
	public BossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
	}

	public float func_186738_f() {
		return percent;
	}

	public void func_186735_a(float percent) {
		this.percent = percent;
	}

	public enum Color {
		WHITE
	}

	public enum Overlay {
		PROGRESS
	}
}
