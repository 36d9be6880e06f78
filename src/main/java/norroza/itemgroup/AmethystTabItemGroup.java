package norroza.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import norroza.NorrozaModElements;
import norroza.item.PolishedAmethystItem;

/**
 * The amethyst creative tab. The items read tab when their suppliers run, after initElements made
 * it.
 */
@NorrozaModElements.ModElement.Tag
public class AmethystTabItemGroup extends NorrozaModElements.ModElement {
	public static ItemGroup tab;

	public AmethystTabItemGroup(NorrozaModElements instance) {
		// Sortid 1 is the lowest shown, so the tab exists before any other shown element runs
		// initElements.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabamethyst_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The item is read on each call, so the icon is empty if it is asked for before
				// the item holder is filled.
				return new ItemStack(PolishedAmethystItem.item, 1);
			}
		};
	}
}
