/*
 * Registers a directional wood-type block and its item, picks the block's facing from the
 * placement context, remaps that facing under quarter turns, and hands right-click interactions to
 * a separate procedure. Block and item are queued as suppliers in initElements. The item supplier
 * reads the block back through the holder field, so it depends on the block having been registered
 * first. Drops fall back to one copy of the block when the inherited loot list comes back empty.
 */
package norroza.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;
import norroza.procedures.StrippedFrozenLogProcedureProcedure;

@NorrozaModElements.ModElement.Tag
public class FrozenLogBlock extends NorrozaModElements.ModElement {
	/**
	 * Forge fills this holder with the registered block; until then it stays null.
	 */
	@ObjectHolder("norroza:frozen_log")
	public static final Block block = null;

	public FrozenLogBlock(NorrozaModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block when it runs, not when it is queued, so it must run after the
		// holder is filled or block.getRegistryName() throws.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 7.5f).func_200951_a(0).harvestLevel(0).

					harvestTool(ToolType.AXE));
			// The default state faces SOUTH; FACING exists on every state only because it is added
			// to the state container below.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("frozen_log");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state, and only on the west-east and up-down axes:
			// WEST or EAST becomes UP, UP or DOWN becomes WEST, and NORTH or SOUTH stays put. So
			// two quarter turns take WEST to UP and back to WEST. Half turns and no rotation
			// return the state as it was.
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
				// Maps the context direction onto the stored facing: WEST or EAST gives UP, NORTH
				// or SOUTH gives EAST, and UP or DOWN reaches the else and gives SOUTH.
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
                // Same value for every state, position and face.
                return 15;
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
                return MaterialColor.field_151657_g;
        }
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited list wins whenever it has anything; only an empty list is replaced by
			// a single block item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The inherited result is discarded, and the method reports SUCCESS on every call once
			// the procedure has run.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Direction direction = hit.func_216354_b();

			{
				// The procedure gets its inputs only through this map, keyed by name, with the
				// block position split into three integers.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				StrippedFrozenLogProcedureProcedure.executeProcedure(dependencies);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
