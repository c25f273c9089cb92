// Stand-in for the game (see README).
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();

	private CreatureAttribute() {
	}
}
