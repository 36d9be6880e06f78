// Stand-in for Minecraft 1.15.2's Blocks: the vanilla blocks that the mod and the template processor name, under minecraft:.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Blocks get only a material, none of the game's hardness, sound or map colour.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", Material.AIR);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_150432_aD = register("ice", Material.field_151588_w);
	public static final Block field_150433_aE = register("snow", Material.SNOW);
	public static final Block field_196604_cC = register("snow_block", Material.SNOW);
	public static final Block STRUCTURE_BLOCK = register("structure_block", Material.field_151573_f);

	private static Block register(String name, Material material) {
		Block block = new Block(Block.Properties.func_200945_a(material)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
