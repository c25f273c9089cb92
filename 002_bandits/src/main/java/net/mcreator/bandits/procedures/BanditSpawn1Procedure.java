/*
 * Tries to place one bandit at some distance from a given point. Each of up to 100 attempts picks
 * a random offset on all three axes and tests the spot for light, solid footing and open,
 * lava-free space. On the first spot that passes, it spawns the bandit with its initial-spawn
 * setup and stops. If every attempt fails, nothing is spawned.
 */
package net.mcreator.bandits.procedures;

import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.mcreator.bandits.entity.BanditEntity;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@BanditsModElements.ModElement.Tag
public class BanditSpawn1Procedure extends BanditsModElements.ModElement {
	public BanditSpawn1Procedure(BanditsModElements instance) {
		super(instance, 6);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BanditSpawn1!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BanditSpawn1!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BanditSpawn1!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BanditSpawn1!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double x1 = 0;
		double x2 = 0;
		double x3 = 0;
		for (int index0 = 0; index0 < (int) (100); index0++) {
			// Each axis offset is the rounded difference of two draws in [0, 17), so it ranges
			// from -17 to 17 and clusters near 0.
			x1 = x + Math.round(17 * Math.random() - 17 * Math.random());
			x2 = y + Math.round(17 * Math.random() - 17 * Math.random());
			x3 = z + Math.round(17 * Math.random() - 17 * Math.random());
			// reroll until the summed offset lies between 13 and 17
			while ((Math.abs(((x1 - x) + (x2 - y) + (x3 - z))) < 13 || Math.abs(((x1 - x) + (x2 - y) + (x3 - z))) > 17)) {
				// The reroll test uses the signed sum of offsets, not the distance. Offsets (10,
				// -2, 6) sum to 14 and pass, while (12, -12, 0) sum to 0 and are redrawn although
				// far from the origin.
				x1 = x + Math.round(17 * Math.random() - 17 * Math.random());
				x2 = y + Math.round(17 * Math.random() - 17 * Math.random());
				x3 = z + Math.round(17 * Math.random() - 17 * Math.random());
			}
			// Checked server-side only: the light at the spot is at least 7, the block below is
			// neither air nor non-solid, the feet and head blocks are not solid, and neither of
			// them is lava.
			if (!world.field_72995_K && (world.func_201696_r(new BlockPos((int) x1, (int) x2, (int) x3)) >= 7
					&& (world.func_180495_p(new BlockPos((int) x1, (int) (x2 - 1), (int) x3)).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) x1, (int) (x2 - 1), (int) x3)).func_200132_m()
									&& (!world.func_180495_p(new BlockPos((int) x1, (int) (x2 + 1), (int) x3)).func_200132_m()
											&& (!world.func_180495_p(new BlockPos((int) x1, (int) x2, (int) x3)).func_200132_m()
													&& ((world.func_180495_p(new BlockPos((int) x1, (int) x2, (int) x3)).func_185904_a() != Material.field_151587_i
															&& world.func_180495_p(new BlockPos((int) x1, (int) (x2 + 1), (int) x3)).func_185904_a() != Material.field_151587_i)))))))) {
				if (!world.field_72995_K) {
					Entity entityToSpawn = new BanditEntity.CustomEntity(BanditEntity.entity, world);
					// The bandit faces a random yaw from 0 to 360 degrees with zero pitch.
					entityToSpawn.func_70012_b(x1, x2, x3, world.field_73012_v.nextFloat() * 360F, 0f);
					// as the host spawns a mob: its first-spawn outfit and idle mining state
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos((int) x1, (int) x2, (int) x3)), SpawnReason.MOB_SUMMONED, null, null);
					world.func_217376_c(entityToSpawn);
				}
				// Leaving the loop here limits each call to one bandit.
				break;
			}
		}
	}
}
