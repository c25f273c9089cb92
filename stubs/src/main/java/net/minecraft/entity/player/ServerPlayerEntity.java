// Stand-in for the game (see README): a player as the server sees it.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	/** The level the server grants this player: 0, or an operator's level (2 for the game's rules). */
	public int permissionLevel;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}
}
