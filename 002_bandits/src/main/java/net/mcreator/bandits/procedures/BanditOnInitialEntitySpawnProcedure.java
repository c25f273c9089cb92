/*
 * Sets up a newly spawned bandit from the spawn position's biome temperature, the world difficulty
 * and a random class roll. Cold spots give one effect, temperate spots seed "banditDamage" in the
 * entity's persistent data, and hot spots give another effect, each scaled by difficulty. A
 * chained roll then stores "banditClassy" and adds class effects or extra damage. Every class but
 * 1 gets a main-hand item whose attack-damage modifier grows with "banditDamage". A world-wide
 * "banditBuilding" flag adds an off-hand block.
 */
package net.mcreator.bandits.procedures;

import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.mcreator.bandits.BanditsModVariables;
import net.minecraft.block.Blocks;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

@BanditsModElements.ModElement.Tag
public class BanditOnInitialEntitySpawnProcedure extends BanditsModElements.ModElement {
	public BanditOnInitialEntitySpawnProcedure(BanditsModElements instance) {
		super(instance, 42);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BanditOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double dolphinsGraceRand = 0;
		double InvisibilityRand = 0;
		// "Mining" is set to -1 before any branch, so every bandit starts from the same value
		// whatever the later rolls pick.
		entity.getPersistentData().func_74780_a("Mining", (-1));
		// tiers depend on the biome temperature at the spawn position
		if ((world.func_226691_t_(new BlockPos(x, y, z)).func_225486_c(new BlockPos(x, y, z))) <= 0.3) {
			// Difficulty is checked as EASY, NORMAL, HARD in turn, so on PEACEFUL no branch
			// matches and the bonus is skipped. Effects here and below last 24000 ticks (20
			// minutes at 20 ticks per second), and the amplifier is one below the level, so 2
			// means level III.
			if (world.func_175659_aa() == Difficulty.EASY) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) (24000), (int) 2, (false), (false)));
			} else {
				if (world.func_175659_aa() == Difficulty.NORMAL) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) (24000), (int) 4, (false), (false)));
				} else {
					if (world.func_175659_aa() == Difficulty.HARD) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) (24000), (int) 6, (false), (false)));
					}
				}
			}
		} else {
			// Only reached when the temperature is above 0.3, so this band covers values
			// greater than 0.3 up to 0.95.
			if ((world.func_226691_t_(new BlockPos(x, y, z)).func_225486_c(new BlockPos(x, y, z))) <= 0.95) {
				// Only this temperate band writes "banditDamage" before the class roll. In cold or
				// hot biomes the key stays unset, and reading it back later yields 0.
				if (world.func_175659_aa() == Difficulty.EASY) {
					entity.getPersistentData().func_74780_a("banditDamage", (3));
				} else {
					if (world.func_175659_aa() == Difficulty.NORMAL) {
						entity.getPersistentData().func_74780_a("banditDamage", (5));
					} else {
						if (world.func_175659_aa() == Difficulty.HARD) {
							entity.getPersistentData().func_74780_a("banditDamage", (7));
						}
					}
				}
			} else {
				// Temperatures above 2 match no band, so such spawns get no cold, temperate or hot
				// bonus.
				if ((world.func_226691_t_(new BlockPos(x, y, z)).func_225486_c(new BlockPos(x, y, z))) <= 2) {
					if (world.func_175659_aa() == Difficulty.EASY) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) (24000), (int) 2, (false), (false)));
					} else {
						if (world.func_175659_aa() == Difficulty.NORMAL) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) (24000), (int) 3, (false), (false)));
						} else {
							if (world.func_175659_aa() == Difficulty.HARD) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) (24000), (int) 4, (false), (false)));
							}
						}
					}
				}
			}
		}
		// This effect goes to every living bandit regardless of biome or difficulty.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) (24000), (int) 1, (false), (false)));
		// Each class test draws a new roll. Math.round(3 * Math.random()) gives 0 with chance 1/6,
		// 1 or 2 with 1/3 each, and 3 with 1/6. Chained, class 0 is taken with chance 1/6, class 1
		// with 5/18, class 2 with 5/27 and class 3 with 5/81. The remaining 25/81 leave
		// "banditClassy" unset.
		if ((Math.round(3 * Math.random())) == 0) {
			entity.getPersistentData().func_74780_a("banditClassy", (0));
			// Class 0 gets two effects on EASY and NORMAL, but on HARD only the first, at a higher
			// amplifier.
			if (world.func_175659_aa() == Difficulty.EASY) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) (24000), (int) 1, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) (24000), (int) 1, (false), (false)));
			} else {
				if (world.func_175659_aa() == Difficulty.NORMAL) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) (24000), (int) 2, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) (24000), (int) 0, (false), (false)));
				} else {
					if (world.func_175659_aa() == Difficulty.HARD) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) (24000), (int) 3, (false), (false)));
					}
				}
			}
		} else {
			if ((Math.round(3 * Math.random())) == 1) {
				entity.getPersistentData().func_74780_a("banditClassy", (1));
				// Class 1 gets the first effect at amplifier 0 on every difficulty. It also gets a
				// second effect on NORMAL (amplifier 0) and HARD (amplifier 1).
				if (world.func_175659_aa() == Difficulty.EASY) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) (24000), (int) 0, (false), (false)));
				} else {
					if (world.func_175659_aa() == Difficulty.NORMAL) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) (24000), (int) 0, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) (24000), (int) 0, (false), (false)));
					} else {
						if (world.func_175659_aa() == Difficulty.HARD) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) (24000), (int) 0, (false), (false)));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) (24000), (int) 1, (false), (false)));
						}
					}
				}
			} else {
				if ((Math.round(3 * Math.random())) == 2) {
					entity.getPersistentData().func_74780_a("banditClassy", (2));
					if (world.func_175659_aa() == Difficulty.EASY) {
						// Class 2 adds to whatever the biome step stored. Temperate HARD ends at 7
						// + 6 = 13, while a cold EASY bandit, with no stored value, ends at 0 + 2
						// = 2.
						entity.getPersistentData().func_74780_a("banditDamage", (entity.getPersistentData().func_74769_h("banditDamage") + 2));
					} else {
						if (world.func_175659_aa() == Difficulty.NORMAL) {
							entity.getPersistentData().func_74780_a("banditDamage", (entity.getPersistentData().func_74769_h("banditDamage") + 4));
						} else {
							if (world.func_175659_aa() == Difficulty.HARD) {
								entity.getPersistentData().func_74780_a("banditDamage", (entity.getPersistentData().func_74769_h("banditDamage") + 6));
							}
						}
					}
				} else {
					if ((Math.round(3 * Math.random())) == 3) {
						// Class 3 only records the class and gets no extra bonus.
						entity.getPersistentData().func_74780_a("banditClassy", (3));
					}
				}
			}
		}
		// Class 1 bandits skip the held weapon. An unset class reads as 0, so it still gets one.
		if (!(entity.getPersistentData().func_74769_h("banditClassy") == 1)) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Items.field_151053_p, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The inventory is marked as changed only when the entity is a server player.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The modifier uses operation 0 (addition), is attached to the held stack itself, and
			// counts only while that stack is in the main-hand slot. Its amount is k × round(1 +
			// banditDamage), with k = 2, 3 or 4 by difficulty. Temperate EASY without class 2
			// gives 2 × 4 = 8; temperate HARD with class 2 gives 4 × 14 = 56. On PEACEFUL no
			// modifier is added.
			if (world.func_175659_aa() == Difficulty.EASY) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
						new AttributeModifier("generic.attackDamage",
								(2 * Math.round(1 + entity.getPersistentData().func_74769_h("banditDamage"))), AttributeModifier.Operation.func_220372_a(0)),
						EquipmentSlotType.MAINHAND);
			} else {
				if (world.func_175659_aa() == Difficulty.NORMAL) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a(
							"generic.attackDamage", new AttributeModifier("generic.attackDamage", (3 * Math.round(1 + entity.getPersistentData().func_74769_h("banditDamage"))),
									AttributeModifier.Operation.func_220372_a(0)),
							EquipmentSlotType.MAINHAND);
				} else {
					if (world.func_175659_aa() == Difficulty.HARD) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
								new AttributeModifier("generic.attackDamage", (4 * Math.round(1 + entity.getPersistentData().func_74769_h("banditDamage"))), AttributeModifier.Operation.func_220372_a(0)),
								EquipmentSlotType.MAINHAND);
					}
				}
			}
		}
		// A flag in the saved map variables decides whether bandits spawned while it is set also
		// carry a block in the off hand.
		if ((BanditsModVariables.MapVariables.get(world).banditBuilding) == true) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150346_d, (int) (1));
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
