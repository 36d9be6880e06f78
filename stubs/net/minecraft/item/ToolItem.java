// Stand-in for Minecraft 1.15.2's ToolItem: its damage adds the tier's attack bonus.
package net.minecraft.item;

public class ToolItem extends TieredItem {
	protected final float attackDamage, attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}
}
