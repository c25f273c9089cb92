/*
 * Drives the world-wide bandit timers on each world tick. The constructor subscribes the instance
 * to the Forge event bus, and the end phase of each tick calls executeProcedure. That method
 * counts down the grace period and a war countdown kept in the saved map variables, and flips the
 * shared BanditAwake flag. Each change is followed by syncData.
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
	public WorldTickUpdateProcedure(BanditsModElements instance) {
		super(instance, 45);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the END phase runs, so the timers advance once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			World world = event.world;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WorldTickUpdate!");
			return;
		}
		World world = (World) dependencies.get("world");
		double warPeriodChance = 0;
		if ((BanditsModVariables.MapVariables.get(world).gracePeriod) > 0) {
			// The grace period drops by one per tick until it reaches 0, then stays there.
			BanditsModVariables.MapVariables.get(world).gracePeriod = ((BanditsModVariables.MapVariables.get(world).gracePeriod) - 1);
			BanditsModVariables.MapVariables.get(world).syncData(world);
		}
		// When daytime equals the awake flag, the flag is cleared and the countdown restarts at
		// min(round(9000 × r), 1000). For example, r = 0.05 gives 450, and any r above about 0.111
		// gives 1000. At night with the flag false, this reset fires every tick.
		if ((world.func_72935_r()) == BanditsModVariables.MapVariables.get(world).BanditAwake) {
			BanditsModVariables.MapVariables.get(world).BanditAwake = false;
			BanditsModVariables.MapVariables.get(world).syncData(world);
			BanditsModVariables.MapVariables.get(world).warPeriod = Math.min(Math.round(9000 * Math.random()), 1000);
			BanditsModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (((BanditsModVariables.MapVariables.get(world).warPeriod) > 0)) {
				BanditsModVariables.MapVariables.get(world).warPeriod = ((BanditsModVariables.MapVariables.get(world).warPeriod) - 1);
				BanditsModVariables.MapVariables.get(world).syncData(world);
				if (world.func_175659_aa() == Difficulty.EASY) {
					warPeriodChance = 0.07;
				} else {
					if (world.func_175659_aa() == Difficulty.NORMAL) {
						warPeriodChance = 0.08;
					} else {
						if (world.func_175659_aa() == Difficulty.HARD) {
							warPeriodChance = 0.09;
						}
					}
				}
				// At 10 ticks left the flag is set, so by day the next tick resets the countdown
				// instead of letting it reach 0.
				if ((BanditsModVariables.MapVariables.get(world).warPeriod) == 10) {
					BanditsModVariables.MapVariables.get(world).BanditAwake = true;
					BanditsModVariables.MapVariables.get(world).syncData(world);
				}
			} else {
				// A countdown that reaches 0 is parked at -1 with the flag set. Only the day/flag
				// check can restart it from there.
				if ((BanditsModVariables.MapVariables.get(world).warPeriod) == 0) {
					BanditsModVariables.MapVariables.get(world).warPeriod = -1;
					BanditsModVariables.MapVariables.get(world).syncData(world);
					BanditsModVariables.MapVariables.get(world).BanditAwake = true;
					BanditsModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
