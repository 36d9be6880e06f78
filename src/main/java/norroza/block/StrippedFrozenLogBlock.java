/*
 * Registers a directional, axe-harvested wooden block and its item, and gives the block a FACING
 * state that is chosen when it is placed, changed by quarter turns and kept through drops.
 * initElements queues two suppliers: one builds CustomBlock, and the other wraps the static block
 * field in a BlockItem shown in AmethystTabItemGroup's tab. Forge's @ObjectHolder fills that field
 * with the registered norroza:stripped_frozen_log block, so block registration must finish before
 * the item supplier runs.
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
public class StrippedFrozenLogBlock extends NorrozaModElements.ModElement {
    /**
     * Stays null until Forge injects the registered block, so any code that reads it must run
     * after block registration.
     */
    @ObjectHolder("norroza:stripped_frozen_log")
    public static final Block block = null;

    public StrippedFrozenLogBlock(NorrozaModElements instance) {
        super(instance, 35);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The lambda reads block only when it is called; a still-null holder would make
        // getRegistryName throw a NullPointerException. The item takes its registry name from the
        // block.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * This reuses DirectionalBlock's property object, which holds all six directions, so UP
         * and DOWN are valid values here.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185853_f)
                    .func_200948_a(3f, 7.5f)
                    .func_200951_a(0)
                    .harvestLevel(0)
                    .harvestTool(ToolType.AXE));

            // Estado por defecto: FACING = SOUTH
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("stripped_frozen_log");
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // The default-state line in the constructor and every later FACING lookup depend on
            // FACING being added to the container here.
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only quarter turns change anything: NONE and CLOCKWISE_180 return the state
            // unchanged, and so do NORTH and SOUTH under any turn. Example: one turn takes EAST to
            // UP, and a second turn takes UP to WEST.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
                    return state.func_206870_a(FACING, Direction.UP);
                } else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
                    return state.func_206870_a(FACING, Direction.WEST);
                }
            }
            return state;
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // P.ej. si TOP/BOTTOM => SOUTH; si WEST/EAST => UP; si NORTH/SOUTH => EAST
            Direction directionToUse = context.func_196000_l();
            // The read direction is always replaced, never kept, so placement only yields UP, EAST
            // or SOUTH, and the UP/DOWN case gives the same facing as the default state.
            if (!(directionToUse == Direction.WEST || directionToUse == Direction.EAST)) {
                if (!(directionToUse == Direction.NORTH || directionToUse == Direction.SOUTH)) {
                    directionToUse = Direction.SOUTH;
                } else {
                    directionToUse = Direction.EAST;
                }
            } else {
                directionToUse = Direction.UP;
            }
            // Because this starts from the default state, FACING is the only value that changes.
            return this.func_176223_P().func_206870_a(FACING, directionToUse);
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
            // A non-empty list from the parent is passed through unchanged.
            if (!dropsOriginal.isEmpty()) return dropsOriginal;
            // When the parent yields nothing, one item of this block, count 1, drops instead, so
            // breaking the block never leaves nothing.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
