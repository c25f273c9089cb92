/*
 * Checks the bandits' world state kept in MapVariables: how world ticks move the grace and war
 * countdowns and the awake flag, that a start phase alone moves nothing, and that all thirteen
 * fields survive a sync to the client and a save and reload. Each test starts from a new server,
 * made through Host or in a temporary directory of its own. Whole ticks are driven through the
 * server's tick method and a single phase through the Forge event bus. A change synced from the
 * client reaches the server depending on the connection's permission level.
 */
package net.mcreator.bandits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.mcreator.bandits.BanditsModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class BanditsModVariablesTest {
	@Test
	void worldTickCountsDownTheGracePeriodAndCyclesTheWarWithTheDay() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 0);
		MapVariables variables = MapVariables.get(world);
		// A grace period of 2 gives the first two ticks a value to count down, 2 to 1 to 0, while
		// the war period starts from 0 on a new world.
		variables.gracePeriod = 2;
		world.func_73046_m().tick();
		// day and not awake: the spent war period turns to -1 and wakes the bandits
		assertEquals(1, variables.gracePeriod);
		assertEquals(-1, variables.warPeriod);
		assertTrue(variables.BanditAwake);
		// The second tick starts while the bandits are awake, so it takes the other branch, which
		// puts them to sleep and draws the war period.
		world.func_73046_m().tick();
		// day and awake: a new war period is drawn
		assertEquals(0, variables.gracePeriod);
		assertFalse(variables.BanditAwake);
		assertTrue(variables.warPeriod >= 0 && variables.warPeriod <= 1000);
		// The third tick shows that the grace period stays at zero instead of going negative.
		world.func_73046_m().tick();
		assertEquals(0, variables.gracePeriod);
	}

	@Test
	void startPhaseAloneChangesNothing() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 0);
		MapVariables variables = MapVariables.get(world);
		variables.gracePeriod = 5;
		// Only the start phase is posted, so the values stay at 5, 0 and false.
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
		assertEquals(5, variables.gracePeriod);
		assertEquals(0, variables.warPeriod);
		assertFalse(variables.BanditAwake);
	}

	@Test
	void warPeriodCountsDownAndWakesTheBanditsAtTen() {
		ServerWorld world = Host.world(Difficulty.HARD, 0);
		MapVariables variables = MapVariables.get(world);
		// 12 is two ticks above the waking point: 11 leaves the bandits asleep and 10 wakes them,
		// so the check includes 10 itself.
		variables.warPeriod = 12;
		world.func_73046_m().tick();
		assertEquals(11, variables.warPeriod);
		assertFalse(variables.BanditAwake);
		world.func_73046_m().tick();
		assertEquals(10, variables.warPeriod);
		assertTrue(variables.BanditAwake);
	}

	@Test
	void variablesAreSavedWithTheWorldReadBackOnLoadAndSyncedToTheClient() throws Exception {
		Path save = Files.createTempDirectory("bandits");
		MinecraftServer server = new MinecraftServer(save);
		Minecraft client = new Minecraft(server);
		MapVariables variables = MapVariables.get(server.func_71218_a(DimensionType.field_223227_a_));
		// Every one of the thirteen fields is set here, so fields() compares a known value for
		// each after the sync and after the reload.
		variables.axeBlocks = "Oak Wood,";
		variables.hoeBlocks = "Hay Bale,";
		variables.pickaxeBlocks = "Obsidian,";
		variables.shovelBlocks = "Sand,";
		variables.swordBlocks = "Cobweb";
		variables.disableAmbushes = true;
		variables.disableBanditMining = true;
		variables.banditAddTimer = 7;
		variables.banditNumberMax = 9;
		variables.warPeriod = 321;
		variables.gracePeriod = 45;
		variables.BanditAwake = true;
		variables.banditBuilding = false;
		// Syncing from the server world must give the client world its own MapVariables with equal
		// values; assertNotSame rules out both sides sharing one object.
		variables.syncData(server.func_71218_a(DimensionType.field_223227_a_));
		MapVariables onClient = MapVariables.get(client.field_71439_g.field_70170_p);
		assertNotSame(variables, onClient);
		assertEquals(fields(variables), fields(onClient));
		server.save();
		// A second server opened on the same directory has to read the values from the saved data.
		MapVariables loaded = MapVariables.get(new MinecraftServer(save).func_71218_a(DimensionType.field_223227_a_));
		assertNotSame(variables, loaded);
		assertEquals(fields(variables), fields(loaded));
	}

	@Test
	void aChangeMadeOnTheClientReachesTheServerOnlyFromAnOperator() {
		MinecraftServer server = Host.server();
		Minecraft client = new Minecraft(server);
		World clientWorld = client.field_71439_g.field_70170_p;
		MapVariables onClient = MapVariables.get(clientWorld);
		onClient.gracePeriod = 600;
		// At the connection's default permission level the client's change does not reach the
		// server, which keeps 0.
		onClient.syncData(clientWorld);
		assertEquals(0, MapVariables.get(server.func_71218_a(DimensionType.field_223227_a_)).gracePeriod);
		// Level 2 is enough for the same sync to carry 600 to the server.
		client.connection.permissionLevel = 2;
		onClient.syncData(clientWorld);
		assertEquals(600, MapVariables.get(server.func_71218_a(DimensionType.field_223227_a_)).gracePeriod);
	}

	/**
	 * Joins the thirteen values with "|", so one assertEquals compares them all and a failure
	 * shows which part differs.
	 */
	private static String fields(MapVariables variables) {
		return String.join("|", variables.axeBlocks, variables.hoeBlocks, variables.pickaxeBlocks, variables.shovelBlocks, variables.swordBlocks,
				"" + variables.disableAmbushes, "" + variables.disableBanditMining, "" + variables.banditAddTimer, "" + variables.banditNumberMax,
				"" + variables.warPeriod, "" + variables.gracePeriod, "" + variables.BanditAwake, "" + variables.banditBuilding);
	}
}
