/*
 * Checks the bandit as it spawns: its base attributes, its target and task goals with their
 * priorities, its sounds, and the outfit and weaponDefinition code that its first spawn stores. It
 * also checks the drop on death and how the code tracks difficulty. Host builds each world and
 * each spawn, and the statistical tests spawn many bandits in one world and assert on every one.
 */
package net.mcreator.bandits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.bandits.entity.BanditEntity;
import net.mcreator.bandits.procedures.BanditOnInitialEntitySpawnProcedure;
import net.mcreator.bandits.procedures.DropStolenItemProcedure;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class BanditEntityTest {
	/**
	 * ARMOR and IRON_ARMOR are paired by index, so the outfit check compares slot i with item i.
	 */
	private static final EquipmentSlotType[] ARMOR = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };
	private static final Item[] IRON_ARMOR = { Items.field_151167_ab, Items.field_151165_aa, Items.field_151030_Z, Items.field_151028_Y };

	@Test
	void spawnedBanditHasItsAttributesGoalsExperienceAndSounds() {
		BanditEntity.CustomEntity bandit = Host.spawn(Host.world(Difficulty.NORMAL, 2), 0.5, 64, 0.5, 0, 0);
		IAttribute[] attributes = { SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_111265_b };
		// values[i] is the expected base value of attributes[i], and the attribute's name labels a
		// failing assertion.
		double[] values = { 0.46, 20, 4, 0, 60 };
		for (int i = 0; i < attributes.length; i++)
			assertEquals(values[i], bandit.func_110148_a(attributes[i]).getBaseValue(), attributes[i].name);
		Map<Goal, Integer> targets = bandit.field_70715_bh.goals;
		// names lists the goals in the map's iteration order, so this also pins the order the next
		// lines rely on: the first key is the nearest-target goal and the second is the hurt-by
		// goal.
		assertEquals("NearestAttackableTargetGoal=1, HurtByTargetGoal=2", names(targets));
		Goal nearest = targets.keySet().iterator().next();
		assertSame(PlayerEntity.class, ((NearestAttackableTargetGoal) nearest).targetClass);
		HurtByTargetGoal hurtBy = (HurtByTargetGoal) targets.keySet().toArray()[1];
		assertSame(BanditEntity.CustomEntity.class, hurtBy.callsForHelp[0]);
		assertEquals("MeleeAttackGoal=3, SwimGoal=4, RandomWalkingGoal=5, FollowMobGoal=6", names(bandit.field_70714_bg.goals));
		assertEquals(15, bandit.field_70728_aV);
		assertTrue(bandit.persistenceRequired);
		assertFalse(bandit.func_213397_c(1000));
		assertSame(sound("banditidle"), bandit.func_184639_G());
		assertSame(sound("bandithurt"), bandit.func_184601_bQ(new DamageSource("generic")));
		assertSame(sound("banditdeath"), bandit.func_184615_bR());
	}

	@Test
	void firstSpawnOutfitsTheBanditAndStoresItsCode() {
		BanditEntity.CustomEntity bandit = Host.spawn(Host.world(Difficulty.NORMAL, 2), 0.5, 64, 0.5, 0, 0);
		// A freshly spawned bandit stores Mining as -1, the same value the tick tests expect while
		// no dig is running.
		assertEquals(-1, bandit.getPersistentData().func_74769_h("Mining"));
		ItemStack weapon = bandit.func_184614_ca();
		assertTrue(weapon.func_77973_b() == Items.field_151040_l || weapon.func_77973_b() == Items.field_151036_c);
		// On NORMAL the weapon's first modifier adds 8 in the main hand, the same 8 that follows
		// the type digit in the code checked below.
		assertEquals(8, weapon.modifiers.get(0).modifier.amount);
		assertEquals(EquipmentSlotType.MAINHAND, weapon.modifiers.get(0).slot);
		for (int slot = 0; slot < 4; slot++)
			assertSame(IRON_ARMOR[slot], bandit.func_184582_a(ARMOR[slot]).func_77973_b());
		// On NORMAL the code is a type digit of 1 or 2, then the damage digit 8, then four level
		// digits, for example 281300.
		assertTrue(bandit.getPersistentData().func_74779_i("weaponDefinition").matches("[12]8\\d{4}"));
	}

	@Test
	void deathDropsTheMainHandStackWhereTheBanditFell() {
		World world = Host.world(Difficulty.NORMAL, 2);
		BanditEntity.CustomEntity bandit = Host.spawn(world, 1.5, 64, -0.5, 0, 0);
		ItemStack weapon = bandit.func_184614_ca();
		bandit.attackEntityFrom(new DamageSource("generic"), 100);
		List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
		assertEquals(1, drops.size());
		assertSame(weapon, drops.get(0).stack);
		assertEquals(1.5, drops.get(0).func_226277_ct_());
		assertEquals(64, drops.get(0).func_226278_cu_());
		assertEquals(-0.5, drops.get(0).func_226281_cx_());
		assertTrue(bandit.func_184614_ca().func_190926_b());
	}

	/**
	 * The code is the type digit, the damage digits, then the levels of sharpness, knockback, fire
	 * aspect and smite on the weapon; one roll gates them and the armor's enchantments.
	 */
	@Test
	void codeAgreesWithTheOutfitOnEveryDifficulty() {
		// coded holds the four enchantments in the order of the code's last four digits.
		Enchantment[] coded = { Enchantments.field_185302_k, Enchantments.field_180313_o, Enchantments.field_77334_n, Enchantments.field_185303_l };
		// This array is indexed by difficulty.ordinal() - 1, so EASY, NORMAL and HARD expect 4, 8
		// and 14. The damage part has one or two digits, which is why it is cut out as everything
		// between the first character and the last four.
		String[] damage = { "4", "8", "14" };
		Set<Difficulty> rolledOnce = EnumSet.noneOf(Difficulty.class);
		for (Difficulty difficulty : new Difficulty[] { Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD }) {
			World world = Host.world(difficulty, 1);
			// rolledOnce records which difficulties saw a gated roll among their 200 spawns, and
			// the final assertion needs all three.
			for (int spawn = 0; spawn < 200; spawn++) {
				BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, 0, 0);
				String code = bandit.getPersistentData().func_74779_i("weaponDefinition");
				ItemStack weapon = bandit.func_184614_ca();
				assertSame(code.startsWith("1") ? Items.field_151040_l : Items.field_151036_c, weapon.func_77973_b(), code);
				String damageDigits = damage[difficulty.ordinal() - 1];
				assertEquals(damageDigits, code.substring(1, code.length() - 4), code);
				assertEquals(Double.parseDouble(damageDigits), weapon.modifiers.get(0).modifier.amount);
				// Worked example: on NORMAL the code 281300 has type 2, so the item is
				// Items.field_151036_c, and damage "8". Its levels 1300 mean sharpness 1,
				// knockback 3, no fire aspect and no smite. The first digit is not 0, so every
				// armor piece must be enchanted.
				String levels = code.substring(code.length() - 4);
				for (int i = 0; i < 4; i++)
					assertEquals(levels.charAt(i) - '0', Host.level(weapon, coded[i]), code);
				// A roll counts when the first level digit is nonzero, and only then must each
				// armor piece carry enchantments.
				boolean rolled = levels.charAt(0) != '0';
				for (EquipmentSlotType slot : ARMOR)
					assertEquals(rolled, !bandit.func_184582_a(slot).enchantments.isEmpty(), code);
				if (rolled)
					rolledOnce.add(difficulty);
			}
		}
		assertEquals(3, rolledOnce.size());
	}

	@Test
	void peacefulRollsNoGatedEnchantment() {
		World world = Host.world(Difficulty.PEACEFUL, 1);
		for (int spawn = 0; spawn < 100; spawn++) {
			BanditEntity.CustomEntity bandit = Host.spawn(world, 0.5, 64, 0.5, 0, 0);
			// On PEACEFUL the code is the type digit followed by 00000: a damage part of 0 and all
			// four levels at 0.
			assertTrue(bandit.getPersistentData().func_74779_i("weaponDefinition").matches("[12]00000"));
			assertTrue(bandit.func_184614_ca().enchantments.isEmpty());
			for (EquipmentSlotType slot : ARMOR)
				assertTrue(bandit.func_184582_a(slot).enchantments.isEmpty());
		}
	}

	@Test
	void missingDependenciesPrintTheirMessageAndChangeNothing() {
		// Built with create, the bandit starts with an empty main hand and no weaponDefinition, so
		// the checks below show that the procedure left it that way.
		BanditEntity.CustomEntity bandit = (BanditEntity.CustomEntity) BanditEntity.entity.create(Host.world(Difficulty.NORMAL, 1));
		// Host.errors returns what the call prints to standard error; only entity is given, so the
		// procedure must report world as the missing dependency.
		String printed = Host.errors(() -> BanditOnInitialEntitySpawnProcedure.executeProcedure(Host.dependencies("entity", bandit)));
		assertEquals("Failed to load dependency world for procedure BanditOnInitialEntitySpawn!", printed.trim());
		assertTrue(bandit.func_184614_ca().func_190926_b());
		assertEquals("", bandit.getPersistentData().func_74779_i("weaponDefinition"));
		// With no dependencies at all, DropStolenItem stops at its entity check before it touches
		// anything.
		printed = Host.errors(() -> DropStolenItemProcedure.executeProcedure(Host.dependencies()));
		assertEquals("Failed to load dependency entity for procedure DropStolenItem!", printed.trim());
	}

	private static String names(Map<Goal, Integer> goals) {
		StringBuilder names = new StringBuilder();
		// Joins "SimpleName=priority" pairs with ", " in the map's iteration order, e.g.
		// "MeleeAttackGoal=3, SwimGoal=4".
		goals.forEach((goal, priority) -> names.append(names.length() > 0 ? ", " : "").append(goal.getClass().getSimpleName()).append('=').append(priority));
		return names.toString();
	}

	private static Object sound(String name) {
		// Reads the registry, so the assertSame checks compare the bandit's sounds against the
		// sound events the mod registered under these names.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bandits", name));
	}
}
