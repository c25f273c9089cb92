/*
 * Runs only on the client: when entity renderers are registered, each of the two bandit entity
 * types is bound to a constructor for its renderer.
 */
package net.mcreator.bandits.init;

import net.mcreator.bandits.client.renderer.BanditEmptyRenderer;
import net.mcreator.bandits.client.renderer.BanditFullRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class BanditsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Constructor references are passed, so the game builds each renderer itself when it needs
		// one.
		event.registerEntityRenderer(BanditsModEntities.BANDIT_EMPTY.get(), BanditEmptyRenderer::new);
		event.registerEntityRenderer(BanditsModEntities.BANDIT_FULL.get(), BanditFullRenderer::new);
	}
}
