// Stand-in for the game (see README): an amount that changes an attribute.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier {
	public final String name;
	public final double amount;
	public final Operation operation;

	public AttributeModifier(String name, double amount, Operation operation) {
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;

		public static Operation func_220372_a(int id) {
			// An id out of range throws ArrayIndexOutOfBoundsException here, but
			// IllegalArgumentException in the game.
			return values()[id];
		}
	}
}
