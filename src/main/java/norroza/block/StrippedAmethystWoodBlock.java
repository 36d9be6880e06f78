/*
 * Defines a wooden, axe-harvested block shown in the amethyst tab, storing an axis in a six-valued
 * FACING property. Placement folds the clicked face into three stored values, and quarter-turn
 * rotations swap two of them. Its default state is SOUTH, the same value vertical clicks produce.
 * The block returns a fixed flammability and falls back to dropping itself when loot is empty. The
 * item supplier reads the static block field, so it must run only after the block is registered
 * and that field is set.
 */
package norroza.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;

@NorrozaModElements.ModElement.Tag
public class StrippedAmethystWoodBlock extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:stripped_amethyst_wood")
	public static final Block block = null;
	public StrippedAmethystWoodBlock(NorrozaModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(4f, 7.5f).func_200951_a(0).harvestLevel(2).harvestTool(ToolType.AXE));
			// SOUTH default equals the value stored for top or bottom clicks.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("stripped_amethyst_wood");
		}
		/**
		 * FACING must be registered so the constructor and overrides can set it.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only 90-degree turns in either direction alter the state; all else returns it as is.
			if ((rot == Rotation.CLOCKWISE_90) || (rot == Rotation.COUNTERCLOCKWISE_90)) {
				// Example: EAST, stored for a north or south click, becomes UP; UP or DOWN becomes
				// WEST, a value placement never stores, and a further quarter turn sends WEST back
				// to UP.
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			// Covers NORTH and SOUTH under any rotation, plus every value under a half turn or
			// none.
			return state;
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The clicked face maps to three stored values: WEST or EAST to UP, NORTH or SOUTH
			// to EAST, and vertical to SOUTH.
			Direction facing = context.func_196000_l();
			// Example: a click on the east face matches this test and stores UP.
			if ((facing == Direction.WEST) || (facing == Direction.EAST)) {
				facing = Direction.UP;
			} else if ((facing == Direction.NORTH) || (facing == Direction.SOUTH)) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Fixed for every state, position and face.
			return 20;
		}
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151675_r;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table pass through untouched; only an empty result is replaced
			// by 1 stripped wood. For example, [] gives 1 stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
