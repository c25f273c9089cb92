// Stand-in for the mod loader (see README): loads one mod as the host does. It scans the mod's
// class files for annotations, constructs its @Mod class, fires the registry events on the mod's
// bus, fills the @ObjectHolder fields, and on a client fires the model registry event.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class FMLModContainer {
	/**
	 * The loader's setup events, such as common setup, are never fired in this stub. Only
	 * construction, three registry events, holder filling and the client model event happen.
	 */
	public static Object load(Class<?> modClass, Dist dist) throws Exception {
		ModFileScanData scanData = scan(modClass);
		ModList.get().getAllScanData().add(scanData);
		FMLJavaModLoadingContext.active = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
		try {
			Object mod = modClass.getConstructor().newInstance();
			IEventBus bus = FMLJavaModLoadingContext.active.getModEventBus();
			// The loader fires a register event for every registry, blocks among them. This stub
			// fires it for these three only.
			IForgeRegistry<?>[] registries = { ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS };
			for (IForgeRegistry<?> registry : registries)
				bus.post(new RegistryEvent.Register<>(registry));
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					fillObjectHolder(Class.forName(annotation.getClassType().getClassName(), true, modClass.getClassLoader()).getDeclaredField(annotation.getMemberName()),
							registries);
			if (dist == Dist.CLIENT)
				bus.post(new ModelRegistryEvent());
			return mod;
		} finally {
			FMLJavaModLoadingContext.active = null;
		}
	}

	/** Reads every class file where the mod class was loaded from, a folder or a jar. */
	private static ModFileScanData scan(Class<?> modClass) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location, (ClassLoader) null).getPath("/");
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext();) {
				ClassReader reader = new ClassReader(Files.readAllBytes(it.next()));
				Type classType = Type.getObjectType(reader.getClassName());
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, null));
						return null;
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
								return null;
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return scanData;
	}

	/** Sets the static field, final as it may be, to the entry of its name in its type's registry. */
	private static void fillObjectHolder(Field field, IForgeRegistry<?>[] registries) throws Exception {
		// A value without a namespace is read as-is in this stub. The loader would take the
		// namespace from the class's own @ObjectHolder, which the scan records but this stub
		// ignores.
		ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
		for (IForgeRegistry<?> registry : registries) {
			if (registry.type.isAssignableFrom(field.getType()) && registry.getValue(name) != null) {
				Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
				Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				Object unsafe = theUnsafe.get(null);
				Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
				putObject.invoke(unsafe, base, offset, registry.getValue(name));
			}
		}
	}
}
