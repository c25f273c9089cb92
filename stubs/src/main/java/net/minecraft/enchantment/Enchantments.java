// Stand-in for the game (see README): the game's enchantments that the mod names.
package net.minecraft.enchantment;

/**
 * Each is a bare named object in this stub, unlike the game, where each is a registered
 * enchantment of its own kind.
 */
public class Enchantments {
	public static final Enchantment field_185302_k = new Enchantment("sharpness");
	public static final Enchantment field_185303_l = new Enchantment("smite");
	public static final Enchantment field_180313_o = new Enchantment("knockback");
	public static final Enchantment field_77334_n = new Enchantment("fire_aspect");
	public static final Enchantment field_180310_c = new Enchantment("protection");
	public static final Enchantment field_77329_d = new Enchantment("fire_protection");
	public static final Enchantment field_185297_d = new Enchantment("blast_protection");
	public static final Enchantment field_180308_g = new Enchantment("projectile_protection");
	public static final Enchantment field_180309_e = new Enchantment("feather_falling");
	public static final Enchantment field_92091_k = new Enchantment("thorns");
	public static final Enchantment field_185301_j = new Enchantment("frost_walker");
	public static final Enchantment field_185300_i = new Enchantment("depth_strider");
}
