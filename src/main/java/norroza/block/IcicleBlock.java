/*
 * Defines a horizontally facing, see-through ice block and registers it with a matching item.
 * initElements queues two suppliers: one builds CustomBlock, the other builds the item from the
 * static block field. On the client, clientLoad gives the block a render layer, which also depends
 * on that field. CustomBlock stores FACING in every state, which the shape switch, rotation,
 * mirror and placement all read or write. When the loot table gives nothing, the block drops a
 * copy of itself.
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

/**
 * Registers the icicle block and its item; the block field is filled in by the registry once a
 * block named "norroza:icicle" exists.
 */
@NorrozaModElements.ModElement.Tag
public class IcicleBlock extends NorrozaModElements.ModElement {
	@ObjectHolder("norroza:icicle")
	public static final Block block = null;
	public IcicleBlock(NorrozaModElements instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block when it runs, not when it is queued. It must therefore run only
		// after the block from the line above is registered and the holder is set; before that,
		// block is null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only runs on the client, per the OnlyIn mark, and needs the holder field already filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		/**
		 * One shared property instance taken from HorizontalBlock; every state of this block
		 * carries a value for it.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 15f).func_200951_a(0).func_226896_b_());
			// Starts from the container's base state with FACING set to NORTH, so a state built
			// without placement context takes the NORTH case of the shape switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// The path must equal the path in the holder name above, or the static block field is
			// never filled with this instance.
			setRegistryName("icicle");
		}
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case uses 0 and 1.5 for the vertical pair, so the box reaches half a block
			// above its own cell. The horizontal values are always 0.3125 and 0.6875; the cases
			// differ only in which argument gets which.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
				return VoxelShapes.func_197873_a(0.3125, 0, 0.3125, 0.6875, 1.5, 0.6875);
				case WEST :
				return VoxelShapes.func_197873_a(0.3125, 0, 0.6875, 0.6875, 1.5, 0.3125);
				case EAST :
				return VoxelShapes.func_197873_a(0.6875, 0, 0.3125, 0.3125, 1.5, 0.6875);
				// Catches SOUTH and any other value not named above.
				default :
				return VoxelShapes.func_197873_a(0.6875, 0, 0.6875, 0.3125, 1.5, 0.3125);
			}
		}
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added here, since the constructor and the other overrides set or read
			// it on states from this container.
			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Reads the stored FACING, passes it through the rotation and writes the result back,
			// so the shape switch may then pick a different case.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Unlike the rotation override, the mirror's result is handed to a method on the state
			// rather than written into FACING directly.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING is a direction taken from the placement context and then passed through
			// func_176734_d; the shape switch later reads this stored value.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151657_g;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win; only an empty list falls back to a single stack of this block.
			// For example, no matching entries give [] and the player gets 1 icicle, while a table
			// yielding 2 stacks returns just those 2.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
