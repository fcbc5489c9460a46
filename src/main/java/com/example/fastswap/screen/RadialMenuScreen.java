/*
 * Shows a three-slice ring menu and swaps the chosen item when the bound swap key is released.
 * Setup centers the ring, frees the cursor, sorts the scanned inventory entries into sphere,
 * talisman and totem, and caches their icon stacks. Each frame draws the ring, highlights the
 * slice under the cursor and places the icons at mid-ring. Each tick polls the key; on the first
 * release it reads the cursor angle, closes the screen and, after a delay, hands the matching
 * entry to SwapManager.executeSwap.
 */
package com.example.fastswap.screen;

import com.example.fastswap.inventory.InventoryScanner;
import com.example.fastswap.inventory.SwapManager;
import com.example.fastswap.keybind.KeyBindingManager;
import com.example.fastswap.model.MenuItem;
import com.example.fastswap.util.RenderUtils;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class RadialMenuScreen extends class_437 {
    /**
     * Stays null when the scan finds no entry of that type, and the release handler then swaps
     * nothing for that slice.
     */
    private MenuItem sphere = null;
    private MenuItem talisman = null;
    private MenuItem totem = null;
    
    /**
     * Icons drawn every frame, set once at setup from copies of the scanned stacks or from fixed
     * fallback items.
     */
    private class_1799 cachedSphereStack;
    private class_1799 cachedTalismanStack;
    private class_1799 cachedTotemStack;
    
    private int centerX;
    private int centerY;
    /**
     * Makes the release handling fire only once per opening; it is reset at setup.
     */
    private boolean actionExecuted = false;

    public RadialMenuScreen() {
        super(class_2561.method_43470("FastSwap"));
    }

    @Override
    protected void method_25426() {
        // Center in scaled GUI units, the same units as the scaled cursor positions used below.
        this.centerX = this.field_22789 / 2;
        this.centerY = this.field_22790 / 2;
        this.actionExecuted = false;
        
        if (this.field_22787 != null && this.field_22787.method_22683() != null) {
            long windowHandle = this.field_22787.method_22683().method_4490();
            GLFW.glfwSetInputMode(windowHandle, GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_NORMAL);
        }

        List<MenuItem> availableItems = InventoryScanner.scanInventory();
        
        if (availableItems != null) {
            // Null entries are skipped. With two entries of one type the later one wins, and types
            // without a case are ignored.
            for (MenuItem item : availableItems) {
                if (item == null) continue;
                switch (item.getType()) {
                    case SPHERE -> this.sphere = item;
                    case TALISMAN -> this.talisman = item;
                    case TOTEM -> this.totem = item;
                }
            }
        }

        // icones padrao caso o item nao seja encontrado
        this.cachedSphereStack = (sphere != null) ? sphere.getItemStack().method_7972() : new class_1799(class_1802.field_8449);
        this.cachedTalismanStack = (talisman != null) ? talisman.getItemStack().method_7972() : new class_1799(class_1802.field_8137);
        this.cachedTotemStack = (totem != null) ? totem.getItemStack().method_7972() : new class_1799(class_1802.field_8288);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        
        if (this.field_22787 == null || this.field_22787.method_22683() == null) return;

        // The raw cursor position is divided by the GUI scale to match centerX/centerY; for
        // example, raw x 960 at scale 2 gives 480.
        double scale = this.field_22787.method_22683().method_4495();
        double exactMouseX = this.field_22787.field_1729.method_1603() / scale;
        double exactMouseY = this.field_22787.field_1729.method_1604() / scale;

        double dx = exactMouseX - this.centerX;
        double dy = exactMouseY - this.centerY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        
        // Screen y grows downward, so angles run clockwise. Negatives shift into 0..360; for
        // example, a cursor straight above center gives -90, stored as 270.
        float targetAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (targetAngle < 0) targetAngle += 360;

        float cx = centerX;
        float cy = centerY;

        //escala de cinza pra interface
        int grayColor = 0xAA6E6E73; 

        RenderUtils.drawThinCircle(context, cx, cy, 60.0f, grayColor);
        RenderUtils.drawThinCircle(context, cx, cy, 35.0f, grayColor);

        // Dividers at 270, 150 and 30 degrees split the band between radius 35 and 60 into three
        // 120-degree slices.
        RenderUtils.drawThinLine(context, cx, cy, 35.0f, 60.0f, 270.0f, grayColor);
        RenderUtils.drawThinLine(context, cx, cy, 35.0f, 60.0f, 150.0f, grayColor);
        RenderUtils.drawThinLine(context, cx, cy, 35.0f, 60.0f, 30.0f, grayColor);

        //cor de realce da fatia selecionada
        if (distance > 6) {
            int highlightColor = 0xFFA020F0;
            
            // These bounds must stay equal to those in method_25393. The arc values 210, 90 and
            // 330 are the slice midpoints, and the last branch covers 270..360 plus 0..30,
            // wrapping past 0.
            if (targetAngle >= 150 && targetAngle < 270) {
                RenderUtils.drawThinArc(context, cx, cy, 60.0f, 210.0f, 120.0f, highlightColor);
            } 
            else if (targetAngle >= 30 && targetAngle < 150) {
                RenderUtils.drawThinArc(context, cx, cy, 60.0f, 90.0f, 120.0f, highlightColor);
            } 
            else {
                RenderUtils.drawThinArc(context, cx, cy, 60.0f, 330.0f, 120.0f, highlightColor);
            }
        }

        // The radius is 47.5, halfway between the rings. For the sphere at 210 degrees with
        // centerX 200: 200 + cos(210)*47.5 = 158.86, truncated to 158, minus 8 gives 150.
        float itemRadius = (60.0f + 35.0f) / 2.0f;
        
        float sphereRad = (float) Math.toRadians(210);
        int sphereX = (int) (centerX + Math.cos(sphereRad) * itemRadius) - 8;
        int sphereY = (int) (centerY + Math.sin(sphereRad) * itemRadius) - 8;
        context.method_51427(this.cachedSphereStack, sphereX, sphereY);

        float talismanRad = (float) Math.toRadians(330);
        int talismanX = (int) (centerX + Math.cos(talismanRad) * itemRadius) - 8;
        int talismanY = (int) (centerY + Math.sin(talismanRad) * itemRadius) - 8;
        context.method_51427(this.cachedTalismanStack, talismanX, talismanY);

        // At 90 degrees the angle points straight down on screen, so the totem icon sits below
        // center.
        float totemRad = (float) Math.toRadians(90);
        int totemX = (int) (centerX + Math.cos(totemRad) * itemRadius) - 8;
        int totemY = (int) (centerY + Math.sin(totemRad) * itemRadius) - 8;
        context.method_51427(this.cachedTotemStack, totemX, totemY);
    }

    @Override
    public void method_25393() {
        if (this.field_22787 != null && this.field_22787.method_22683() != null && KeyBindingManager.swapKeyBinding != null) {
            long windowHandle = this.field_22787.method_22683().method_4490();
            class_3675.class_306 boundKey = KeyBindingHelper.getBoundKeyOf(KeyBindingManager.swapKeyBinding);
            int boundCode = boundKey.method_1444();

            boolean isPressedNow = false;

            // Mouse-bound keys are read with the mouse-button query, and all other key types with
            // the keyboard query.
            if (boundKey.method_1442() == class_3675.class_307.field_1672) {
                isPressedNow = (GLFW.glfwGetMouseButton(windowHandle, boundCode) == GLFW.GLFW_PRESS);
            } else {
                isPressedNow = (GLFW.glfwGetKey(windowHandle, boundCode) == GLFW.GLFW_PRESS);
            }

            // Fires on the first tick the key reads as up; later ticks do nothing.
            if (!isPressedNow && !actionExecuted) {
                actionExecuted = true;

                // Recomputed at release with the same math as the render pass, so the swapped
                // slice is the highlighted one.
                double scale = this.field_22787.method_22683().method_4495();
                double mouseX = this.field_22787.field_1729.method_1603() / scale;
                double mouseY = this.field_22787.field_1729.method_1604() / scale;

                double finalX = mouseX - centerX;
                double finalY = mouseY - centerY;
                double distance = Math.sqrt(finalX * finalX + finalY * finalY);
                float finalAngle = (float) Math.toDegrees(Math.atan2(finalY, finalX));
                if (finalAngle < 0) finalAngle += 360;

                this.method_25419();
                
                final float targetAngle = finalAngle;
                
                // Waits 45 ms off the client thread, after which executeSwap waits another 15 ms
                // before queuing its click.
                new Thread(() -> {
                    try {
                        Thread.sleep(45); 
                        
                        // Uses the same dead zone and bounds as the highlight. A release at 100
                        // degrees swaps the totem, and one at 10 or 300 swaps the talisman; a null
                        // entry swaps nothing.
                        if (distance > 6) {
                            if (targetAngle >= 150 && targetAngle < 270) {
                                if (sphere != null) SwapManager.executeSwap(sphere);
                            } 
                            else if (targetAngle >= 30 && targetAngle < 150) {
                                if (totem != null) SwapManager.executeSwap(totem);
                            } 
                            else {
                                if (talisman != null) SwapManager.executeSwap(talisman);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception is printed and not rethrown.
                        e.printStackTrace();
                    }
                }).start();
            }
        }
        
        super.method_25393();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
