// Stand-in for the game (see README): something a mob does; the stand-in keeps goals, it does not
// run them.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
