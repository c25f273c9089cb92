// Stand-in for the game (see README): the game's effects that the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76429_m = new Effect("resistance");
	public static final Effect field_76421_d = new Effect("slowness");
	public static final Effect field_76441_p = new Effect("invisibility");
}
