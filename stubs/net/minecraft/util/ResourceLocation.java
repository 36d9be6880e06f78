// Stand-in for Minecraft 1.15.2's ResourceLocation: a namespace and a path, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace, path;

	/**
	 * Neither constructor checks characters; Minecraft throws ResourceLocationException on invalid
	 * namespace or path characters.
	 */
	public ResourceLocation(String resourceName) {
		int colon = resourceName.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : resourceName.substring(0, colon);
		this.path = resourceName.substring(colon + 1);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace) && ((ResourceLocation) o).path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
