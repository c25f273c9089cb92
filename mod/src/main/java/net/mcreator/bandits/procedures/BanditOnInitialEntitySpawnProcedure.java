/*
 * Equips the given entity with one of two weapons and a fixed set of four armor items, then
 * enchants them with chances and strengths scaled by the world's difficulty. The single static
 * procedure reads the entity and world from a dependency map, writes persistent data and applies
 * one effect, picks the weapon with a 50/50 roll and adds a flat attack-damage modifier to it. A
 * second roll then gates every weapon and armor enchantment. Along the way it builds a digit
 * string giving weapon kind, damage bonus and weapon enchantment levels, and stores it as text
 * under "weaponDefinition" in the entity's persistent data.
 */
package net.mcreator.bandits.procedures;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.mcreator.bandits.BanditsModElements;
import net.minecraft.enchantment.Enchantments;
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
	 * Requires non-null "entity" and "world" entries; if either is missing it prints to standard
	 * error and returns before changing anything. The values must be an Entity and a World or the
	 * casts below throw ClassCastException. An entity that is not a LivingEntity still gets the
	 * persistent-data writes, but every equipment and enchantment step then acts on
	 * ItemStack.field_190927_a instead of a real slot.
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
		double RandWeapon = 0;
		double enchantmentThroughDifficulty = 0;
		double currentEL = 0;
		double damageBonus = 0;
		String weaponDefinition = "";
		// Writes -1 under the "Mining" key of the entity's persistent data on every call.
		entity.getPersistentData().func_74780_a("Mining", (-1));
		entity.func_213293_j(0, (-50), 0);
		// The EffectInstance arguments are the effect, a duration of 15 ticks and amplifier 4.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 15, 4));
		}
		// Maps difficulty to enchantment chance and flat damage bonus: EASY 0.1 and 4, NORMAL 0.3
		// and 8, HARD 0.5 and 14. Any other difficulty leaves both at 0, so the weapon gets no
		// bonus and enchantments apply only if the roll below is exactly 0.
		if (world.func_175659_aa() == Difficulty.EASY) {
			enchantmentThroughDifficulty = 0.1;
			damageBonus = 4;
		} else if (world.func_175659_aa() == Difficulty.NORMAL) {
			enchantmentThroughDifficulty = 0.3;
			damageBonus = 8;
		} else if (world.func_175659_aa() == Difficulty.HARD) {
			enchantmentThroughDifficulty = 0.5;
			damageBonus = 14;
		}
		// Math.random() is in [0, 1), so a roll of 0.5 or less gives item field_151040_l and
		// leading digit "1", and anything higher gives field_151036_c and "2".
		RandWeapon = Math.random();
		if (RandWeapon <= 0.5) {
			// DecimalFormat("#") prints the bonus as a whole number, so HARD gives "1" + "14" =
			// "114" and a zero bonus gives "10".
			weaponDefinition = "1" + new DecimalFormat("#").format(damageBonus);
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l, 1));
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else {
			// After either branch, the held stack gets a "generic.attackDamage" modifier of
			// damageBonus with operation id 0 for the main-hand slot, so the bonus is attached to
			// the item itself.
			weaponDefinition = "2" + new DecimalFormat("#").format(damageBonus);
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151036_c, 1));
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_185129_a("generic.attackDamage", new AttributeModifier("generic.attackDamage",

						damageBonus, AttributeModifier.Operation.func_220372_a(0)), EquipmentSlotType.MAINHAND);
		// RandWeapon is reused as the single enchant roll for every gated block below. Either
		// every block gated by this roll applies, or none of them does; in an else-if chain, the
		// quarter (or half) of the chance that the roll falls in picks the one enchantment.
		// Rolling a fresh value per block would change that all-or-nothing outcome.
		RandWeapon = Math.random();
		// This first weapon enchantment applies to either weapon. Its level is round((r + 1) *
		// 2.5) with r in [0, 1), a value in [2.5, 5), so 3, 4 or 5. A miss appends "0", so each of
		// the four weapon blocks appends exactly one digit.
		if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 2.5);
			weaponDefinition = weaponDefinition + new DecimalFormat("#").format(currentEL);
			((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77966_a(Enchantments.field_185302_k, (int) currentEL);
		} else {
			weaponDefinition = weaponDefinition + "0";
		}
		// Runs only when the main hand really holds field_151040_l, so an entity with the empty
		// stack always appends "0" here. Level round(r + 1) is 1 or 2.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151040_l
				&& RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round(Math.random() + 1);
			weaponDefinition = weaponDefinition + new DecimalFormat("#").format(currentEL);
			((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77966_a(Enchantments.field_180313_o, (int) currentEL);
		} else {
			weaponDefinition = weaponDefinition + "0";
		}
		// Same gate and 1-or-2 level as the block above, with a different enchantment on the same
		// weapon.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151040_l
				&& RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round(Math.random() + 1);
			weaponDefinition = weaponDefinition + new DecimalFormat("#").format(currentEL);
			((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77966_a(Enchantments.field_77334_n, (int) currentEL);
		} else {
			weaponDefinition = weaponDefinition + "0";
		}
		// Only the field_151036_c weapon reaches this, with level 3 to 5, so it never fires
		// together with the two blocks above. Trace on HARD with weapon "1", roll 0.2 and levels
		// 4, 2, 1: "114" + "4" + "2" + "1" + "0" = "1144210".
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151036_c
				&& RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 2.5);
			weaponDefinition = weaponDefinition + new DecimalFormat("#").format(currentEL);
			((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
					.func_77966_a(Enchantments.field_185303_l, (int) currentEL);
		} else {
			weaponDefinition = weaponDefinition + "0";
		}
		// Armor slots 0 to 3 each get a fresh one-item stack, replacing whatever was there. This
		// has to come before the enchantment blocks, which read these slots back.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
					new ItemStack(Items.field_151167_ab, 1));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
					new ItemStack(Items.field_151165_aa, 1));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
					new ItemStack(Items.field_151030_Z, 1));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
					new ItemStack(Items.field_151028_Y, 1));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Quarter chain for slot 0, on HARD where the threshold is 0.5: a roll of 0.1 (at most
		// 0.125) picks field_180310_c, 0.2 picks field_77329_d, 0.3 picks field_185297_d, 0.45
		// picks field_180308_g and 0.6 picks none. Level round((r + 1) * 2) from [2, 4) is 2, 3 or
		// 4.
		if (RandWeapon <= enchantmentThroughDifficulty / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180310_c, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty / 2) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_77329_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty * 3 / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_185297_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180308_g, (int) currentEL);
		}
		// dolphinsGraceRand still holds its initial 0 here, so the gate is the shared roll alone.
		// Level is 1 or 2.
		if (dolphinsGraceRand == 0 && RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round(Math.random() + 1);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180309_e, (int) currentEL);
		}
		// Level round((r + 1) * 1.5) from [1.5, 3) is 2 or 3. The same block repeats for slots 1
		// to 3 below.
		if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 1.5);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_92091_k, (int) currentEL);
		}
		// Slot 0 only: the lower half of the chance gives field_185301_j at level 1 or 2, and the
		// upper half gives field_185300_i at 2 or 3. On HARD a roll of 0.2 picks the first and 0.4
		// the second.
		if (dolphinsGraceRand == 0 && RandWeapon <= enchantmentThroughDifficulty / 2) {
			currentEL = Math.round(Math.random() + 1);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_185301_j, (int) currentEL);
		} else if (dolphinsGraceRand == 0 && RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 1.5);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_185300_i, (int) currentEL);
		}
		// Slot 1 repeats the quarter chain and the field_92091_k block. Because the roll is
		// shared, every armor piece gets the same enchantment kinds, while each level is rolled on
		// its own.
		if (RandWeapon <= enchantmentThroughDifficulty / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180310_c, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty / 2) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_77329_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty * 3 / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_185297_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180308_g, (int) currentEL);
		}
		if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 1.5);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_92091_k, (int) currentEL);
		}
		// Slot 2 uses the same quarter chain and thresholds as slots 0 and 1.
		if (RandWeapon <= enchantmentThroughDifficulty / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180310_c, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty / 2) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_77329_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty * 3 / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_185297_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180308_g, (int) currentEL);
		}
		if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 1.5);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_92091_k, (int) currentEL);
		}
		// Slot 3 uses the same quarter chain and thresholds as the other slots.
		if (RandWeapon <= enchantmentThroughDifficulty / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180310_c, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty / 2) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_77329_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty * 3 / 4) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_185297_d, (int) currentEL);
		} else if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 2);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_180308_g, (int) currentEL);
		}
		if (RandWeapon <= enchantmentThroughDifficulty) {
			currentEL = Math.round((Math.random() + 1) * 1.5);
			((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a)).func_77966_a(Enchantments.field_92091_k, (int) currentEL);
		}
		// The digit string is parsed as an int and reformatted with "######", which has no
		// grouping, so the digits come back unchanged, e.g. "1144210" becomes 1144210 and then
		// "1144210". The first digit is always 1 or 2, so no leading zeros are lost, and the
		// longest string has seven digits, well within int range.
		weaponDefinition = new DecimalFormat("######").format((new Object() {
			int convert(String s) {
				// Any exception from trimming or parsing, such as text that is not an integer,
				// makes convert return 0, so "0" would be stored.
				try {
					return Integer.parseInt(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(weaponDefinition)));
		// Stores the text under "weaponDefinition", replacing any earlier value for this entity.
		entity.getPersistentData().func_74778_a("weaponDefinition", (weaponDefinition));
	}
}
