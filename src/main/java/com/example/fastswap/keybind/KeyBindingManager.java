/*
 * Registers the swap key, R by default. At the end of every client tick it opens a new radial menu
 * screen for each press counted since the last tick.
 */
package com.example.fastswap.keybind;

import com.example.fastswap.screen.RadialMenuScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyBindingManager {
    public static class_304 swapKeyBinding;

    public static void register() {
        swapKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.fastswap.swap", class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "category.fastswap"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // wasPressed uses up one counted press per call, so the loop drains them all. Several
            // presses in one tick open the menu several times, and the last screen stays.
            while (swapKeyBinding.method_1436()) {
                client.method_1507(new RadialMenuScreen());
            }
        });
    }
}
