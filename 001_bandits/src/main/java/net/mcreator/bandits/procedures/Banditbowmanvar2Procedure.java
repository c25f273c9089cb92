/*
 * True when a BanditbowmanEntity's DATA_skinID is 1, read through m_20088_().m_135370_; a null
 * entity gives false.
 */
package net.mcreator.bandits.procedures;

import net.mcreator.bandits.entity.BanditbowmanEntity;
import net.minecraft.world.entity.Entity;

public class Banditbowmanvar2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any other entity type falls back to 0, so it returns false here.
		return (entity instanceof BanditbowmanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BanditbowmanEntity.DATA_skinID) : 0) == 1;
	}
}
