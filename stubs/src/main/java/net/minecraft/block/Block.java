// Stand-in for the game (see README): a kind of block, with its display name, material and
// hardness. It drops itself as an item.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block implements IItemProvider {
	final Material material;
	final float hardness;
	private final BlockState defaultState = new BlockState(this);
	private final Item item;

	public Block(String name, Material material, float hardness) {
		this.material = material;
		this.hardness = hardness;
		this.item = material == Material.field_151579_a ? Items.AIR : new Item(new Item.Properties()) {
			@Override
			public String getDisplayName() {
				return name;
			}
		};
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item asItem() {
		return item;
	}

	/** Spawns the block's drops at its position, on the server. */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		Block block = state.func_177230_c();
		// Drops land at the exact block centre here; the game adds a random offset.
		if (!world.field_72995_K && block.item != Items.AIR)
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(block)));
	}
}
