/*
 * Defines the stripped frozen wood block and its item, with a six-way FACING state that is set on
 * placement and adjusted by rotation. initElements adds a supplier that builds CustomBlock and
 * another that wraps the static block field in a BlockItem for AmethystTabItemGroup's tab. That
 * field is filled by Forge's @ObjectHolder from the registered norroza:stripped_frozen_wood block,
 * so the item supplier only works once the block is registered. The placement, rotation and drop
 * rules match the log block's.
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
public class StrippedFrozenWoodBlock extends NorrozaModElements.ModElement {
    /**
     * Forge sets this after registration, and until then it reads as null.
     */
    @ObjectHolder("norroza:stripped_frozen_wood")
    public static final Block block = null;

    public StrippedFrozenWoodBlock(NorrozaModElements instance) {
        super(instance, 140);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Evaluated lazily inside the supplier, so block must already be injected here, or
        // getRegistryName fails on null; the item then shares the block's registry name.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AmethystTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Taken from DirectionalBlock, so this property also allows UP and DOWN, not just the four
         * horizontal sides.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N; // Propiedad direccional

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185853_f)
                    .func_200948_a(3f, 7.5f)
                    .func_200951_a(0)
                    .harvestLevel(0)
                    .harvestTool(ToolType.AXE));

            // Estado inicial: FACING = SOUTH
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("stripped_frozen_wood");
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Without this registration, the default state built in the constructor could not set
            // FACING.
            builder.func_206894_a(FACING); // Añadir la propiedad al estado del bloque
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Quarter turns in either direction give the same result: WEST or EAST becomes UP, UP
            // or DOWN becomes WEST, and NORTH and SOUTH stay. Any other Rotation leaves the state
            // as it is, so two successive turns take EAST to UP and then to WEST.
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
            // Si colocas en TOP o BOTTOM => SOUTH
            // Si es WEST o EAST => UP
            // Si es NORTH o SOUTH => EAST
            Direction directionToUse = context.func_196000_l();
            // No branch keeps the original direction, so a fresh placement only ever faces UP,
            // EAST or SOUTH.
            if (!(directionToUse == Direction.WEST || directionToUse == Direction.EAST)) {
                if (!(directionToUse == Direction.NORTH || directionToUse == Direction.SOUTH)) {
                    directionToUse = Direction.SOUTH;
                } else {
                    directionToUse = Direction.EAST;
                }
            } else {
                directionToUse = Direction.UP;
            }
            // Only FACING is applied on top of the default state.
            return this.func_176223_P().func_206870_a(FACING, directionToUse);
        }

        @Override
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 15;
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151657_g; // Color del bloque en mapas
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The parent's result wins whenever it contains at least one stack.
            if (!dropsOriginal.isEmpty()) return dropsOriginal;
            // The fallback is a single stack of this block with count 1, which covers an empty
            // parent result.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
