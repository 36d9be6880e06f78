// Stand-in for Forge 31's ForgeRegistries; on start it registers the vanilla entries that the mod names.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.ModDimension;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings("unchecked")
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class<EntityType<?>>) (Class<?>) EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = new ForgeRegistry<>(ModDimension.class);

	static {
		// SOUND_EVENTS holds only these six vanilla sounds here, whereas Forge's registry holds
		// every vanilla sound event.
		for (String sound : new String[]{"item.armor.equip_diamond", "entity.iron_golem.hurt", "entity.iron_golem.death", "entity.skeleton.ambient",
				"entity.skeleton.hurt", "entity.skeleton.death"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)));
		Blocks.field_150350_a.getClass();
		DimensionType.field_223227_a_.getClass();
	}
}
