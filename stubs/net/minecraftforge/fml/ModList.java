// Stand-in for Forge 31's ModList: every class-path root holding a META-INF/mods.toml is a mod file, found by its modIds.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final String TOML = "META-INF/mods.toml";
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static ModList instance;
	private final List<ModFileInfo> modFiles = new ArrayList<>();

	private ModList() throws IOException, URISyntaxException {
		Enumeration<URL> tomls = Thread.currentThread().getContextClassLoader().getResources(TOML);
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			List<String> modIds = new ArrayList<>();
			try (InputStream in = toml.openStream()) {
				// Every modId = "..." in the file counts here, including any under
				// [[dependencies]], whereas Forge takes only the ids of the [[mods]] entries.
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (matcher.find())
					modIds.add(matcher.group(1));
			}
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			modFiles.add(new ModFileInfo(new ModFile(root), modIds));
		}
	}

	public static synchronized ModList get() {
		try {
			if (instance == null)
				instance = new ModList();
			return instance;
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the mod files", e);
		}
	}

	public ModFileInfo getModFileById(String modId) {
		return modFiles.stream().filter(file -> file.getModIds().contains(modId)).findFirst().orElse(null);
	}

	public List<ModFileInfo> getModFiles() {
		return Collections.unmodifiableList(modFiles);
	}
}
