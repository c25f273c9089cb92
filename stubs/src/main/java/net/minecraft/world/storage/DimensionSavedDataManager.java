// Stand-in for the game (see README): a world's saved data, one file a name in its data folder.
package net.minecraft.world.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();
	private final Path folder;

	public DimensionSavedDataManager(Path folder) {
		this.folder = folder;
	}

	/** The data of that name: loaded, else read from the save, else new. */
	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		return (T) data.computeIfAbsent(name, key -> {
			T created = defaultSupplier.get();
			Path file = folder.resolve(name + ".dat");
			if (Files.exists(file)) {
				try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
					created.func_76184_a(CompoundNBT.read(in));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			return created;
		});
	}

	public void func_215757_a(WorldSavedData value) {
		data.put(value.name, value);
	}

	/** Writes the data that changed since it was last saved. */
	public void save() {
		try {
			Files.createDirectories(folder);
			for (WorldSavedData value : data.values()) {
				if (value.dirty) {
					try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(folder.resolve(value.name + ".dat")))) {
						value.func_189551_b(new CompoundNBT()).write(out);
					}
					value.dirty = false;
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
