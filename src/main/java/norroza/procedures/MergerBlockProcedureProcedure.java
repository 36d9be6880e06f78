/*
 * Turns a merger block that has two checked blocks stacked directly below it into a frozen golem.
 * executeProcedure reads its inputs from a dependency map; if any input is missing, it prints that
 * one name to the error stream and returns. It clears all three blocks, then spawns the golem only
 * when the world's flag is false.
 */
package norroza.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import norroza.NorrozaModElements;
import norroza.entity.FrozenGolemEntity;

/**
 * Merges a merger block placed on two stacked ice blocks into a frozen golem.
 */
@NorrozaModElements.ModElement.Tag
public class MergerBlockProcedureProcedure extends NorrozaModElements.ModElement {
	public MergerBlockProcedureProcedure(NorrozaModElements instance) {
		super(instance, 8);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys are checked before any cast, and an absent key counts the same as a null
		// value. Only the first missing name is reported; for example, a map with every key except
		// world reports world.
		for (String name : new String[]{"entity", "x", "y", "z", "world"})
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure MergerBlockProcedure!");
				return;
			}
		Entity entity = (Entity) dependencies.get("entity");
		// The casts need Integer values; any other number type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		BlockPos pos = new BlockPos(x, y, z);
		BlockPos lower = pos.func_177977_b().func_177977_b();
		// Both blocks must match, otherwise nothing is changed and no golem is made.
		if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150432_aD || world.func_180495_p(lower).func_177230_c() != Blocks.field_150432_aD)
			return;
		for (BlockPos part : new BlockPos[]{pos, pos.func_177977_b(), lower})
			world.func_180501_a(part, Blocks.field_150350_a.func_176223_P(), 3);
		// The three blocks are cleared whatever this flag is; only the golem waits on it.
		if (!world.func_201672_e().field_72995_K) {
			Entity golem = new FrozenGolemEntity.CustomEntity(FrozenGolemEntity.entity, world.func_201672_e());
			// The golem stands at the lower ice block's place, turned toward the entity that placed
			// the block; a yaw of 0 faces south (+z).
			double dx = entity.func_226277_ct_() - (x + 0.5);
			double dz = entity.func_226281_cx_() - (z + 0.5);
			// Worked example: the entity at x 10.5, z 0.5 and the block at 0, 0 give dx 10 and dz
			// 0. atan2(0, 10) is 0 degrees, minus 90 gives a yaw of -90, which faces east.
			golem.func_70012_b(x + 0.5, lower.func_177956_o(), z + 0.5, (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90), 0);
			world.func_217376_c(golem);
		}
	}
}
