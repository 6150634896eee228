// Stand-in for LDLib's LocalizationUtils.
package com.lowdragmc.lowdraglib.utils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

/**
 * Looks keys up in every assets/(namespace)/lang/en_us.json on the class path; a key without
 * a translation is shown as itself.
 */
public class LocalizationUtils {
    private static Map<String, String> translations;

    public static String format(String key, Object... args) {
        if (translations == null) {
            translations = load();
        }
        return translations.getOrDefault(key, key).formatted(args);
    }

    /**
     * Only en_us translations are read here, whatever language is selected, while LDLib's format
     * goes through Minecraft's current language.
     */
    private static Map<String, String> load() {
        var loaded = new HashMap<String, String>();
        try {
            for (var url : Collections.list(LocalizationUtils.class.getClassLoader().getResources("assets"))) {
                var uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    FileSystems.newFileSystem(uri, Map.of());
                }
                try (var files = Files.walk(Path.of(uri), 3)) {
                    for (var file : files.filter(path -> path.endsWith("lang/en_us.json")).toList()) {
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                                .forEach(entry -> loaded.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return loaded;
    }
}
