/*
 * Holds the bandit mod's shared settings (comma-separated block-name lists, flags and numeric
 * timers) and keeps them in step between server and clients. MapVariables lives once, in the
 * overworld's storage. WorldVariables is kept per dimension and has no fields yet. Each client
 * keeps a static copy of both. A syncData call marks the data dirty and sends a
 * WorldSavedDataSyncMessage. A receiving server marks the data dirty again, rebroadcasts it and
 * installs the received object as the stored data. A receiving client replaces its static copy.
 */
package net.mcreator.bandits;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class BanditsModVariables {
	/**
	 * Whichever world asks, the server copy comes from overworld storage, so every dimension reads
	 * and writes the same values.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "bandits_mapvars";
		/**
		 * Each list is one string of comma-separated names and is stored and synced whole.
		 */
		public String axeBlocks = "Cocoa, Jack o'Lantern, Pumpkin, Vines, Melon, Bee Nest, Brown Mushroom Block, Red Mushroom Block, Mushroom Stem, "
				+ "White Banner, Orange Banner, Magenta Banner, Light Blue Banner, Yellow Banner, Lime Banner, Pink Banner, Gray Banner, Light Gray Banner, Cyan Banner, Purple Banner, "
				+ "Blue Banner, Brown Banner, Green Banner, Red Banner, Black Banner, "
				+ "White Wall Banner, Orange Wall Banner, Magenta Wall Banner, Light Blue Wall Banner, Yellow Wall Banner, Lime Wall Banner, Pink Wall Banner, Gray Wall Banner, Light Gray Wall Banner, Cyan Wall Banner, Purple Wall Banner, "
				+ "Blue Wall Banner, Brown Wall Banner, Green Wall Banner, Red Wall Banner, Black Wall Banner, "
				+ "Oak Wood, Spruce Wood, Birch Wood, Jungle Wood, Acacia Wood, Dark Oak Wood, Crimson Hyphae, Warped Hyphae, Stripped Oak Wood, Stripped Spruce Wood, Stripped Birch Wood, Stripped Jungle Wood, Stripped Acacia Wood, Stripped Dark Oak Wood, Stripped Crimson Hyphae, Stripped Warped Hyphae,";
		public boolean disableAmbushes = false;
		public String hoeBlocks = "Nether Wart Block, Warped Wart Block, Shroomlight, Hay Bale, Target, Dried Kelp Block, Sponge, Wet Sponge, "
				+ "Oak Leaves, Spruce Leaves, Birch Leaves, Jungle Leaves, Acacia Leaves, Dark Oak Leaves,";
		public String pickaxeBlocks = "Obsidian, Ancient Debris, Crying Obsidian, Respawn Anchor, Ender Chest, "
				+ "Anvil, Block of Coal, Block of Diamond, Block of Netherite, Block of Emerald, Block of Iron, Block of Redstone, Enchantment Table, Iron Bars, Iron Door, Iron Trapdoor, "
				+ "Monster Spawner, Bell, Dispenser, Dropper, Observer, Furnace, Blast furnace, Smoker, Stonecutter, Lodestone, Smoker, Stonecutter, Lodestone, Lantern, Conduit, "
				+ "Block of Gold, Coal Ore, Dragon Egg, Diamond Ore, Emerald Ore, End Stone, Gold Ore, Hopper, Iron Ore, Lapis Lazuli Block, Lapis Lazuli Ore, Nether Quartz Ore, Nether Gold Ore, Redstone Ore, "
				+ "Grindstone, Bone Block, Brick Stairs, Bricks, Cauldron, Cobblestone, Cobblestone Stairs, Cobblestone Wall, Mossy Cobblestone, Nether Bricks, Red Nether Bricks, Nether Brick Fence, Nether Brick Stairs, "
				+ "Oak Slab, Spruce Slab, Birch Slab, Jungle Slab, Acacia Slab, Dark Oak Slab, Crimson Slab, Warped Slab, "
				+ "Stone Slab, Smooth Stone Slab, Granite Slab, Polished Granite Slab, Diorite Slab, Polished Diorite Slab, Andesite Slab, Polished Andesite Slab, "
				+ "Cobblestone Slab, Mossy Cobblestone Slab, Stone Brick Slab, Mossy Stone Brick Slab, Brick Slab, End Stone Brick Slab, Nether Brick Slab, Red Nether Brick Slab, "
				+ "Sandstone Slab, Cut Sandstone Slab, Smooth Sandstone Slab, Red Sandstone Slab, Cut Red Sandstone Slab, Smooth Red Sandstone Slab, Quartz Slab, Smooth Quartz Slab, Purpur Slab, Prismarine Slab, Prismarine Brick Slab, Dark Prismarine Slab, Petrified Oak Slab, "
				+ "Blackstone Slab, Polished Blackstone Slab, Polished Blackstone Brick Slab, "
				+ "Terracotta, White Terracotta, Orange Terracotta, Magenta Terracotta, Light Blue Terracotta, Yellow Terracotta, Lime Terracotta, Pink Terracotta, Gray Terracotta, Light Gray Terracotta, Cyan Terracotta, Purple Terracotta, "
				+ "Blue Terracotta, Brown Terracotta, Green Terracotta, Red Terracotta, Black Terracotta,";
		public String shovelBlocks = "Clay, Farmland, Grass Block, Grass Path, Gravel,  Mycelium, Podzol, Coarse Dirt, Dirt, Red Sand, Sand, Soul Sand, Soul Soil, "
				+ "White Concrete Powder, Orange Concrete Powder, Magenta Concrete Powder, Light Blue Concrete Powder, Yellow Concrete Powder, Lime Concrete Powder, Pink Concrete Powder, Gray Concrete Powder, Light Gray Concrete Powder, Cyan Concrete Powder, Purple Concrete Powder, "
				+ "Blue Concrete Powder, Brown Concrete Powder, Green Concrete Powder, Red Concrete Powder, Black Concrete Powder,";
		public String swordBlocks = "Bamboo, Cobweb";
		public double banditAddTimer = 0;
		public double banditNumberMax = 60.0;
		public boolean disableBanditMining = false;
		public double warPeriod = 0;
		public double gracePeriod = 0;
		public boolean BanditAwake = false;
		// Nothing sets this; building is on unless a saved or synced value turns it off.
		public boolean banditBuilding = true;
		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			axeBlocks = nbt.func_74779_i("axeBlocks");
			disableAmbushes = nbt.func_74767_n("disableAmbushes");
			hoeBlocks = nbt.func_74779_i("hoeBlocks");
			pickaxeBlocks = nbt.func_74779_i("pickaxeBlocks");
			shovelBlocks = nbt.func_74779_i("shovelBlocks");
			swordBlocks = nbt.func_74779_i("swordBlocks");
			banditAddTimer = nbt.func_74769_h("banditAddTimer");
			banditNumberMax = nbt.func_74769_h("banditNumberMax");
			disableBanditMining = nbt.func_74767_n("disableBanditMining");
			warPeriod = nbt.func_74769_h("warPeriod");
			gracePeriod = nbt.func_74769_h("gracePeriod");
			BanditAwake = nbt.func_74767_n("BanditAwake");
			banditBuilding = nbt.func_74767_n("banditBuilding");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74778_a("axeBlocks", axeBlocks);
			nbt.func_74757_a("disableAmbushes", disableAmbushes);
			nbt.func_74778_a("hoeBlocks", hoeBlocks);
			nbt.func_74778_a("pickaxeBlocks", pickaxeBlocks);
			nbt.func_74778_a("shovelBlocks", shovelBlocks);
			nbt.func_74778_a("swordBlocks", swordBlocks);
			nbt.func_74780_a("banditAddTimer", banditAddTimer);
			nbt.func_74780_a("banditNumberMax", banditNumberMax);
			nbt.func_74757_a("disableBanditMining", disableBanditMining);
			nbt.func_74780_a("warPeriod", warPeriod);
			nbt.func_74780_a("gracePeriod", gracePeriod);
			nbt.func_74757_a("BanditAwake", BanditAwake);
			nbt.func_74757_a("banditBuilding", banditBuilding);
			return nbt;
		}

		public void syncData(World world) {
			// Marking dirty comes first so the change is saved even if the packet is dropped. A
			// client sends to the server, which applies it only for a permitted sender. The server
			// sends to every connected player.
			this.func_76185_a();
			if (world.field_72995_K)
				BanditsMod.PACKET_HANDLER.sendToServer(new WorldSavedDataSyncMessage(0, this));
			else
				BanditsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * The handler replaces this whole object rather than copying into it, so a reference kept
		 * from an earlier get() does not see later updates.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server, this returns the stored instance, or creates one through the no-argument
		 * constructor with the defaults above when none is saved yet.
		 */
		public static MapVariables get(World world) {
			if (world instanceof ServerWorld) {
				// map-wide data always lives in the overworld's storage
				return world.func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x()
						.func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
	/**
	 * Has no fields, so read and write do nothing and a sync carries an empty tag.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "bandits_worldvars";
		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			return nbt;
		}

		/**
		 * The server sends only to players in this world's dimension, matching the per-dimension
		 * storage used by get().
		 */
		public void syncData(World world) {
			this.func_76185_a();
			if (world.field_72995_K)
				BanditsMod.PACKET_HANDLER.sendToServer(new WorldSavedDataSyncMessage(1, this));
			else
				BanditsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(world.field_73011_w::func_186058_p),
						new WorldSavedDataSyncMessage(1, this));
		}

		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Uses the given world's own storage, unlike MapVariables.get, which always goes to the
		 * overworld.
		 */
		public static WorldVariables get(World world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
	public static class WorldSavedDataSyncMessage {
		// 0 = map variables, anything else = world variables
		public int type;
		public WorldSavedData data;
		/**
		 * Reads the int and then the tag, in the order buffer() wrote them. Type 0 builds a
		 * MapVariables and any other value, such as 1 or 7, builds a WorldVariables before the tag
		 * is loaded into it.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			if (this.type == 0) {
				this.data = new MapVariables();
			} else {
				this.data = new WorldVariables();
			}
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			// The whole data object is written as a fresh NBT tag through its write method.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		/**
		 * The work is queued to the main game thread. The server acts in the sender's world and
		 * the client in its local player's world. The packet is marked handled even when the
		 * permission check discards it.
		 */
		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isServer()) {
					// only a player allowed to change the game's rules may change the mod's world data
					if (context.getSender().func_211513_k(2))
						syncData(message, context.getDirection().getReceptionSide(), context.getSender().field_70170_p);
				} else {
					syncData(message, context.getDirection().getReceptionSide(),
							Minecraft.func_71410_x().field_71439_g.field_70170_p);
				}
			});
			context.setPacketHandled(true);
		}
		/**
		 * The server marks dirty and rebroadcasts, including to the sender, so every client gets
		 * the same object. It then installs the received instance in storage, replacing the
		 * previous one. Type 0 always goes to overworld storage and the whole server. Other types
		 * go to the sender's own world and dimension.
		 */
		private static void syncData(WorldSavedDataSyncMessage message, LogicalSide side, World world) {
			if (side.isServer()) {
				message.data.func_76185_a();
				if (message.type == 0) {
					BanditsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), message);
					world.func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x()
							.func_215757_a(message.data);
				} else {
					BanditsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(world.field_73011_w::func_186058_p),
							message);
					((ServerWorld) world).func_217481_x().func_215757_a(message.data);
				}
			} else {
				// The casts match because the decoding constructor chose the class from this same
				// type value.
				if (message.type == 0)
					MapVariables.clientSide = (MapVariables) message.data;
				else
					WorldVariables.clientSide = (WorldVariables) message.data;
			}
		}
	}
}
