// Stand-in for the game's renderer (see README): a layer drawn over an entity.
package net.minecraft.client.renderer.entity.layers;

public abstract class LayerRenderer {
}
