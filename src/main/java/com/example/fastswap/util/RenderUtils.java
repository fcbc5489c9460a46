/*
 * Draws circles, arcs and radial lines as separate one-pixel fills through the draw context. It
 * samples points in polar coordinates around a centre and truncates each point to whole pixels.
 */
package com.example.fastswap.util;

import net.minecraft.class_332;

// Shapes of one pixel points; angles in degrees, clockwise from +x as on screen.
public class RenderUtils {
    public static void drawThinCircle(class_332 context, float cx, float cy, float radius, int color) {
        // A full circle is a 360-degree arc centred on 180. Sampling starts and ends at angle 0,
        // so that point is drawn twice.
        drawThinArc(context, cx, cy, radius, 180.0f, 360.0f, color);
    }

    public static void drawThinLine(class_332 context, float cx, float cy, float innerRadius, float outerRadius, float angleDegrees, int color) {
        // Samples every half unit of radius along one angle. If innerRadius is greater than
        // outerRadius, nothing is drawn.
        for (float r = innerRadius; r <= outerRadius; r += 0.5f) {
            drawPoint(context, cx, cy, r, Math.toRadians(angleDegrees), color);
        }
    }

    public static void drawThinArc(class_332 context, float cx, float cy, float radius, float centerAngleDegrees, float spanDegrees, int color) {
        double span = Math.toRadians(spanDegrees);
        // About two points per unit of arc length, so the arc has no gaps.
        int steps = (int) Math.ceil(span * radius * 2);
        for (int i = 0; i <= steps; i++) {
            // i / steps runs from 0 to 1, so the points go from half a span before the centre
            // angle to half a span after it, with both ends included.
            drawPoint(context, cx, cy, radius, Math.toRadians(centerAngleDegrees) + span * ((double) i / steps - 0.5), color);
        }
    }

    private static void drawPoint(class_332 context, float cx, float cy, double radius, double angle, int color) {
        int x = (int) (cx + Math.cos(angle) * radius);
        int y = (int) (cy + Math.sin(angle) * radius);
        context.method_25294(x, y, x + 1, y + 1, color);
    }
}
