// Stand-in for the game (see README): a player's inventory, which counts its changes.
package net.minecraft.entity.player;

public class PlayerInventory {
	public int timesChanged;

	public void func_70296_d() {
		timesChanged++;
	}
}
