// Stand-in for the game (see README): a stack of items, with its enchantments and attribute
// modifiers in the order they were added.
package net.minecraft.item;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.text.ITextComponent;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(Items.AIR, 0);
	public final List<Map.Entry<Enchantment, Integer>> enchantments = new ArrayList<>();
	public final List<Modifier> modifiers = new ArrayList<>();
	private final Item item;
	/**
	 * Fixed here, while the game's stacks can grow and shrink.
	 */
	private final int count;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item.asItem();
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == Items.AIR || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.AIR : item;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.add(new AbstractMap.SimpleEntry<>(enchantment, level));
	}

	public void func_185129_a(String attributeName, AttributeModifier modifier, EquipmentSlotType slot) {
		modifiers.add(new Modifier(attributeName, modifier, slot));
	}

	/**
	 * Gives the item's registry name and ignores any custom name, which the game's stack would
	 * show first.
	 */
	public ITextComponent func_200301_q() {
		return item::getDisplayName;
	}

	public static class Modifier {
		public final String attributeName;
		public final AttributeModifier modifier;
		public final EquipmentSlotType slot;

		Modifier(String attributeName, AttributeModifier modifier, EquipmentSlotType slot) {
			this.attributeName = attributeName;
			this.modifier = modifier;
			this.slot = slot;
		}
	}
}
