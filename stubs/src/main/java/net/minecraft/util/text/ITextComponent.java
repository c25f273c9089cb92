// Stand-in for the game (see README): a text shown to the player.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
