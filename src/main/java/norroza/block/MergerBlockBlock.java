/*
 * Defines a directional metal block and registers it with an item shown in the amethyst tab.
 * Unlike the icicles, FACING here can hold any of the six directions, taken from the clicked face.
 * Pistons cannot move the block, and it drops itself when the loot table yields nothing. When
 * func_180633_a is called with a world, position, state, living entity and item stack, the block
 * first runs the inherited behaviour. It then packs those values into a map and hands it to
 * MergerBlockProcedureProcedure.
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
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;
import norroza.itemgroup.AmethystTabItemGroup;
import norroza.procedures.MergerBlockProcedureProcedure;

@NorrozaModElements.ModElement.Tag
public class MergerBlockBlock extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:merger_block")
	public static final Block block = null;
	public MergerBlockBlock(NorrozaModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when called, so it must run after the block is registered
		// and the holder is set; earlier, block is null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Shared with DirectionalBlock; this property allows vertical values, so placement can
		 * store UP or DOWN.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(6.5f, 30f).func_200951_a(4).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// Default state faces NORTH until placement replaces it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// The path must match the holder name's path, or the static block field stays null.
			setRegistryName("merger_block");
		}
		/**
		 * FACING has to be in the container, since the default state and every override set or
		 * read it.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The stored FACING goes through the rotation and the result is written back; UP and
			// DOWN are passed in like any other value.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror's result goes to a method on the state itself instead of into FACING
			// directly.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The facing is the clicked face, vertical included.
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			// Same value for every state and position, whatever FACING holds.
			return MaterialColor.field_151670_w;
		}
		/**
		 * BLOCK stops pistons from moving or breaking this block.
		 */
		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.BLOCK;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops are returned untouched when present; only an empty result
			// yields 1 merger block. A table giving 3 stacks returns those 3.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
			// The inherited behaviour runs first, so the procedure sees the world after that call.
			super.func_180633_a(world, pos, state, entity, itemstack);
			// Coordinates are unpacked as ints and stored boxed as Integer in the map below.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map each call, so values from one call never leak into the next. The
				// keys are the names the procedure receives: "entity", "x", "y", "z" and "world".
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				// Runs once per call, after the map is complete.
				MergerBlockProcedureProcedure.executeProcedure(dependencies);
			}
		}
	}
}
