// Stand-in for the game's client (see README): its player in its own world, connected to a server
// where it plays as a server player, and the renderers of the entity types.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class Minecraft {
	private static Minecraft instance;
	public final PlayerEntity field_71439_g;
	public final ServerPlayerEntity connection;
	public final EntityRendererManager renderManager = new EntityRendererManager();

	/** Starts the client and joins the server's overworld. */
	public Minecraft(MinecraftServer server) {
		connection = new ServerPlayerEntity(server.func_71218_a(DimensionType.field_223227_a_));
		server.players.add(connection);
		field_71439_g = new PlayerEntity(new World(true, DimensionType.field_223227_a_));
		RenderingRegistry.loadEntityRenderers(renderManager);
		// Each new client replaces this one; the game has only one.
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}
}
