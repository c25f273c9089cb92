// Stand-in for the game's renderer (see README): a two-legged model of the given size.
package net.minecraft.client.renderer.entity.model;

public class BipedModel {
	public BipedModel(float modelSize) {
	}
}
