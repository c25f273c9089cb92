// Stand-in for the game (see README): what harmed an entity. Its kind, by name, changes nothing here.
package net.minecraft.util;

public class DamageSource {
	public DamageSource(String damageType) {
	}
}
