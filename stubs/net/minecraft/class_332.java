// Stand-in for Minecraft's DrawContext: paints an image.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;

    public class_332(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }

    /**
     * No alpha blending and no reordering of corners, unlike the game's fill.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        for (int x = Math.max(x1, 0); x < Math.min(x2, image.getWidth()); x++) {
            for (int y = Math.max(y1, 0); y < Math.min(y2, image.getHeight()); y++) image.setRGB(x, y, color);
        }
    }

    // An item is a 16x16 square in a colour made from its id.
    public void method_51427(class_1799 stack, int x, int y) {
        method_25294(x, y, x + 16, y + 16, 0xFF000000 | stack.method_7909().toString().hashCode());
    }
}
