// Stand-in for the game (see README): a player as the server sees it.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}
}
