// Stand-in for the game (see README): the overworld is the one dimension here.
package net.minecraft.world.dimension;

public class DimensionType {
	public static final DimensionType field_223227_a_ = new DimensionType();

	private DimensionType() {
	}
}
