// Stand-in for the game (see README).
package net.minecraft.world;

public interface IWorld {
	World func_201672_e();
}
