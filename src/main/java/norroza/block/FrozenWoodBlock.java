/*
 * Registers a directional wood-type block and its item. Placement, rotation, flammability and
 * drops match the frozen log, but there is no right-click behaviour. Facing is stored in the
 * FACING property added to the state container, chosen from the placement context and remapped
 * only under quarter turns. The item supplier reads the holder field when it runs, so the block
 * must be registered before it.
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
public class FrozenWoodBlock extends NorrozaModElements.ModElement {
	/**
	 * Stays null until Forge fills it with the block registered as frozen_wood.
	 */
	@ObjectHolder("norroza:frozen_wood")
	public static final Block block = null;

	public FrozenWoodBlock(NorrozaModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 7.5f).func_200951_a(0).harvestLevel(0).

					harvestTool(ToolType.AXE));
			// The default state faces SOUTH; this needs FACING, which the state container gets in
			// the method below.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("frozen_wood");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Quarter turns swap between the horizontal east-west axis and the vertical one: a
			// state facing EAST under CLOCKWISE_90 becomes UP, and UP becomes WEST. NORTH and
			// SOUTH, and every half turn, leave the state as it was.
			if ((rot == Rotation.CLOCKWISE_90) || (rot == Rotation.COUNTERCLOCKWISE_90))
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
				// For example, a context direction of UP matches neither of the first two tests
				// and ends up stored as SOUTH; NORTH gives EAST.
				if (facing == Direction.WEST || facing == Direction.EAST)
					facing = Direction.UP;
				else if (facing == Direction.NORTH || facing == Direction.SOUTH)
					facing = Direction.EAST;
				else
					facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

	@Override
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
                return 15;
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
                return MaterialColor.field_151657_g;
        }
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited drops win when non-empty; otherwise exactly one wood item is dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
