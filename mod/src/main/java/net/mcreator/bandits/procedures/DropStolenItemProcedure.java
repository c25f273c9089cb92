package net.mcreator.bandits.procedures;

import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@BanditsModElements.ModElement.Tag
public class DropStolenItemProcedure extends BanditsModElements.ModElement {
	public DropStolenItemProcedure(BanditsModElements instance) {
		super(instance, 43);
	}

	/**
	 * Runs when a bandit dies. On the server the stack in its main hand is dropped as an item where
	 * it fell, and the hand is emptied.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DropStolenItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = entity.field_70170_p;
		// A non-living entity yields the empty stack, so the LivingEntity cast below is reached
		// only for living entities.
		ItemStack stolen = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
		if (!world.field_72995_K && !stolen.func_190926_b()) {
			// The drop uses the entity's exact coordinates, not a block position. The hand is
			// cleared only after the drop is added.
			world.func_217376_c(new ItemEntity(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), stolen));
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}
}
