/*
 * Holds the mod's settings, a list of talisman names, and stores them as pretty-printed JSON in
 * fastswap.json under the loader's config directory. load is the way in: it parses an existing
 * file, or writes a new file with the defaults when there is none. save rewrites the whole file
 * from the current fields.
 */
package com.example.fastswap.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class FastSwapConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The field name is the JSON key. Gson builds the object through the no-argument constructor,
     * so a file without this key keeps the empty list.
     */
    public List<String> talismanNames = new ArrayList<>();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("fastswap.json");
    }

    // A missing file is written with the defaults; one that can't be read or parsed gives them.
    public static FastSwapConfig load() {
        FastSwapConfig config = new FastSwapConfig();
        try {
            if (Files.exists(file())) return GSON.fromJson(Files.readString(file()), FastSwapConfig.class);
            config.save();
        } catch (IOException | JsonParseException e) {
            System.err.println("[fastswap] Using the default settings: " + e);
        }
        return config;
    }

    public void save() {
        try {
            // Creates the config directory first, so the write does not fail on a new install. A
            // failure is printed and dropped, so callers never learn that the save failed.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
