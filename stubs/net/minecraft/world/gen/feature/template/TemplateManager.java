// Stand-in for Minecraft 1.15.2's TemplateManager: loads data/<namespace>/structures/<path>.nbt from the class path.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	/** The template of that name, or a new empty one when it is missing or unreadable. */
	public Template func_200220_a(ResourceLocation id) {
		return templates.computeIfAbsent(id, name -> {
			Template template = new Template();
			String path = "data/" + name.getNamespace() + "/structures/" + name.getPath() + ".nbt";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
				if (in != null)
					template.read(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP));
			} catch (IOException e) {
				return new Template();
			}
			return template;
		});
	}
}
