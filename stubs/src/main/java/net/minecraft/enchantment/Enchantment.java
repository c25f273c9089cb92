// Stand-in for the game (see README).
package net.minecraft.enchantment;

public class Enchantment {
	private final String name;

	Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
