// Stand-in for the mod loader (see README): the registries the mod fills and reads. The sound
// registry holds the game's own sound of placing grass.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>(EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>(SoundEvent.class);

	static {
		ResourceLocation grassPlace = new ResourceLocation("block.grass.place");
		SOUND_EVENTS.register(new SoundEvent(grassPlace).setRegistryName(grassPlace));
	}
}
