// Stand-in for the game (see README): an attribute and its default value.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
	public final String name;
	final double defaultValue;

	public IAttribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
