// Stand-in for the game (see README): the attributes an entity has.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		// Registering an attribute twice replaces it here, whereas the game throws.
		IAttributeInstance instance = new IAttributeInstance(attribute.defaultValue);
		instances.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance get(IAttribute attribute) {
		return instances.get(attribute);
	}
}
