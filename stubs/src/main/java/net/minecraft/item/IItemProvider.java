// Stand-in for the game (see README): anything that stands for an item.
package net.minecraft.item;

public interface IItemProvider {
	Item asItem();
}
