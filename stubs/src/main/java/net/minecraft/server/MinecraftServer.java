// Stand-in for the game (see README): the server, its worlds and players. Each tick it fires the
// world tick event at the start and the end of every world's tick.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer {
	public final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<DimensionType, ServerWorld> worlds = new HashMap<>();

	/** Starts a server on the save in that folder, new or written before. */
	public MinecraftServer(Path saveFolder) {
		worlds.put(DimensionType.field_223227_a_, new ServerWorld(this, DimensionType.field_223227_a_, saveFolder.resolve("data")));
		ServerLifecycleHooks.handleServerAboutToStart(this);
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.get(type);
	}

	public void tick() {
		// The game also posts server tick events around this loop; only world tick events are
		// posted here.
		for (ServerWorld world : worlds.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
		}
	}

	public void save() {
		for (ServerWorld world : worlds.values())
			world.func_217481_x().save();
	}
}
