/*
 * Registers a stairs block and its item on top of StairsBlock, with the shared frozen wood
 * properties and the same flammability, map colour and drop fallback as the sibling blocks. The
 * item supplier reads the holder field when it runs, so it needs the stairs block registered
 * first.
 */
package norroza.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class FrozenStairsBlock extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:frozen_stairs")
	public static final Block block = null;

	public FrozenStairsBlock(NorrozaModElements instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs only after the block supplier above has been registered and the holder filled, or
		// block is still null here.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes a base state first; here that is the default state of a separate
			// Block created on the spot with only a material. The second argument carries the
			// properties this stairs block is built with.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P(),
				Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 7.5f).func_200951_a(0).harvestLevel(0).

					harvestTool(ToolType.AXE));
            setRegistryName("frozen_stairs");
		}

        @Override
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
                // Constant for every state, position and face.
                return 15;
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
                return MaterialColor.field_151657_g;
        }

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only an empty inherited list falls back to one stairs item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
