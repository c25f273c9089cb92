/*
 * Sets up the mod when the host constructs it: it builds BanditsModElements, registers the one
 * sync message on the mod's channel and subscribes itself to the mod event bus. The three registry
 * handlers then copy the elements' entity types, items and sounds into the host's registries.
 */
package net.mcreator.bandits;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's start: the host constructs this class. It builds the mod's elements, puts the variable
 * sync message on the network channel, and registers the elements' entity types, items and sounds
 * when the host fires its registry events.
 */
@Mod("bandits")
public class BanditsMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides send the version "1" and accept a peer only when its version string equals it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("bandits", "bandits"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public BanditsModElements elements;

	public BanditsMod() {
		// This must run before the bus registration below, because the registry handlers read the
		// lists that this constructor fills.
		elements = new BanditsModElements();
		// The message gets id 0: buffer writes it, the constructor reads it back, and handler runs
		// it on receipt.
		PACKET_HANDLER.registerMessage(0, BanditsModVariables.WorldSavedDataSyncMessage.class, BanditsModVariables.WorldSavedDataSyncMessage::buffer,
				BanditsModVariables.WorldSavedDataSyncMessage::new, BanditsModVariables.WorldSavedDataSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Each supplier is called only here, during the registry event, so the entity types are
		// built at the moment the host registers them.
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType<?>[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each sound is named by its map key just before it is registered.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : elements.sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
