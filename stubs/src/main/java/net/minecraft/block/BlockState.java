// Stand-in for the game (see README): a block as it stands in the world.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.material;
	}

	public boolean func_200132_m() {
		return block.material.solid;
	}

	public float func_185887_b(World world, BlockPos pos) {
		return block.hardness;
	}
}
