// Stand-in for the game (see README): data shared by mobs spawned together.
package net.minecraft.entity;

public interface ILivingEntityData {
}
