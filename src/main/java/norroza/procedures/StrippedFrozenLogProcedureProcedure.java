/*
 * Replaces a frozen log with a stripped frozen log when the acting entity is a living entity
 * holding an axe in its main hand. Inputs come from a dependency map. As in the merger procedure,
 * the first missing key is printed and the method returns without changes. Any other entity or
 * held item leaves the block as it is.
 */
package norroza.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import norroza.NorrozaModElements;
import norroza.block.FrozenLogBlock;
import norroza.block.StrippedFrozenLogBlock;

/**
 * Strips a frozen log when the entity that right-clicked it holds an axe in its main hand.
 */
@NorrozaModElements.ModElement.Tag
public class StrippedFrozenLogProcedureProcedure extends NorrozaModElements.ModElement {
	public StrippedFrozenLogProcedureProcedure(NorrozaModElements instance) {
		super(instance, 36);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String name : new String[]{"entity", "x", "y", "z", "world"})
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure StrippedFrozenLogProcedure!");
				return;
			}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must be Integer values, since another boxed number type fails the cast.
		BlockPos pos = new BlockPos((int) dependencies.get("x"), (int) dependencies.get("y"), (int) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_184614_ca().func_77973_b() instanceof AxeItem) {
			// The stripped log keeps the facing of the log it replaces.
			world.func_180501_a(pos, StrippedFrozenLogBlock.block.func_176223_P().func_206870_a(StrippedFrozenLogBlock.CustomBlock.FACING,
					world.func_180495_p(pos).func_177229_b(FrozenLogBlock.CustomBlock.FACING)), 3);
		}
	}
}
