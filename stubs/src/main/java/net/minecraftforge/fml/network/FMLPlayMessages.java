// Stand-in for the mod loader (see README).
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	/** The packet that spawns an entity on a client; entity tracking is not modelled here. */
	public static class SpawnEntity {
	}
}
