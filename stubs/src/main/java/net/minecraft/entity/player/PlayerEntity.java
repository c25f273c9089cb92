// Stand-in for the game (see README): a player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_206830_a("player");

	/**
	 * Takes no game profile, unlike the game's abstract player.
	 */
	public PlayerEntity(World world) {
		super(TYPE, world);
	}
}
