/*
 * Checks what loading the mod registers and how the client sees it: the bandit entity type and its
 * spawn egg, the food item and its numbers, the three sounds and the sync message. It also checks
 * that the renderer is a biped with an armor layer and the bandit texture. Every lookup goes
 * through ForgeRegistries in the bandits namespace.
 */
package net.mcreator.bandits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.bandits.entity.BanditEntity;
import net.mcreator.bandits.item.FoodItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraftforge.registries.ForgeRegistries;

class BanditsModTest {
	@BeforeAll
	static void load() {
		// If Host.MOD is null, this fails before any test in the class runs.
		assertNotNull(Host.MOD);
	}

	@Test
	void loadRegistersTheBanditItsEggTheFoodTheSoundsAndTheSyncMessage() {
		EntityType<?> bandit = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("bandits:bandit"));
		assertSame(BanditEntity.entity, bandit);
		// The bandit is 0.6 wide, 1.8 high and classed as MONSTER.
		assertEquals(0.6f, bandit.width);
		assertEquals(1.8f, bandit.height);
		assertEquals(EntityClassification.MONSTER, bandit.classification);
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bandits:bandit"));
		// The egg shares the registry name bandits:bandit with the entity type, and its type must
		// be the very same object.
		assertSame(bandit, ((SpawnEggItem) egg).type);
		assertNotNull(FoodItem.item);
		assertSame(FoodItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("bandits:food")));
		for (String sound : new String[] { "banditidle", "bandithurt", "banditdeath" })
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bandits", sound)), sound);
		assertTrue(BanditsMod.PACKET_HANDLER.messages.containsKey(BanditsModVariables.WorldSavedDataSyncMessage.class));
	}

	@Test
	void foodFillsSixHungerStacksBySixtyFourAndIsEatenInSeventeenTicks() {
		Item food = FoodItem.item;
		// Hunger 6, saturation 9.6 and stacks of 64; the food is eaten with UseAction.EAT over 17
		// ticks.
		assertEquals(6, food.food.value);
		assertEquals(9.6f, food.food.saturation);
		assertEquals(64, food.maxStackSize);
		assertSame(ItemGroup.field_78039_h, food.group);
		assertEquals(UseAction.EAT, food.func_77661_b(new ItemStack(food)));
		assertEquals(17, food.func_77626_a(new ItemStack(food)));
	}

	@Test
	void clientRendersTheBanditAsABipedWithArmorAndItsTexture() {
		// A new Minecraft client over Host.server() builds the renderer map read here.
		EntityRenderer renderer = new Minecraft(Host.server()).renderManager.renderers.get(BanditEntity.entity);
		assertTrue(((BipedRenderer) renderer).layers.get(0) instanceof BipedArmorLayer);
		ResourceLocation texture = renderer.func_110775_a(Host.spawn(Host.world(Difficulty.NORMAL, 1), 0.5, 64, 0.5, 0, 0));
		// The texture must be bandits:textures/yeet2.png, and the file must exist on the test
		// classpath under assets/bandits/textures.
		assertEquals(new ResourceLocation("bandits:textures/yeet2.png"), texture);
		assertNotNull(getClass().getResource("/assets/bandits/textures/yeet2.png"));
	}
}
