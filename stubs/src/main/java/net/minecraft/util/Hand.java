// Stand-in for the game (see README).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
