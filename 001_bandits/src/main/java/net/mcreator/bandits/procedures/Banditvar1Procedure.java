/*
 * True when a BanditEntity's DATA_skinID is 0, read through m_20088_().m_135370_; a null entity
 * gives false.
 */
package net.mcreator.bandits.procedures;

import net.mcreator.bandits.entity.BanditEntity;
import net.minecraft.world.entity.Entity;

public class Banditvar1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any other entity type falls back to 0, so it returns true.
		return (entity instanceof BanditEntity _datEntI ? _datEntI.m_20088_().m_135370_(BanditEntity.DATA_skinID) : 0) == 0;
	}
}
