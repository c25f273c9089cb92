// Stand-in for the game's renderer (see README): nothing is drawn here; a renderer names the
// texture of the entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer {
	public abstract ResourceLocation func_110775_a(Entity entity);
}
