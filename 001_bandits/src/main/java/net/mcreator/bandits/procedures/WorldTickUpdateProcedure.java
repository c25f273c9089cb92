/*
 * Runs once per world tick, at its end phase, and drives a per-world war period held in the shared
 * map variables. The tick handler packs the world into a dependency map for the static routine.
 * While ambushes are enabled, a negative counter starts a new random-length period, a positive one
 * counts down each tick, and zero ends the period and disables ambushes.
 */
package net.mcreator.bandits.procedures;

import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.mcreator.bandits.BanditsModVariables;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@BanditsModElements.ModElement.Tag
public class WorldTickUpdateProcedure extends BanditsModElements.ModElement {

	/**
	 * Registering on the Forge event bus here is what lets onWorldTick receive tick events.
	 */
	public WorldTickUpdateProcedure(BanditsModElements instance) {
		super(instance, 45);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the END phase is handled, so the routine runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			World world = event.world;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Without a world it prints an error and returns, changing nothing.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WorldTickUpdate!");
			return;
		}
		World world = (World) dependencies.get("world");
		double warPeriodChance = 0;
		if (!BanditsModVariables.MapVariables.get(world).disableAmbushes) {
			// When no war period runs (-1 marks the last one finished), pick a random length,
			// capped at 1000
			if (BanditsModVariables.MapVariables.get(world).warPeriod < 0) {
				// Example: a random 0.05 gives 450 ticks, while 0.5 gives 4500, capped to 1000. A
				// roll that rounds to 0 skips the countdown and ends the period in this same call.
				BanditsModVariables.MapVariables.get(world).warPeriod = Math.min(Math.round(9000 * Math.random()), 1000);
				BanditsModVariables.MapVariables.get(world).syncData(world);
			}
			// The roll is 0 to 9000 before the cap, so a new period is 1000 about 89% of the time.
			// It then counts down here one per tick.
			if (BanditsModVariables.MapVariables.get(world).warPeriod > 0) {
				BanditsModVariables.MapVariables.get(world).warPeriod = BanditsModVariables.MapVariables.get(world).warPeriod - 1;
				BanditsModVariables.MapVariables.get(world).syncData(world);
				if (world.func_175659_aa() == Difficulty.EASY) {
					warPeriodChance = 0.07;
				} else if (world.func_175659_aa() == Difficulty.NORMAL) {
					warPeriodChance = 0.08;
				} else if (world.func_175659_aa() == Difficulty.HARD) {
					warPeriodChance = 0.09;
				}
			} else if (BanditsModVariables.MapVariables.get(world).warPeriod == 0) {
				// War period over: mark it finished and turn ambushes off
				BanditsModVariables.MapVariables.get(world).warPeriod = -1;
				BanditsModVariables.MapVariables.get(world).syncData(world);
				BanditsModVariables.MapVariables.get(world).disableAmbushes = true;
				BanditsModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
