// Stand-in for the mod loader (see README): the players a packet from the server goes to.
package net.minecraftforge.fml.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.dimension.DimensionType;

/**
 * Only ALL and DIMENSION exist in this stub. The mod loader also has targets such as one player or
 * the players tracking an entity.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((arg, player) -> true);
	public static final PacketDistributor<DimensionType> DIMENSION = new PacketDistributor<>(
			(dimension, player) -> player.field_70170_p.field_73011_w.func_186058_p() == dimension.get());
	private final BiPredicate<Supplier<T>, ServerPlayerEntity> filter;

	private PacketDistributor(BiPredicate<Supplier<T>, ServerPlayerEntity> filter) {
		this.filter = filter;
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	public PacketTarget with(Supplier<T> arg) {
		return new PacketTarget(player -> filter.test(arg, player));
	}

	public static class PacketTarget {
		public final Predicate<ServerPlayerEntity> players;

		PacketTarget(Predicate<ServerPlayerEntity> players) {
			this.players = players;
		}
	}
}
