/*
 * Drives a bandit through a mining cycle that lives in the entity's persistent data, and is called
 * with the entity and its world. The "Mining" value acts as a state: -1 means find a target, a
 * positive value is a countdown, and 0 means break the stored block. While idle, a 4.5-unit ray
 * trace picks a block. Its position is saved under "xen", "yen" and "zen", its hardness sets the
 * countdown, and its display name picks the held item from lists in the world's map variables.
 * When the countdown ends, the block is broken and the held item is reset before the cycle starts
 * again.
 */
package net.mcreator.bandits.procedures;

import java.util.Collection;
import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.mcreator.bandits.BanditsModVariables;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

@BanditsModElements.ModElement.Tag
public class BanditOnEntityTickUpdateProcedure extends BanditsModElements.ModElement {

	public BanditOnEntityTickUpdateProcedure(BanditsModElements instance) {
		super(instance, 7);
	}

	/**
	 * Reads the entity and world from the dependency map. If either key maps to null, it logs to
	 * standard error and returns without touching any state, so callers must supply both.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BanditOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BanditOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		String blockName = "";
		double pickStrength = 0;
		double pickHarvestLevel = 0;
		// When func_72935_r returns false, the entity is passed to func_70106_y and none of the
		// mining logic runs for that call.
		if (!world.func_72935_r()) {
			entity.func_70106_y();
		} else {
			// The spawn procedure sets Mining to -1, so the first call for a fresh bandit takes
			// this branch and searches for a target.
			if ((entity.getPersistentData().func_74769_h("Mining")) == -1) {
				// The same ray is traced three times, once per axis. It runs from
				// func_174824_e(1f) to that point plus 4.5 times the func_70676_i(1f) vector, hits
				// outline shapes and ignores fluids. The hit position's x, y and z are stored as
				// doubles.
				entity.getPersistentData().func_74780_a("xen",
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (4.5),
												entity.func_70676_i(1f).field_72448_b * (4.5), entity.func_70676_i(1f).field_72449_c * (4.5)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n());
				entity.getPersistentData().func_74780_a("yen",
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (4.5),
												entity.func_70676_i(1f).field_72448_b * (4.5), entity.func_70676_i(1f).field_72449_c * (4.5)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o());
				entity.getPersistentData().func_74780_a("zen",
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (4.5),
												entity.func_70676_i(1f).field_72448_b * (4.5), entity.func_70676_i(1f).field_72449_c * (4.5)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p());
				// Hardness is cached under "hardness" so that the range check and the countdown
				// below read the same value. The stored doubles are cast back to int to rebuild
				// the position.
				entity.getPersistentData()
						.func_74780_a("hardness",
								world.func_180495_p(new BlockPos((int) entity.getPersistentData().func_74769_h("xen"),
										(int) entity.getPersistentData().func_74769_h("yen"), (int) entity.getPersistentData().func_74769_h("zen")))
										.func_185887_b(world,
												new BlockPos((int) entity.getPersistentData().func_74769_h("xen"),
														(int) entity.getPersistentData().func_74769_h("yen"), (int) entity.getPersistentData().func_74769_h("zen"))));
				// Only pickStrength feeds the countdown formula below.
				pickStrength = 12;
				pickHarvestLevel = 1;
				// Air, unbreakable blocks (negative hardness) and blocks with hardness above 10 are
				// skipped, so Mining stays at -1 and a new target is traced next tick.
				if (world.func_180495_p(new BlockPos((int) entity.getPersistentData().func_74769_h("xen"), (int) entity.getPersistentData().func_74769_h("yen"),
						(int) entity.getPersistentData().func_74769_h("zen"))).func_185904_a() != Material.field_151579_a
						&& entity.getPersistentData().func_74769_h("hardness") >= 0
						&& entity.getPersistentData().func_74769_h("hardness") <= 10) {
					// The countdown is 5 plus round(hardness * 5 * 20 / 12). Hardness 1.5 gives 5
					// + round(12.5) = 18, hardness 0 gives 5, and the cap of 10 gives 5 +
					// round(83.33) = 88.
					entity.getPersistentData().func_74780_a("Mining", ((5) + Math.round(((entity.getPersistentData().func_74769_h("hardness")) * 5) * 20 / pickStrength)));
					// The held tool is chosen by the display name of the targeted block
					blockName = (new ItemStack(world.func_180495_p(new BlockPos((int) entity.getPersistentData().func_74769_h("xen"),
							(int) entity.getPersistentData().func_74769_h("yen"), (int) entity.getPersistentData().func_74769_h("zen"))).func_177230_c()))
									.func_200301_q().getString();
					// The lists are checked in the order hoe, pickaxe, shovel, axe, sword, and the
					// first list that contains the name wins. A name found in none of them leaves
					// the held item as it is, while the countdown still runs.
					if (BanditsModVariables.MapVariables.get(world).hoeBlocks.contains(blockName)) {
						if (entity instanceof LivingEntity) {
							// Each tool branch puts a fresh one-item stack in the main hand. Only
							// for a ServerPlayerEntity does it also call func_70296_d on the
							// inventory.
							ItemStack _setstack = new ItemStack(Items.field_151017_I, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else if (BanditsModVariables.MapVariables.get(world).pickaxeBlocks.contains(blockName)) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151039_o, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else if (BanditsModVariables.MapVariables.get(world).shovelBlocks.contains(blockName)) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151038_n, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else if (BanditsModVariables.MapVariables.get(world).axeBlocks.contains(blockName)) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151053_p, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Only the axe branch adds an attackDamage modifier, sized by difficulty:
						// 3 on EASY, 4 on NORMAL, 5 on HARD and none on PEACEFUL. It goes on
						// whatever the main hand now holds, or on the empty stack for a non-living
						// entity.
						if ((world.func_175659_aa() == Difficulty.EASY)) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage", 3, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
						} else if ((world.func_175659_aa() == Difficulty.NORMAL)) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage", 4, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
						} else if ((world.func_175659_aa() == Difficulty.HARD)) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage", 5, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
						}
					} else if (BanditsModVariables.MapVariables.get(world).swordBlocks.contains(blockName)) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151041_m, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
			} else if ((entity.getPersistentData().func_74769_h("Mining")) > 0) {
				// Each countdown call lowers Mining by one, reapplies a 5-tick effect at amplifier
				// 5 with both flags false, and calls func_184609_a with the main hand. Starting
				// from 18, the block breaks 18 calls later.
				entity.getPersistentData().func_74780_a("Mining", ((entity.getPersistentData().func_74769_h("Mining")) + -1));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 5, (int) 5, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_184609_a(Hand.MAIN_HAND);
			} else {
				// This branch also receives any value below 1 other than -1, but only exactly 0
				// acts, and only while world.field_72995_K is false.
				if (!(world.field_72995_K) && (entity.getPersistentData().func_74769_h("Mining")) == 0) {
					// The block state is read here, before func_175655_b changes that position, so
					// func_220075_c gets the state that was actually there.
					Block.func_220075_c(
							world.func_180495_p(new BlockPos((int) entity.getPersistentData().func_74769_h("xen"),
									(int) entity.getPersistentData().func_74769_h("yen"), (int) entity.getPersistentData().func_74769_h("zen"))),
							(world), new BlockPos((int) entity.getPersistentData().func_74769_h("xen"), (int) entity.getPersistentData().func_74769_h("yen"),
									(int) entity.getPersistentData().func_74769_h("zen")));
					world.func_175655_b(new BlockPos((int) entity.getPersistentData().func_74769_h("xen"), (int) entity.getPersistentData().func_74769_h("yen"),
							(int) entity.getPersistentData().func_74769_h("zen")), false);
					// Invisible bandits stay empty-handed
					if (!(new Object() {
						// Scans every active effect on a living entity and reports whether any of
						// them is Effects.field_76441_p, the same effect the spawn procedure may
						// grant. A non-living entity counts as not having it.
						public boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76441_p)
										return true;
								}
							}
							return false;
						}
					}.check(entity))) {
						// The item given here is the same one the spawn procedure hands out, but
						// the modifier that follows is 3, 4 or 5 on EASY, NORMAL or HARD, while
						// spawn gives 1 on EASY.
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151053_p, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if ((world.func_175659_aa() == Difficulty.EASY)) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage", 3, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
						} else if ((world.func_175659_aa() == Difficulty.NORMAL)) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage", 4, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
						} else if ((world.func_175659_aa() == Difficulty.HARD)) {
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage", 5, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
						}
						// Both branches return Mining to -1, so the next tick picks a new target.
						entity.getPersistentData().func_74780_a("Mining", -1);
					} else {
						// Bandits that carry the effect get a stack built from
						// Blocks.field_150350_a instead of a tool, matching the spawn procedure,
						// where those bandits receive no item.
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						entity.getPersistentData().func_74780_a("Mining", -1);
					}
				}
			}
		}
	}
}
