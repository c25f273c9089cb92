// Stand-in for the game (see README): a ray from one point to another through the world's blocks.
// Blocks are whole cubes (OUTLINE) and fluids are passed through (NONE), the modes the mod uses.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
	public final Vec3d start;
	public final Vec3d end;

	public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
	}

	public enum BlockMode {
		OUTLINE
	}

	public enum FluidMode {
		NONE
	}
}
