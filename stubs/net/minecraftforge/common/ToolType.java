// Stand-in for Forge 31's ToolType: the tool that harvests a block.
package net.minecraftforge.common;

public final class ToolType {
	public static final ToolType AXE = new ToolType(), PICKAXE = new ToolType();

	private ToolType() {
	}
}
