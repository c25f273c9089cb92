/*
 * Checks BanditSpawn1Procedure. Given a point and a server world, it puts three bandits on one
 * spot near the point, each outfitted as at first spawn. Under a roof or on a client world it puts
 * none, and without world it only prints an error. Calls are repeated up to five times because a
 * single call can miss.
 */
package net.mcreator.bandits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bandits.entity.BanditEntity;
import net.mcreator.bandits.procedures.BanditSpawn1Procedure;
import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

class BanditSpawn1ProcedureTest {
	@Test
	void bandOfThreeSpawnsOnOneOpenSpotNearThePointReadyAsAtFirstSpawn() {
		ServerWorld world = Host.world(Difficulty.NORMAL, 30);
		world.func_180501_a(new BlockPos(0, 0, 0), Blocks.field_150346_d.func_176223_P(), 3);
		// any one call finds an open spot about 98 times in 100
		for (int call = 0; call < 5 && world.entities.isEmpty(); call++)
			BanditSpawn1Procedure.executeProcedure(Host.dependencies("x", 0, "y", 64, "z", 0, "world", world));
		List<BanditEntity.CustomEntity> band = Host.entities(world, BanditEntity.CustomEntity.class);
		assertEquals(3, band.size());
		BanditEntity.CustomEntity first = band.get(0);
		double dx = first.func_226277_ct_(), dy = first.func_226278_cu_() - 64, dz = first.func_226281_cx_();
		assertEquals(0, dy);
		// The spot lies within 25 of the point on x and z, and with dy at 0 the sum of the offsets
		// must be between 12 and 25 in size. For example, dx 10 and dz 5 give 15 and pass, while
		// dx 3 and dz 4 give 7 and fail.
		assertTrue(Math.abs(dx) <= 25 && Math.abs(dz) <= 25 && Math.abs(dx + dy + dz) >= 12 && Math.abs(dx + dy + dz) <= 25);
		for (BanditEntity.CustomEntity bandit : band) {
			// All three bandits share the first one's x and z, so the band stands on one spot.
			assertEquals(first.func_226277_ct_(), bandit.func_226277_ct_());
			assertEquals(first.func_226281_cx_(), bandit.func_226281_cx_());
			assertTrue(Math.abs(bandit.field_70177_z) <= 90 && Math.abs(bandit.field_70125_A) <= 90);
			assertTrue(Math.abs(bandit.motion.field_72450_a) < 1 && bandit.motion.field_72448_b == 0 && Math.abs(bandit.motion.field_72449_c) < 1);
			// Each bandit wears Items.field_151028_Y on its head, the same first-spawn outfit that
			// BanditEntityTest checks.
			assertSame(Items.field_151028_Y, bandit.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		}
		// idle, not at the end of a dig at the origin
		world.func_73046_m().tick();
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(0, 0, 0)).func_177230_c());
	}

	@Test
	void noBandUnderARoofNorOnAClientWorld() {
		ServerWorld roofed = Host.world(Difficulty.NORMAL, 30);
		Host.layer(roofed, Blocks.field_150346_d, 90, 26);
		// The true argument makes this a client-side world, which the procedure must leave as
		// empty as the roofed one.
		World client = new World(true, DimensionType.field_223227_a_);
		Host.layer(client, Blocks.field_150346_d, 63, 30);
		for (World world : new World[] { roofed, client }) {
			for (int call = 0; call < 5; call++)
				BanditSpawn1Procedure.executeProcedure(Host.dependencies("x", 0, "y", 64, "z", 0, "world", world));
			// Even after five calls, neither world may hold any entity.
			assertTrue(world.entities.isEmpty());
		}
	}

	@Test
	void missingDependencyPrintsItsMessage() {
		String printed = Host.errors(() -> BanditSpawn1Procedure.executeProcedure(Host.dependencies("x", 0, "y", 64, "z", 0)));
		// Only world is left out, so it is the dependency the message names.
		assertEquals("Failed to load dependency world for procedure BanditSpawn1!", printed.trim());
	}
}
