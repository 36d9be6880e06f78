// Stand-in for Minecraft 1.15.2's BlockItemUseContext: a player placing a block against the face of another.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack item;
	private final BlockRayTraceResult hit;

	public BlockItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult hit) {
		this.world = world;
		this.player = player;
		this.item = item;
		this.hit = hit;
	}

	public World getWorld() {
		return world;
	}

	@Nullable
	public PlayerEntity getPlayer() {
		return player;
	}

	public ItemStack getItem() {
		return item;
	}

	/** The place beside the clicked block, on the clicked face. */
	public BlockPos getPos() {
		// Unlike Minecraft, always the neighbour, even if the clicked block is replaceable.
		return hit.getPos().func_177972_a(hit.func_216354_b());
	}

	public Direction func_196000_l() {
		return hit.func_216354_b();
	}

	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : Direction.fromAngle(player.field_70177_z);
	}
}
