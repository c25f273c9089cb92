// Stand-in for the game (see README): a thing in a world, with its position, angles, motion and
// persistent data. Its eyes are at 0.85 of its height.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public Vec3d motion = new Vec3d(0, 0, 0);
	public boolean removed;
	private double x;
	private double y;
	private double z;
	private final CompoundNBT persistentData = new CompoundNBT();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}

	public void func_70106_y() {
		removed = true;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(x, y + type.height * 0.85, z);
	}

	/** Yaw 0 looks south (+z), yaw -90 east (+x); a positive pitch looks down. */
	public Vec3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(field_70177_z);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public void tick() {
	}

	/**
	 * Moves by the motion, stopped by solid blocks at the feet or the head, landing on the first
	 * solid block below when falling; then gravity and drag act on the motion.
	 */
	protected void move() {
		double newX = x + motion.field_72450_a;
		double newY = y + motion.field_72448_b;
		double newZ = z + motion.field_72449_c;
		double motionX = motion.field_72450_a;
		double motionY = motion.field_72448_b;
		double motionZ = motion.field_72449_c;
		if (blocked(newX, y, z)) {
			newX = x;
			motionX = 0;
		}
		if (blocked(newX, y, newZ)) {
			newZ = z;
			motionZ = 0;
		}
		if (motionY < 0) {
			for (int below = (int) Math.floor(y) - 1; below >= Math.floor(newY); below--) {
				if (solid(newX, below, newZ)) {
					newY = below + 1;
					motionY = 0;
					break;
				}
			}
		} else if (blocked(newX, newY, newZ)) {
			newY = y;
			motionY = 0;
		}
		x = newX;
		y = newY;
		z = newZ;
		// Horizontal drag stays 0.91 when grounded; the game uses 0.6 x 0.91 on dirt.
		motion = new Vec3d(motionX * 0.91, (motionY - 0.08) * 0.98, motionZ * 0.91);
	}

	private boolean blocked(double x, double y, double z) {
		// Tests two points only; the game collides the whole bounding box.
		return solid(x, y, z) || solid(x, y + type.height, z);
	}

	private boolean solid(double x, double y, double z) {
		return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_200132_m();
	}
}
