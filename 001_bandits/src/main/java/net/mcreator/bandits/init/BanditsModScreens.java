/*
 * On the client, pairs the bandit inventory menu type with its screen's constructor during
 * menu-screen registration.
 */
package net.mcreator.bandits.init;

import net.mcreator.bandits.client.gui.BanditInvScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class BanditsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(BanditsModMenus.BANDIT_INV.get(), BanditInvScreen::new);
	}

	/**
	 * Implementers receive an int type code, a name and an untyped state value.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
