/*
 * Drives BanditOnEntityTickUpdateProcedure through server ticks. It checks the dig counter Mining,
 * the tool swap, the break and drop of the block, the targets that are skipped, a dig that is
 * aborted, and removal at dayTime 13000. It also covers bridging with dirt and pillaring. Each
 * test spawns one bandit in a fresh world from Host and reads its persistent data after a set
 * number of ticks.
 */
package net.mcreator.bandits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bandits.entity.BanditEntity;
import net.mcreator.bandits.procedures.BanditOnEntityTickUpdateProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;

class BanditTickTest {
	private static final Block OAK_WOOD = new Block("Oak Wood", Host.WOOD, 2);
	/**
	 * Two blocks along x and one up from a bandit at (0.5, 64, 0.5) with -90 as its fourth spawn
	 * argument.
	 */
	private static final BlockPos LOG = new BlockPos(2, 65, 0);

	@Test
	void banditFacingALogBreaksItWithTheAxeInTheCountedTicks() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 10);
		world.func_180501_a(LOG, OAK_WOOD.func_176223_P(), 3);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, -90, 0);
		world.func_73046_m().tick();
		// 5 + round(hardness 2 x 100 / 12)
		assertEquals(22, bandit.getPersistentData().func_74769_h("Mining"));
		// Starting the dig also puts Items.field_151053_p in the main hand.
		assertSame(Items.field_151053_p, bandit.func_184614_ca().func_77973_b());
		world.func_73046_m().tick();
		// Mining falls by one each tick: 22 after tick 1 and 21 after tick 2, so ticks 3 to 23
		// bring it to 0 while the log still stands.
		assertEquals(21, bandit.getPersistentData().func_74769_h("Mining"));
		assertTrue(bandit.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == Effects.field_76421_d));
		assertSame(Hand.MAIN_HAND, bandit.swingingHand);
		for (int tick = 3; tick <= 23; tick++)
			world.func_73046_m().tick();
		assertSame(OAK_WOOD, world.func_180495_p(LOG).func_177230_c());
		// Tick 24 finds Mining at 0, so it breaks the log, drops it at x 2.5, the centre of the
		// log's block, and resets Mining to -1.
		world.func_73046_m().tick();
		assertSame(Blocks.field_150350_a, world.func_180495_p(LOG).func_177230_c());
		ItemEntity drop = Host.entities(world, ItemEntity.class).get(0);
		assertSame(OAK_WOOD.asItem(), drop.stack.func_77973_b());
		assertEquals(2.5, drop.func_226277_ct_());
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
		assertSame(Items.field_151053_p, bandit.func_184614_ca().func_77973_b());
		// The tool is kept after the dig and carries a modifier of 3.
		assertEquals(3, bandit.func_184614_ca().modifiers.get(0).modifier.amount);
	}

	@Test
	void airUnbreakableBlocksAndBlocksHarderThanTheHarvestLevelAreSkipped() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 10);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, -90, 0);
		world.func_73046_m().tick();
		// With nothing at LOG no dig starts, so Mining stays at -1.
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
		world.func_180501_a(LOG, new Block("Obsidian", Material.field_151576_e, 50).func_176223_P(), 3);
		world.func_73046_m().tick();
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
		// The hardness-50 block is skipped, yet its hardness is still stored, so the skip happens
		// after the hardness is read.
		assertEquals(50, bandit.getPersistentData().func_74769_h("hardness"));
		world.func_180501_a(LOG, new Block("Bedrock", Material.field_151576_e, -1).func_176223_P(), 3);
		world.func_73046_m().tick();
		// A block with hardness -1 is skipped the same way.
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
	}

	@Test
	void movingAwayFromTheTargetAbortsTheDig() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 10);
		world.func_180501_a(LOG, OAK_WOOD.func_176223_P(), 3);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, -90, 0);
		world.func_73046_m().tick();
		// Moving to x 3.5 once the dig has begun keeps it running, and Mining goes from 22 to 21.
		bandit.func_70012_b(3.5, 64, 0.5, -90, 0);
		world.func_73046_m().tick();
		assertEquals(21, bandit.getPersistentData().func_74769_h("Mining"));
		// offsets 5, -1 and -4 sum to 0, but the bandit stands 6.5 away
		bandit.func_70012_b(7.5, 64, -4.5, -90, 0);
		world.func_73046_m().tick();
		// Mining at -1 while the log still stands means the dig was dropped, not finished.
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
		assertSame(OAK_WOOD, world.func_180495_p(LOG).func_177230_c());
	}

	@Test
	void nightRemovesTheBandit() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 2);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, 0, 0);
		world.dayTime = 13000;
		world.func_73046_m().tick();
		// At dayTime 13000, one tick is enough to take the bandit out of the entity list.
		assertFalse(world.entities.contains(bandit));
	}

	@Test
	void bridgingPutsDirtOnlyBesideAFilledBlock() {
		ServerWorld empty = Host.world(Difficulty.NORMAL, -1);
		Host.spawn(empty, 0.5, 64, 0.5, 0, 0);
		empty.func_73046_m().tick();
		// With -1 no dirt lies within radius 1 at y 63, and a bandit placed there puts down
		// nothing in one tick.
		assertTrue(placed(empty, 1).isEmpty());

		ServerWorld edge = Host.world(Difficulty.NORMAL, 0);
		BanditEntity.CustomEntity bandit = Host.spawn(edge, 0.5, 64, 0.5, 0, 0);
		// The loop ends at the first tick where a second dirt block shows within radius 1, or
		// after 100 ticks.
		for (int tick = 0; tick < 100 && placed(edge, 1).size() == 1; tick++)
			edge.func_73046_m().tick();
		List<BlockPos> dirt = placed(edge, 1);
		assertEquals(2, dirt.size());
		// The dirt block that is not at the origin is the bridge; a distance of 1 in x plus z puts
		// it directly beside (0, 63, 0), not diagonal to it.
		BlockPos bridge = dirt.get(0).equals(new BlockPos(0, 63, 0)) ? dirt.get(1) : dirt.get(0);
		assertEquals(1, Math.abs(bridge.func_177958_n()) + Math.abs(bridge.func_177952_p()), bridge.toString());
		// After the one placement the count is 13, the offhand holds dirt, field_70125_A is 19,
		// and the first sound played is block.grass.place.
		assertEquals(13, bandit.getPersistentData().func_74769_h("blockDirtCountHand"));
		assertSame(Blocks.field_150346_d.asItem(), bandit.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
		assertEquals(19, bandit.field_70125_A);
		assertEquals(new ResourceLocation("block.grass.place"), edge.sounds.get(0).getRegistryName());
	}

	@Test
	void pillaringLiftsTheBanditAndFillsTheSpotUnderIt() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 3);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, 0, -30);
		// Stops at the first tick that puts dirt at (0, 64, 0), the spot the bandit stood in, with
		// 10 ticks as the cap.
		for (int tick = 0; tick < 10 && world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c() != Blocks.field_150346_d; tick++)
			world.func_73046_m().tick();
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		// After the pillar the count is 8, and the bandit stands at y 65 or above.
		assertEquals(8, bandit.getPersistentData().func_74769_h("blockDirtCountHand"));
		assertTrue(bandit.func_226278_cu_() >= 65);
	}

	@Test
	void missingDependencyPrintsItsMessageAndChangesNothing() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 2);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, -90, 0);
		world.func_180501_a(LOG, OAK_WOOD.func_176223_P(), 3);
		// x is left out while y, z, entity and world are given, so the procedure reports x and
		// must not start digging the log placed beside the bandit.
		String printed = Host.errors(() -> BanditOnEntityTickUpdateProcedure.executeProcedure(Host.dependencies("entity", bandit, "world", world, "y", 64, "z", 0)));
		assertEquals("Failed to load dependency x for procedure BanditOnEntityTickUpdate!", printed.trim());
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
	}

	/** The dirt blocks at y 63 within the radius of the origin. */
	private static List<BlockPos> placed(ServerWorld world, int radius) {
		List<BlockPos> dirt = new ArrayList<>();
		// Scans (2r+1) squared columns, so radius 1 checks the nine positions on and around the
		// origin.
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				if (world.func_180495_p(new BlockPos(x, 63, z)).func_177230_c() == Blocks.field_150346_d)
					dirt.add(new BlockPos(x, 63, z));
		return dirt;
	}
}
