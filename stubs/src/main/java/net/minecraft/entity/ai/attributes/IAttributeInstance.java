// Stand-in for the game (see README): an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	IAttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public void func_111128_a(double baseValue) {
		// Unlike the game, the value is not clamped to the attribute's range.
		this.baseValue = baseValue;
	}

	public double getBaseValue() {
		return baseValue;
	}
}
