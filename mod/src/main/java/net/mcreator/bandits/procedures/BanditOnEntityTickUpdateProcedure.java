/*
 * Drives a bandit's per-tick mining and dirt-building behaviour from values kept in the entity's
 * persistent data. The Mining entry works as a state machine. At -1 the code picks a target block,
 * stores its coordinates in xen, yen and zen along with its hardness, and, when the block
 * qualifies, starts a countdown and equips a tool chosen from the map-variable block-name lists.
 * Above 0 it counts down, and at 0 it breaks the block and resets to -1. ForceMinee lets the
 * building section request a dig at the passed-in position instead of the ray-traced block, and
 * blockDirtCountHand throttles dirt placement.
 */
package net.mcreator.bandits.procedures;

import java.util.Collection;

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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@BanditsModElements.ModElement.Tag
public class BanditOnEntityTickUpdateProcedure extends BanditsModElements.ModElement {
	public BanditOnEntityTickUpdateProcedure(BanditsModElements instance) {
		super(instance, 7);
	}

	/**
	 * Expects the map to hold entity, x, y, z and world; any missing key prints an error and
	 * returns before the entity is touched. x, y and z must be boxed Integers, because the (int)
	 * cast on an Object unboxes an Integer and throws ClassCastException for any other type, such
	 * as a Double.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BanditOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BanditOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BanditOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BanditOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BanditOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		String blockName = "";
		double pickStrength = 0;
		double pickHarvestLevel = 0;
		double kx = 0;
		double kz = 0;
		double ky = 0;
		// When func_72935_r() is false, func_70106_y() is called and the whole Mining chain is
		// skipped for this call, but the dirt-hand countdown and the building section further down
		// still run.
		if (!world.func_72935_r()) {
			entity.func_70106_y();
		} else if (entity.getPersistentData().func_74769_h("Mining") == -1) {
			// ForceMinee 2 is the one-shot request set by the downward-looking building arm: it
			// drops to 1 and the target becomes the x, y, z passed in. With ForceMinee at 1
			// neither arm runs, so the stored xen, yen and zen are reused on every targeting tick
			// until the break state clears the flag.
			if (entity.getPersistentData().func_74769_h("ForceMinee") == 2) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("ForceMinee", (entity.getPersistentData().func_74769_h("ForceMinee") - 1));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("xen", (x));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("yen", (y));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("zen", (z));
				}
			} else if (entity.getPersistentData().func_74769_h("ForceMinee") == 0) {
				// target the block the bandit is looking at, up to 4.5 blocks away
				{
					// The same ray is built and traced three times, once per coordinate, so any
					// change to the reach or the trace modes has to be made in all three.
					Entity _ent = entity;
					_ent.getPersistentData()
							.func_74780_a("xen",
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (4.5), (entity.func_70676_i(1f).field_72448_b) * (4.5),
													(entity.func_70676_i(1f).field_72449_c) * (4.5)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData()
							.func_74780_a("yen",
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (4.5), (entity.func_70676_i(1f).field_72448_b) * (4.5),
													(entity.func_70676_i(1f).field_72449_c) * (4.5)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData()
							.func_74780_a("zen",
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (4.5), (entity.func_70676_i(1f).field_72448_b) * (4.5),
													(entity.func_70676_i(1f).field_72449_c) * (4.5)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()));
				}
			}
			{
				// Hardness is kept in persistent data so the mining check and the countdown
				// formula below can read it. It is recomputed on every targeting tick, even when
				// the target has not changed.
				Entity _ent = entity;
				_ent.getPersistentData()
						.func_74780_a("hardness",
								(world.func_180495_p(new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")), (int) (entity.getPersistentData().func_74769_h("yen")),
										(int) (entity.getPersistentData().func_74769_h("zen")))).func_185887_b(world, new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")),
												(int) (entity.getPersistentData().func_74769_h("yen")), (int) (entity.getPersistentData().func_74769_h("zen"))))));
			}
			// banditClassy 3 gets strength 60 and harvest level 50, and every other value gets 12
			// and 10. pickHarvestLevel caps the hardness that can be mined, and pickStrength
			// divides the countdown length.
			if (entity.getPersistentData().func_74769_h("banditClassy") == 3) {
				pickStrength = 60;
				pickHarvestLevel = 50;
			} else {
				pickStrength = 12;
				pickHarvestLevel = 10;
			}
			// Air, unbreakable blocks (negative hardness) and blocks harder than the harvest level
			// leave Mining at -1, so the bandit keeps re-targeting every tick without starting a
			// countdown.
			if ((world.func_180495_p(new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")), (int) (entity.getPersistentData().func_74769_h("yen")),
					(int) (entity.getPersistentData().func_74769_h("zen")))).func_185904_a() != Material.field_151579_a)
					&& (entity.getPersistentData().func_74769_h("hardness") >= 0)
					&& (entity.getPersistentData().func_74769_h("hardness") <= pickHarvestLevel)) {
				// mining time in ticks, scaled by block hardness
				{
					Entity _ent = entity;
					// Example: hardness 1.5 with strength 12 gives round(1.5*5*20/12) =
					// round(12.5) = 13, so Mining = 18. With strength 60 it gives round(2.5) = 3,
					// so Mining = 8. Hardness 0 still yields a 5-tick countdown.
					_ent.getPersistentData().func_74780_a("Mining", (5 + Math.round((entity.getPersistentData().func_74769_h("hardness") * 5) * 20 / pickStrength)));
				}
				// The key matched against the map-variable lists is the display string of the
				// block's item, so those lists must hold names in the form this call returns.
				blockName = (new ItemStack(
						(world.func_180495_p(new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")), (int) (entity.getPersistentData().func_74769_h("yen")),
								(int) (entity.getPersistentData().func_74769_h("zen")))).func_177230_c())))
										.func_200301_q().getString();
				// The lists are tried in the order hoe, pickaxe, shovel, axe, sword, and the first
				// hit wins. A name found in no list leaves the main hand unchanged, yet the
				// countdown set above still runs.
				if (BanditsModVariables.MapVariables.get(world).hoeBlocks.contains(blockName)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151017_I, 1));
						// The inventory call only happens for a ServerPlayerEntity; for any other
						// living entity only the main-hand item is replaced. The same pattern
						// repeats wherever a hand item is set.
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				} else if (BanditsModVariables.MapVariables.get(world).pickaxeBlocks.contains(blockName)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151039_o, 1));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				} else if (BanditsModVariables.MapVariables.get(world).shovelBlocks.contains(blockName)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151038_n, 1));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				} else if (BanditsModVariables.MapVariables.get(world).axeBlocks.contains(blockName)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151053_p, 1));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Only the axe list adds an attack-damage modifier, applied to the stack just
					// equipped. The amount is 2, 3 or 4 times round(1 + banditDamage) for EASY,
					// NORMAL or HARD; for example, banditDamage 1 gives 4, 6 or 8. Any other
					// difficulty adds nothing.
					if (world.func_175659_aa() == Difficulty.EASY) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
								new AttributeModifier("generic.attackDamage", (2 * Math.round(1 + (entity.getPersistentData().func_74769_h("banditDamage")))), AttributeModifier.Operation.func_220372_a(0)),
								EquipmentSlotType.MAINHAND);
					} else if (world.func_175659_aa() == Difficulty.NORMAL) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
								new AttributeModifier("generic.attackDamage", (3 * Math.round(1 + (entity.getPersistentData().func_74769_h("banditDamage")))), AttributeModifier.Operation.func_220372_a(0)),
								EquipmentSlotType.MAINHAND);
					} else if (world.func_175659_aa() == Difficulty.HARD) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
								new AttributeModifier("generic.attackDamage", (4 * Math.round(1 + (entity.getPersistentData().func_74769_h("banditDamage")))), AttributeModifier.Operation.func_220372_a(0)),
								EquipmentSlotType.MAINHAND);
					}
				} else if (BanditsModVariables.MapVariables.get(world).swordBlocks.contains(blockName)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151041_m, 1));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
			}
		} else if (entity.getPersistentData().func_74769_h("Mining") > 0) {
			{
				// Countdown state: Mining drops by one per call. Starting from 18 it takes 18
				// calls to reach 0, and the break happens on the call after that.
				Entity _ent = entity;
				_ent.getPersistentData().func_74780_a("Mining", (entity.getPersistentData().func_74769_h("Mining") - 1));
			}
			// A 1-tick Effects.field_76421_d at amplifier 5, with both flags false, is reapplied
			// on every countdown tick, so it lasts only while the countdown runs.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1, 5, false, false));
			}
			// func_184609_a with the main hand is called on every countdown tick, not only once.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_184609_a(Hand.MAIN_HAND);
			// abort mining when the bandit has moved too far from the target block
			if (Math.sqrt(Math.pow(x - entity.getPersistentData().func_74769_h("xen"), 2) + Math.pow(y - entity.getPersistentData().func_74769_h("yen"), 2)
					+ Math.pow(z - entity.getPersistentData().func_74769_h("zen"), 2)) >= 4.5) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("Mining", -1);
				}
			}
		} else if ((!world.func_201670_d()) && (entity.getPersistentData().func_74769_h("Mining") == 0)) {
			// The block state at the target is read and passed to Block.func_220075_c before
			// world.func_175655_b is called on the same position with false.
			Block.func_220075_c(
					world.func_180495_p(new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")), (int) (entity.getPersistentData().func_74769_h("yen")),
							(int) (entity.getPersistentData().func_74769_h("zen")))),
					world, new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")), (int) (entity.getPersistentData().func_74769_h("yen")), (int) (entity.getPersistentData().func_74769_h("zen"))));
			world.func_175655_b(new BlockPos((int) (entity.getPersistentData().func_74769_h("xen")), (int) (entity.getPersistentData().func_74769_h("yen")), (int) (entity.getPersistentData().func_74769_h("zen"))),
					false);
			// A forced dig ends here: field_70177_z and field_70125_A are zeroed and ForceMinee
			// drops to 0, so the next targeting tick goes back to the ray trace.
			if (entity.getPersistentData().func_74769_h("ForceMinee") == 1) {
				entity.field_70177_z = 0;
				entity.field_70125_A = 0;
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("ForceMinee", (entity.getPersistentData().func_74769_h("ForceMinee") - 1));
				}
			}
			{
				Entity _ent = entity;
				// Returning to -1 makes the next call re-target instead of breaking again.
				_ent.getPersistentData().func_74780_a("Mining", -1);
			}
			// The anonymous object scans the active effects for Effects.field_76441_p. Without
			// that effect, the bandit gets the same item and damage modifier as the axe list
			// gives. With it, the main hand is set to a stack of Blocks.field_150350_a.
			if (!(new Object() {
				boolean check() {
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76441_p)
								return true;
						}
					}
					return false;
				}
			}.check())) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151053_p, 1));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world.func_175659_aa() == Difficulty.EASY) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
							new AttributeModifier("generic.attackDamage", (2 * Math.round(1 + (entity.getPersistentData().func_74769_h("banditDamage")))), AttributeModifier.Operation.func_220372_a(0)),
							EquipmentSlotType.MAINHAND);
				} else if (world.func_175659_aa() == Difficulty.NORMAL) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
							new AttributeModifier("generic.attackDamage", (3 * Math.round(1 + (entity.getPersistentData().func_74769_h("banditDamage")))), AttributeModifier.Operation.func_220372_a(0)),
							EquipmentSlotType.MAINHAND);
				} else if (world.func_175659_aa() == Difficulty.HARD) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_185129_a("generic.attackDamage",
							new AttributeModifier("generic.attackDamage", (4 * Math.round(1 + (entity.getPersistentData().func_74769_h("banditDamage")))), AttributeModifier.Operation.func_220372_a(0)),
							EquipmentSlotType.MAINHAND);
				}
			} else {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Blocks.field_150350_a, 1));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Dirt-hand cooldown: it counts down on every call, even during mining or while
		// func_72935_r() is false. On reaching 0, the off hand is set to a stack of
		// Blocks.field_150350_a. This file only ever writes 13 or 8, so whole steps land exactly
		// on 0.
		if (entity.getPersistentData().func_74769_h("blockDirtCountHand") > 0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().func_74780_a("blockDirtCountHand", (entity.getPersistentData().func_74769_h("blockDirtCountHand") - 1));
			}
			if (entity.getPersistentData().func_74769_h("blockDirtCountHand") == 0) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150350_a, 1));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Building needs the banditBuilding map variable and a finished cooldown. Because the
		// cooldown was decremented above in this same call, a count of 1 becomes 0 and allows a
		// placement at once, so placements are at least 13 (or 8) calls apart.
		if (BanditsModVariables.MapVariables.get(world).banditBuilding && (entity.getPersistentData().func_74769_h("blockDirtCountHand") == 0)) {
			// Flat placement needs field_70125_A within ±20, Mining at -1 and
			// world.func_201670_d() false. If any of these fails, the else-if arms still test
			// field_70125_A alone, so the >20 and <-20 arms can run during a mining countdown.
			if ((entity.field_70125_A <= 20) && (entity.field_70125_A >= -20) && (entity.getPersistentData().func_74769_h("Mining") == -1) && (!world.func_201670_d())) {
				// Each Math.round(Math.random()) is 0 or 1, so the offset is -1, 0 or +1 with odds
				// of 1/4, 1/2 and 1/4; ky is one below y.
				kx = x + (Math.round(Math.random()) - Math.round(Math.random()));
				ky = y - 1;
				kz = z + (Math.round(Math.random()) - Math.round(Math.random()));
				// place dirt into an empty or liquid spot that touches a filled neighbour
				if (((world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) kz)).func_185904_a() == Material.field_151579_a)
						|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) kz)).func_185904_a() == Material.field_151586_h)
						|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) kz)).func_185904_a() == Material.field_151587_i))
						&& (((world.func_180495_p(new BlockPos((int) (kx + 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151579_a)
								&& (world.func_180495_p(new BlockPos((int) (kx + 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151586_h)
								&& (world.func_180495_p(new BlockPos((int) (kx + 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151587_i)
								|| (world.func_180495_p(new BlockPos((int) (kx - 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151579_a)
										&& (world.func_180495_p(new BlockPos((int) (kx - 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151586_h)
										&& (world.func_180495_p(new BlockPos((int) (kx - 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151587_i)
								|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz - 1))).func_185904_a() != Material.field_151579_a)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz - 1))).func_185904_a() != Material.field_151586_h)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz - 1))).func_185904_a() != Material.field_151587_i)
								|| (world.func_180495_p(new BlockPos((int) kx, (int) (ky - 1), (int) kz)).func_185904_a() != Material.field_151579_a)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky - 1), (int) kz)).func_185904_a() != Material.field_151586_h)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky - 1), (int) kz)).func_185904_a() != Material.field_151587_i)
								|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz + 1))).func_185904_a() != Material.field_151579_a)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz + 1))).func_185904_a() != Material.field_151586_h)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz + 1))).func_185904_a() != Material.field_151587_i)
								|| (world.func_180495_p(new BlockPos((int) kx, (int) (ky + 1), (int) kz)).func_185904_a() != Material.field_151579_a)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky + 1), (int) kz)).func_185904_a() != Material.field_151586_h)
										&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky + 1), (int) kz)).func_185904_a() != Material.field_151587_i)))) {
					// Reached when the spot has one of the three listed materials and at least one
					// of six neighbours (±x, ±z, below, above) has none of them. Because && binds
					// tighter than ||, each neighbour's three tests form one group.
					world.func_180501_a(new BlockPos((int) kx, (int) ky, (int) kz), Blocks.field_150346_d.func_176223_P(), 3);
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150346_d, 1));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					{
						Entity _ent = entity;
						// The off hand shows a stack of the placed block until the 13-call
						// cooldown clears it.
						_ent.getPersistentData().func_74780_a("blockDirtCountHand", 13);
					}
					entity.field_70177_z = 0;
					// Setting field_70125_A to 19 keeps it inside the ±20 window, so the next
					// placement can follow as soon as the cooldown ends.
					entity.field_70125_A = 19;
					// The sound is looked up by the registry name block.grass.place and played at
					// kx, ky, kz with volume 0.6 and pitch 1.
					world.func_184148_a(null, kx, ky, kz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundCategory.NEUTRAL, 0.6f, 1f);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_184609_a(Hand.OFF_HAND);
				}
			} else if (entity.field_70125_A > 20) {
				// This arm has no world.func_201670_d() check. It sets field_70177_z to 0 and
				// field_70125_A to 90, then inspects a block whose x and z come from zero-length
				// traces and whose y comes from a trace 14 look-vector lengths long.
				entity.field_70177_z = 0;
				entity.field_70125_A = 90;
				// Both operands rebuild the same position. ForceMinee becomes 2 only when that
				// block's material is field_151587_i, and the != field_151576_e test passes
				// whenever that holds. For any other material, both fields are reset to 0.
				if (((((world.func_180495_p(new BlockPos(
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (0), (entity.func_70676_i(1f).field_72448_b) * (0),
												(entity.func_70676_i(1f).field_72449_c) * (0)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (14), (entity.func_70676_i(1f).field_72448_b) * (14),
												(entity.func_70676_i(1f).field_72449_c) * (14)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (0), (entity.func_70676_i(1f).field_72448_b) * (0),
												(entity.func_70676_i(1f).field_72449_c) * (0)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
						.func_185904_a() != Material.field_151576_e)
						&& ((world.func_180495_p(new BlockPos(
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (0), (entity.func_70676_i(1f).field_72448_b) * (0),
														(entity.func_70676_i(1f).field_72449_c) * (0)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (14), (entity.func_70676_i(1f).field_72448_b) * (14),
														(entity.func_70676_i(1f).field_72449_c) * (14)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (0), (entity.func_70676_i(1f).field_72448_b) * (0),
												(entity.func_70676_i(1f).field_72449_c) * (0)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
								.func_185904_a() == Material.field_151587_i)))) {
					{
						Entity _ent = entity;
						// The targeting state picks this up on a later call and digs at the passed
						// x, y, z rather than at the ray-traced block.
						_ent.getPersistentData().func_74780_a("ForceMinee", 2);
					}
				} else {
					entity.field_70177_z = 0;
					entity.field_70125_A = 0;
				}
			} else if (entity.field_70125_A < -20) {
				// When func_200132_m() is true for the block at y-1, func_213293_j(0, 0.5, 0) is
				// called on the entity before the fill check; this happens even when
				// world.func_201670_d() is true.
				if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_200132_m()) {
					entity.func_213293_j((0), (0.5), (0));
				}
				// The spot is the passed position one block down, with no random offset, so the
				// neighbour test checks the same spot that the placement below writes.
				kx = x;
				ky = y - 1;
				kz = z;
				if (!world.func_201670_d()) {
					// pillar up: fill the spot below when it is empty or liquid and has a filled neighbour
					if (((world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) kz)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) kz)).func_185904_a() == Material.field_151586_h)
							|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) kz)).func_185904_a() == Material.field_151587_i))
							&& (((world.func_180495_p(new BlockPos((int) (kx + 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151579_a)
									&& (world.func_180495_p(new BlockPos((int) (kx + 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151586_h)
									&& (world.func_180495_p(new BlockPos((int) (kx + 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151587_i)
									|| (world.func_180495_p(new BlockPos((int) (kx - 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151579_a)
											&& (world.func_180495_p(new BlockPos((int) (kx - 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151586_h)
											&& (world.func_180495_p(new BlockPos((int) (kx - 1), (int) ky, (int) kz)).func_185904_a() != Material.field_151587_i)
									|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz - 1))).func_185904_a() != Material.field_151579_a)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz - 1))).func_185904_a() != Material.field_151586_h)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz - 1))).func_185904_a() != Material.field_151587_i)
									|| (world.func_180495_p(new BlockPos((int) kx, (int) (ky - 1), (int) kz)).func_185904_a() != Material.field_151579_a)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky - 1), (int) kz)).func_185904_a() != Material.field_151586_h)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky - 1), (int) kz)).func_185904_a() != Material.field_151587_i)
									|| (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz + 1))).func_185904_a() != Material.field_151579_a)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz + 1))).func_185904_a() != Material.field_151586_h)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) ky, (int) (kz + 1))).func_185904_a() != Material.field_151587_i)
									|| (world.func_180495_p(new BlockPos((int) kx, (int) (ky + 1), (int) kz)).func_185904_a() != Material.field_151579_a)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky + 1), (int) kz)).func_185904_a() != Material.field_151586_h)
											&& (world.func_180495_p(new BlockPos((int) kx, (int) (ky + 1), (int) kz)).func_185904_a() != Material.field_151587_i)))) {
						// Writing at x, y-1, z is the same as writing at kx, ky, kz here.
						world.func_180501_a(new BlockPos(x, y - 1, z), Blocks.field_150346_d.func_176223_P(), 3);
						world.func_184148_a(null, x, y - 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundCategory.NEUTRAL, 0.6f, 1f);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_184609_a(Hand.OFF_HAND);
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150346_d, 1));
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						{
							Entity _ent = entity;
							// The pillar cooldown is 8, shorter than the 13 used for flat
							// placement.
							_ent.getPersistentData().func_74780_a("blockDirtCountHand", 8);
						}
					}
				}
			}
		}
	}
}
