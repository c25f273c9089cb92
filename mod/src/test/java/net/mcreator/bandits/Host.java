/*
 * Helpers shared by the tests: new servers in temporary directories, an overworld floored with
 * dirt, bandits spawned the way the host spawns them, and small readers for enchantment levels,
 * entities and printed errors. The mod is loaded when the class is first used, before any of these
 * helpers run.
 */
package net.mcreator.bandits;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.bandits.entity.BanditEntity;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

/** The host's part in the tests: the mod loaded once through the stand-in, as a client loads it. */
final class Host {
	/**
	 * Static initialisation loads the mod once per test run, the first time any test touches Host.
	 * A failure here surfaces to that test as an ExceptionInInitializerError.
	 */
	static final BanditsMod MOD = load();
	/**
	 * A solid, non-liquid material.
	 */
	static final Material WOOD = new Material(true, false);

	private static BanditsMod load() {
		try {
			// Loaded for the client side, matching the Minecraft client that several tests create.
			return (BanditsMod) FMLModContainer.load(BanditsMod.class, Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static MinecraftServer server() {
		try {
			// Each call gets its own new directory, so servers never read each other's saves.
			return new MinecraftServer(Files.createTempDirectory("bandits"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A new server's overworld, in daylight, floored with dirt at y 63 out to the radius. */
	static ServerWorld world(Difficulty difficulty, int radius) {
		ServerWorld world = server().func_71218_a(DimensionType.field_223227_a_);
		world.difficulty = difficulty;
		// A radius of 0 lays a single block under (0, 63, 0).
		layer(world, Blocks.field_150346_d, 63, radius);
		return world;
	}

	static void layer(World world, Block block, int y, int radius) {
		// Covers a square of (2r+1)² blocks; a radius of 2 gives 25.
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	/** A bandit as the host spawns it, then put at the point with the angles given. */
	static BanditEntity.CustomEntity spawn(World world, double x, double y, double z, float yaw, float pitch) {
		// The host's spawn puts the bandit at the block's centre with a random yaw, so the next
		// line sets the exact point and angles the test asked for.
		BanditEntity.CustomEntity bandit = (BanditEntity.CustomEntity) BanditEntity.entity.spawn(world, new BlockPos(x, y, z), SpawnReason.NATURAL);
		bandit.func_70012_b(x, y, z, yaw, pitch);
		return bandit;
	}

	static int level(ItemStack stack, Enchantment enchantment) {
		// The level of the first matching entry, or 0 if the stack lacks the enchantment.
		return stack.enchantments.stream().filter(entry -> entry.getKey() == enchantment).map(Map.Entry::getValue).findFirst().orElse(0);
	}

	static <T> List<T> entities(World world, Class<T> type) {
		// Keeps the world's own order of entities.
		return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	static HashMap<String, Object> dependencies(Object... namesAndValues) {
		HashMap<String, Object> dependencies = new HashMap<>();
		// Reads the arguments as name, value pairs. An odd count fails on the last name with an
		// ArrayIndexOutOfBoundsException, and a repeated name keeps its last value.
		for (int i = 0; i < namesAndValues.length; i += 2)
			dependencies.put((String) namesAndValues[i], namesAndValues[i + 1]);
		return dependencies;
	}

	/** What the call prints to standard error. */
	static String errors(Runnable call) {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			call.run();
		} finally {
			// Restored in finally, so a throwing call still leaves standard error as it was; the
			// exception then propagates and the captured text is not returned.
			System.setErr(err);
		}
		// Decoded with the platform's default charset, the one the PrintStream encoded with.
		return printed.toString();
	}
}
