// Stand-in for the game (see README): the game's blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block("Air", Material.field_151579_a, 0);
	public static final Block field_150346_d = new Block("Dirt", new Material(true, false), 0.5f);
}
