// Stand-in for Minecraft 1.15.2's Template: a structure's blocks, placed mirrored and rotated about its origin.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();
	private BlockPos size = new BlockPos(0, 0, 0);

	public BlockPos getSize() {
		return size;
	}

	void read(CompoundBinaryTag nbt) {
		ListBinaryTag sizeTag = nbt.getList("size");
		size = new BlockPos(sizeTag.getInt(0), sizeTag.getInt(1), sizeTag.getInt(2));
		List<BlockState> palette = new ArrayList<>();
		for (int i = 0; i < nbt.getList("palette").size(); i++) {
			CompoundBinaryTag entry = nbt.getList("palette").getCompound(i);
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.getString("Name")));
			BlockState state = (block == null ? Blocks.field_150350_a : block).func_176223_P();
			CompoundBinaryTag properties = entry.getCompound("Properties");
			for (String key : properties.keySet()) {
				IProperty<?> property = state.func_177230_c().getStateContainer().getProperty(key);
				if (property != null)
					state = with(state, property, properties.getString(key));
			}
			palette.add(state);
		}
		// Each block's nbt compound is dropped and the entities list is not read, where Minecraft
		// keeps both.
		for (int i = 0; i < nbt.getList("blocks").size(); i++) {
			CompoundBinaryTag block = nbt.getList("blocks").getCompound(i);
			ListBinaryTag pos = block.getList("pos");
			positions.add(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)));
			states.add(palette.get(block.getInt("state")));
		}
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, IProperty<T> property, String value) {
		return property.parseValue(value).map(v -> state.func_206870_a(property, v)).orElse(state);
	}

	/**
	 * Only sets each state with flag 2, where Minecraft also restores block-entity data, adds
	 * entities, handles fluids and updates neighbour shapes.
	 */
	public void func_186260_a(IWorld worldIn, BlockPos pos, PlacementSettings placementIn) {
		for (int i = 0; i < positions.size(); i++) {
			if (placementIn.isIgnored(states.get(i)))
				continue;
			BlockPos offset = transform(positions.get(i), placementIn.getMirror(), placementIn.getRotation());
			BlockState state = states.get(i).mirror(placementIn.getMirror()).func_185907_a(placementIn.getRotation());
			worldIn.func_180501_a(pos.add(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p()), state, 2);
		}
	}

	/** Mirrors the position (LEFT_RIGHT flips z, FRONT_BACK flips x), then turns it clockwise about the origin. */
	private static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation) {
		int x = mirror == Mirror.FRONT_BACK ? -pos.func_177958_n() : pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = mirror == Mirror.LEFT_RIGHT ? -pos.func_177952_p() : pos.func_177952_p();
		switch (rotation) {
			case CLOCKWISE_90:
				return new BlockPos(-z, y, x);
			case CLOCKWISE_180:
				return new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90:
				return new BlockPos(z, y, -x);
			default:
				return new BlockPos(x, y, z);
		}
	}
}
