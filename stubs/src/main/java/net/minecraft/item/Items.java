// Stand-in for the game (see README): the game's items that the mod names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item AIR = item("air");
	public static final Item field_151040_l = item("iron_sword");
	public static final Item field_151036_c = item("iron_axe");
	public static final Item field_151167_ab = item("iron_boots");
	public static final Item field_151165_aa = item("iron_leggings");
	public static final Item field_151030_Z = item("iron_chestplate");
	public static final Item field_151028_Y = item("iron_helmet");
	public static final Item field_151017_I = item("wooden_hoe");
	public static final Item field_151039_o = item("wooden_pickaxe");
	public static final Item field_151038_n = item("wooden_shovel");
	public static final Item field_151053_p = item("wooden_axe");
	public static final Item field_151041_m = item("wooden_sword");

	/**
	 * All stack to 64 here, while the game's tools and armor stack to one.
	 */
	private static Item item(String name) {
		return new Item(new Item.Properties()).setRegistryName(new ResourceLocation(name));
	}
}
