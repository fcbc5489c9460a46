/*
 * Client entry point: loads the settings once into a static field and then registers the swap key.
 * getConfig returns that field, so it gives null until onInitializeClient has run.
 */
package com.example.fastswap;

import com.example.fastswap.config.FastSwapConfig;
import com.example.fastswap.keybind.KeyBindingManager;

import net.fabricmc.api.ClientModInitializer;

public class FastSwapClient implements ClientModInitializer {
    private static FastSwapConfig config;

    @Override
    public void onInitializeClient() {
        config = FastSwapConfig.load();
        KeyBindingManager.register();
    }

    public static FastSwapConfig getConfig() {
        return config;
    }
}
