/*
 * Runs the bandits mod end to end and prints what it did at each step. It loads BanditsMod for the
 * client side and prints the registered names and the food's numbers. It then builds a world under
 * a temporary save directory, spawns one bandit and ticks the server until the bandit breaks a log
 * and builds upward. Next it kills the bandit, calls BanditSpawn1Procedure with a point near the
 * origin and reports the band that appears. The ticks, the prints and the save all read one shared
 * world and its entity list, so the steps must run in this order.
 */
package net.mcreator.bandits.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.stream.Collectors;

import net.mcreator.bandits.BanditsMod;
import net.mcreator.bandits.BanditsModVariables.MapVariables;
import net.mcreator.bandits.BanditsModVariables.WorldSavedDataSyncMessage;
import net.mcreator.bandits.entity.BanditEntity;
import net.mcreator.bandits.item.FoodItem;
import net.mcreator.bandits.procedures.BanditSpawn1Procedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

/**
 * The host's part, on the stand-in of the game and its loader: loads the mod as a client with its
 * own server, makes a world in daylight, spawns a bandit and ticks, and prints what the mod did.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Loading runs the mod's constructor, so BanditEntity.entity, FoodItem.item and the
		// channel's message table are filled in only after this line.
		FMLModContainer.load(BanditsMod.class, Dist.CLIENT);
		System.out.println("Loaded " + BanditEntity.entity.getRegistryName() + " and " + FoodItem.item.getRegistryName() + ", sync message on the channel: "
				+ BanditsMod.PACKET_HANDLER.messages.containsKey(WorldSavedDataSyncMessage.class));
		System.out.println("Food: hunger " + FoodItem.item.food.value + ", saturation " + FoodItem.item.food.saturation + ", eaten ("
				+ FoodItem.item.func_77661_b(new ItemStack(FoodItem.item)) + ") in " + FoodItem.item.func_77626_a(new ItemStack(FoodItem.item)) + " ticks");

		// A fresh temporary directory keeps each run's save apart, and the same path is reopened
		// at the end to read the saved variables back.
		Path save = Files.createTempDirectory("bandits-save");
		MinecraftServer server = new MinecraftServer(save);
		Minecraft client = new Minecraft(server);
		// This one ServerWorld serves the whole run; every later spawn, tick and entity query
		// works on it.
		ServerWorld world = server.func_71218_a(DimensionType.field_223227_a_);
		// Passes each position of the 61 by 61 square from -30 to 30 at y 63 to func_180501_a with
		// Blocks.field_150346_d, just below the bandit spawned at y 64.
		for (int x = -30; x <= 30; x++)
			for (int z = -30; z <= 30; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150346_d.func_176223_P(), 3);
		Block oakWood = new Block("Oak Wood", new Material(true, false), 2);
		BlockPos log = new BlockPos(3, 65, 0);
		// The log sits three along x and one above the bandit's feet, and it is the block the dig
		// loop below watches.
		world.func_180501_a(log, oakWood.func_176223_P(), 3);

		// The cast relies on BanditEntity.entity creating BanditEntity.CustomEntity instances.
		BanditEntity.CustomEntity bandit = (BanditEntity.CustomEntity) BanditEntity.entity.spawn(world, new BlockPos(0, 64, 0), SpawnReason.NATURAL);
		System.out.println("Spawned a bandit (" + bandit.field_70728_aV + " experience, texture "
				+ client.renderManager.renderers.get(BanditEntity.entity).func_110775_a(bandit) + ")");
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			System.out.println("  " + slot + ": " + describe(bandit.func_184582_a(slot)));
		System.out.println("  persistent data: weaponDefinition " + bandit.getPersistentData().func_74779_i("weaponDefinition") + ", Mining "
				+ bandit.getPersistentData().func_74769_h("Mining"));

		// Centres the bandit on its block with -90 as the fourth argument, the same value the tick
		// tests use for a bandit that faces a log along x.
		bandit.func_70012_b(0.5, 64, 0.5, -90, 0);
		int ticks = 0;
		// Stops once the log's block is anything other than oakWood, or after 100 ticks so a
		// bandit that never digs cannot hang the run; ticks then holds the count printed below.
		while (world.func_180495_p(log).func_177230_c() == oakWood && ticks < 100) {
			server.tick();
			ticks++;
		}
		System.out.println("Facing the Oak Wood at " + log + " it broke it in " + ticks + " ticks; lying there: "
				+ world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(item -> describe(((ItemEntity) item).stack)).collect(Collectors.toList())
				+ "; it holds " + describe(bandit.func_184614_ca()));
		// -30 is the same value the pillaring test spawns with, and five ticks pass before the
		// block at (0, 64, 0) is read.
		bandit.field_70125_A = -30;
		for (int tick = 0; tick < 5; tick++)
			server.tick();
		System.out.println("Looking up it built a pillar: " + world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c().asItem().getDisplayName()
				+ " at (0, 64, 0), and stands at y " + bandit.func_226278_cu_());

		// 100 damage is far above the base health of 20 that BanditEntityTest checks; the next
		// line takes the last entity in the world's list to be the drop this death added.
		bandit.attackEntityFrom(new DamageSource("generic"), 100);
		System.out.println("Killed, it dropped " + describe(((ItemEntity) world.entities.get(world.entities.size() - 1)).stack) + " where it fell");

		// BanditSpawn1Procedure reads its point and world from this map under the keys x, y, z and
		// world; without world it only prints an error, as BanditSpawn1ProcedureTest checks.
		HashMap<String, Object> point = new HashMap<>();
		point.put("x", 0);
		point.put("y", 64);
		point.put("z", 0);
		point.put("world", world);
		BanditSpawn1Procedure.executeProcedure(point);
		// Entities with removed set are filtered out, so the bandit killed above is not listed
		// with the new band.
		System.out.println("A band near (0, 64, 0): " + world.entities.stream().filter(entity -> entity instanceof BanditEntity.CustomEntity && !entity.removed)
				.map(entity -> "(" + entity.func_226277_ct_() + ", " + entity.func_226278_cu_() + ", " + entity.func_226281_cx_() + ") holding "
						+ describe(((BanditEntity.CustomEntity) entity).func_184614_ca()) + ", Mining " + entity.getPersistentData().func_74769_h("Mining"))
				.collect(Collectors.toList()));

		MapVariables variables = MapVariables.get(world);
		// ticks + 5 counts the dig loop plus the five pillar ticks; the second lookup reads
		// MapVariables through the client's world so its copy can be compared with the server's.
		System.out.println("After " + (ticks + 5) + " ticks: " + describe(variables) + "; the client reads " + describe(MapVariables.get(client.field_71439_g.field_70170_p)));
		server.save();
		// A second MinecraftServer on the same save path reads what server.save() wrote, so
		// matching values show the variables survive a reload.
		System.out.println("Saved and loaded again: " + describe(MapVariables.get(new MinecraftServer(save).func_71218_a(DimensionType.field_223227_a_))));
	}

	/**
	 * Returns "nothing" for an empty stack, otherwise the display name followed by any
	 * enchantments and then each attribute modifier as " name +amount".
	 */
	private static String describe(ItemStack stack) {
		if (stack.func_190926_b())
			return "nothing";
		return stack.func_200301_q().getString() + (stack.enchantments.isEmpty() ? "" : " " + stack.enchantments)
				+ stack.modifiers.stream().map(modifier -> " " + modifier.attributeName + " +" + modifier.modifier.amount).collect(Collectors.joining());
	}

	private static String describe(MapVariables variables) {
		return "warPeriod " + variables.warPeriod + ", gracePeriod " + variables.gracePeriod + ", BanditAwake " + variables.BanditAwake + ", banditBuilding "
				+ variables.banditBuilding;
	}
}
