// Stand-in for the game (see README): a namespaced id, in "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String id;

	public ResourceLocation(String namespace, String path) {
		this.id = namespace + ":" + path;
	}

	public ResourceLocation(String id) {
		// There is no character check here, while the game rejects invalid ids.
		this.id = id.contains(":") ? id : "minecraft:" + id;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && id.equals(((ResourceLocation) other).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
