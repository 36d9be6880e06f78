/*
 * Defines a smaller see-through ice block with a horizontal facing and registers it with an item.
 * initElements queues a block supplier and an item supplier, and the item supplier reads the
 * static block field. That field is only set after the block named "norroza:small_icicle" is
 * registered, so the item must be built later. clientLoad sets the client render layer from the
 * same field. CustomBlock keeps FACING in each state; shape, rotation, mirror and placement read
 * or write it. The block drops itself when its loot yields nothing.
 */
package norroza.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;

@NorrozaModElements.ModElement.Tag
public class SmallIcicleBlock extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:small_icicle")
	public static final Block block = null;
	public SmallIcicleBlock(NorrozaModElements instance) {
		super(instance, 157);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block when invoked, so it must run only after the block is registered and the
		// holder filled; otherwise block is null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, per the OnlyIn mark; it needs the holder already filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		/**
		 * The same FACING instance as in HorizontalBlock, shared by every override below.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 15f).func_200951_a(0).func_226896_b_());
			// Default state faces NORTH, matching the first case of the shape switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// The path must match the holder name's path for the static field to receive this
			// instance.
			setRegistryName("small_icicle");
		}
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case uses 0 and 0.9375 vertically, so the box stays inside its cell and stops
			// one sixteenth short of the top. Horizontally it always uses 0.375 and 0.625, swapped
			// between arguments per case; these are narrower than the larger icicle's 0.3125 and
			// 0.6875.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
				return VoxelShapes.func_197873_a(0.375, 0, 0.375, 0.625, 0.9375, 0.625);
				case WEST :
				return VoxelShapes.func_197873_a(0.375, 0, 0.625, 0.625, 0.9375, 0.375);
				case EAST :
				return VoxelShapes.func_197873_a(0.625, 0, 0.375, 0.375, 0.9375, 0.625);
				// Handles SOUTH and any value not listed.
				default :
				return VoxelShapes.func_197873_a(0.625, 0, 0.625, 0.375, 0.9375, 0.375);
			}
		}
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered here because the constructor and overrides set it on
			// states from this container.
			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotated FACING is written back, so the shape switch can pick a different case
			// afterwards.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror result is applied through a method on the state rather than by setting
			// FACING.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Stores the func_176734_d result of a direction from the context; this is the value
			// the shape switch reads.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151657_g;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot is returned as is; an empty list becomes one small icicle. For
			// example, [] gives 1 stack, and a table giving 2 stacks returns those 2 and nothing
			// more.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
