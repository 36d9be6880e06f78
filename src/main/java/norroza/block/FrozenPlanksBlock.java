/*
 * Registers a plain, non-directional wood-type block and its item, with an axe as harvest tool, a
 * fixed flammability, a fixed map colour and a fallback drop of itself. The item supplier reads
 * the block holder when it runs, so the block has to be registered before it.
 */
package norroza.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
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
public class FrozenPlanksBlock extends NorrozaModElements.ModElement {
	/**
	 * Null until Forge fills it with the block registered under this name.
	 */
	@ObjectHolder("norroza:frozen_planks")
	public static final Block block = null;

	public FrozenPlanksBlock(NorrozaModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 7.5f).func_200951_a(0).harvestLevel(0).

					harvestTool(ToolType.AXE));
            // The holder above names norroza:frozen_planks, so this path has to stay in step with
            // it.
            setRegistryName("frozen_planks");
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
			// A non-empty inherited drop list is returned unchanged; an empty one is replaced by
			// exactly one planks item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
