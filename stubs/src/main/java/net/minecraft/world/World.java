// Stand-in for the game (see README): one dimension's blocks, entities and time, and the sounds
// played in it. Blocks not set are air.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final Dimension field_73011_w;
	public Difficulty difficulty = Difficulty.NORMAL;
	/** Ticks since the world began; a day is 24000 ticks, and it starts in the morning. */
	public long dayTime = 1000;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public World(boolean isRemote, DimensionType type) {
		this.field_72995_K = isRemote;
		this.field_73011_w = new Dimension(type);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public Difficulty func_175659_aa() {
		return difficulty;
	}

	/** The difficulty where a mob spawns: the world's own, here. */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(difficulty);
	}

	public boolean func_72935_r() {
		return dayTime % 24000 < 12000;
	}

	/** A client's world has no server. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored and the set always succeeds, while the game uses the flags to choose
	 * updates.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a)
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Only the sound is kept, while the game plays it at the position to nearby players other than
	 * the one given.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	/** Sky light only: full under the open sky, none elsewhere, as nothing here gives light. */
	public int func_201696_r(BlockPos pos) {
		return func_175710_j(pos) ? 15 : 0;
	}

	/** True when no block stands anywhere above the position. */
	public boolean func_175710_j(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
			BlockPos above = block.getKey();
			if (above.func_177958_n() == pos.func_177958_n() && above.func_177952_p() == pos.func_177952_p() && above.func_177956_o() > pos.func_177956_o()
					&& block.getValue().func_185904_a() != Material.field_151579_a)
				return false;
		}
		return true;
	}

	/** Walks the blocks along the ray, in order, to the first that is neither air nor fluid. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		double[] start = { context.start.field_72450_a, context.start.field_72448_b, context.start.field_72449_c };
		double[] end = { context.end.field_72450_a, context.end.field_72448_b, context.end.field_72449_c };
		int[] block = new int[3];
		int[] step = new int[3];
		double[] next = new double[3];
		double[] span = new double[3];
		for (int axis = 0; axis < 3; axis++) {
			double delta = end[axis] - start[axis];
			block[axis] = (int) Math.floor(start[axis]);
			step[axis] = delta > 0 ? 1 : -1;
			span[axis] = Math.abs(1 / delta);
			next[axis] = delta == 0 ? Double.POSITIVE_INFINITY : (delta > 0 ? block[axis] + 1 - start[axis] : start[axis] - block[axis]) * span[axis];
		}
		while (true) {
			BlockPos pos = new BlockPos(block[0], block[1], block[2]);
			Material material = func_180495_p(pos).func_185904_a();
			// Blocks count as full cubes and fluids are always passed, whatever the context asks,
			// while the game traces block shapes.
			if (material != Material.field_151579_a && !material.liquid)
				return new BlockRayTraceResult(pos);
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			if (next[axis] > 1)
				return new BlockRayTraceResult(new BlockPos(end[0], end[1], end[2]));
			block[axis] += step[axis];
			next[axis] += span[axis];
		}
	}

	/** One tick: time moves on, each entity ticks, and the removed ones leave the world. */
	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.removed)
				entity.tick();
		entities.removeIf(entity -> entity.removed);
	}
}
