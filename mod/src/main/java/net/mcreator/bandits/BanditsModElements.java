package net.mcreator.bandits;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod's elements: every class marked with {@link ModElement.Tag} that the host's scan of the
 * mod finds, constructed with this instance, ordered by sort id, then asked to add what they
 * register to {@link #entities} and {@link #items}. It also holds the mod's sound events.
 */
public class BanditsModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * The sounds are created before the scan, so the elements find the map already filled when
	 * they are constructed.
	 */
	public BanditsModElements() {
		for (String sound : new String[] { "banditidle", "bandithurt", "banditdeath" }) {
			ResourceLocation name = new ResourceLocation("bandits", sound);
			sounds.put(name, new SoundEvent(name));
		}
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			// Every class carrying Tag needs a public constructor that takes a BanditsModElements.
			// If one is missing or throws, construction of the whole mod fails.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(BanditsModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct the mod's elements", e);
		}
		// The sort is by ascending sortid, and Collections.sort is stable, so equal ids keep scan
		// order. Here that gives BanditEntity (1), the tick procedure (7), then FoodItem (41).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention keeps the mark in the class file, where the scan looks for it.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BanditsModElements elements;
		protected final int sortid;

		public ModElement(BanditsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * This does nothing by default. Elements that register something override it.
		 */
		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// A negative result means this element sorts first.
			return sortid - other.sortid;
		}
	}
}
