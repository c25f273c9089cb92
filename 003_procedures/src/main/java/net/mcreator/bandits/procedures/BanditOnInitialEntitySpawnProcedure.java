/*
 * Sets up a newly spawned bandit. It puts the mining state at -1 for the tick procedure and rolls
 * a difficulty-based chance to grant a long effect instead of a held item. Every bandit also gets
 * two more 24000-tick effects.
 */
package net.mcreator.bandits.procedures;

import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

@BanditsModElements.ModElement.Tag
public class BanditOnInitialEntitySpawnProcedure extends BanditsModElements.ModElement {

	public BanditOnInitialEntitySpawnProcedure(BanditsModElements instance) {
		super(instance, 42);
	}

	/**
	 * If the entity or world is missing, it logs and returns before any state is set, which leaves
	 * Mining unset for the tick procedure.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		double dolphinsGraceRand = 0;
		double InvisibilityRand = 0;
		// -1 is the tick procedure's idle state, so the bandit looks for a block on its first
		// tick.
		entity.getPersistentData().func_74780_a("Mining", -1);
		// The chance depends on difficulty: 0 on EASY, 2% on NORMAL and 4% on HARD. PEACEFUL
		// matches no branch and keeps 0. Math.random() is never below 0, so a chance of 0 always
		// takes the item branch.
		if (world.func_175659_aa() == Difficulty.EASY) {
			InvisibilityRand = 0;
		} else if (world.func_175659_aa() == Difficulty.NORMAL) {
			InvisibilityRand = 0.02;
		} else if (world.func_175659_aa() == Difficulty.HARD) {
			InvisibilityRand = 0.04;
		}
		// On HARD, a roll of 0.03 passes, so the bandit gets the 24000-tick effect at amplifier 0
		// and no item. A roll of 0.5 takes the item path instead.
		if (Math.random() < InvisibilityRand) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 24000, (int) 0));
		} else {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Items.field_151053_p, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// The damage modifier here is 1 on EASY, 4 on NORMAL and 5 on HARD. The tick procedure
			// uses 3, 4 and 5 when it re-equips.
			if ((world.func_175659_aa() == Difficulty.EASY)) {
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
						new AttributeModifier("generic.attackDamage", 1, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
			} else if ((world.func_175659_aa() == Difficulty.NORMAL)) {
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
						new AttributeModifier("generic.attackDamage", 4, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
			} else if ((world.func_175659_aa() == Difficulty.HARD)) {
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
						new AttributeModifier("generic.attackDamage", 5, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
			}
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 24000, (int) 0, (false), (false)));
		// Only EASY gets amplifier 0. NORMAL, HARD and PEACEFUL all get amplifier 1.
		if ((world.func_175659_aa() == Difficulty.EASY) == true) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 24000, (int) 0, (false), (false)));
		} else {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 24000, (int) 1, (false), (false)));
		}
	}
}
