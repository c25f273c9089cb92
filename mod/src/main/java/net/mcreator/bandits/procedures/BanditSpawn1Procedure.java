/*
 * Tries up to 100 random sites around a given point. At the first site that passes the block
 * checks, it spawns a group of three bandits with random facing and a small sideways push. Each
 * candidate offset is redrawn until the sum of its components falls in a set band, and is then
 * checked against the blocks below, at and above the site.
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

	/**
	 * x, y and z must be boxed Integers, because casting an Object to int fails for any other
	 * number type.
	 */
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
		double X = 0;
		double Y = 0;
		double Z = 0;
		for (int attempt = 0; attempt < 100; attempt++) {
			// Each offset is round(25r - 25r) for two random draws, so it lies between -25 and 25
			// and clusters near 0.
			X = x + Math.round(25 * Math.random() - 25 * Math.random());
			Y = y + Math.round(25 * Math.random() - 25 * Math.random());
			Z = z + Math.round(25 * Math.random() - 25 * Math.random());
			// The band applies to the sum of the three offsets, not to their distance. Offsets 10,
			// -3 and 6 sum to 13 and pass, while 20, -15 and 0 sum to 5 and are drawn again.
			while (!(Math.abs(((X - x) + (Y - y) + (Z - z))) >= 12 && Math.abs(((X - x) + (Y - y) + (Z - z))) <= 25)) {
				X = x + Math.round(25 * Math.random() - 25 * Math.random());
				Y = y + Math.round(25 * Math.random() - 25 * Math.random());
				Z = z + Math.round(25 * Math.random() - 25 * Math.random());
			}
			// The block under the site needs func_200132_m true, and the site and the block above
			// need it false. Neither of those two may have Material.field_151587_i, func_175710_j
			// must be true at the site, and world.field_72995_K must be false.
			if ((!world.field_72995_K || world.func_201696_r(new BlockPos((int) X, (int) Y, (int) Z)) < 8
					|| world.func_180495_p(new BlockPos((int) X, (int) (Y - 1), (int) Z)).func_177230_c() == Blocks.field_150350_a)
					&& world.func_180495_p(new BlockPos((int) X, (int) (Y - 1), (int) Z)).func_200132_m()
					&& !world.func_180495_p(new BlockPos((int) X, (int) (Y + 1), (int) Z)).func_200132_m()
					&& !world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_200132_m()
					&& world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_185904_a() != Material.field_151587_i
					&& world.func_180495_p(new BlockPos((int) X, (int) (Y + 1), (int) Z)).func_185904_a() != Material.field_151587_i
					&& !world.field_72995_K
					&& world.func_175710_j(new BlockPos((int) X, (int) Y, (int) Z))) {
				// All three bandits share the same coordinates. Yaw and pitch are each the
				// difference of two rounded 90-scaled draws, so each lies between -90 and 90.
				for (int bandit = 0; bandit < 3; bandit++) {
					if (!world.field_72995_K) {
						Entity entityToSpawn = new BanditEntity.CustomEntity(BanditEntity.entity, world);
						entityToSpawn.func_70012_b(X, Y, Z,
								((Math.round((90) * Math.random())) - Math.round((90) * Math.random())), ((Math.round((90) * Math.random())) - Math.round((90) * Math.random())));
						// as the host spawns a mob: its first-spawn outfit and idle mining state
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos((int) X, (int) Y, (int) Z)), SpawnReason.MOB_SUMMONED, null, null);
						// Motion on x and z is each a difference of two draws, strictly between -1
						// and 1, with none on y.
						entityToSpawn.func_213293_j(((Math.random()) - (Math.random())), 0, ((Math.random()) - (Math.random())));
						world.func_217376_c(entityToSpawn);
					}
				}
				// The loop stops after the first site that passes. If all 100 attempts fail,
				// nothing spawns.
				break;
			}
		}
	}
}
