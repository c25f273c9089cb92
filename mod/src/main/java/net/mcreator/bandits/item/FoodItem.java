/*
 * Defines and registers an edible item named "food" that stacks to 64, restores 6 hunger with 9.6
 * saturation and is eaten in 17 ticks.
 */
package net.mcreator.bandits.item;

import net.mcreator.bandits.BanditsModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@BanditsModElements.ModElement.Tag
public class FoodItem extends BanditsModElements.ModElement {
	/**
	 * Forge fills this field with the registered item after registration; until then it reads
	 * null.
	 */
	@ObjectHolder("bandits:food")
	public static final Item item = null;
	public FoodItem(BanditsModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// A supplier is queued, so the item is built only when the element holder registers items.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(9.6f).func_221453_d()));
			setRegistryName("food");
		}

		public int func_77626_a(ItemStack stack) {
			return 17;
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
