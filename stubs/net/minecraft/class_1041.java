// Stand-in for Minecraft's Window: a GLFW window on the null platform, 427x240 GUI units.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    private final long handle;

    class_1041() {
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW did not start");
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "", 0, 0);
    }

    public long method_4490() { return handle; }
    /**
     * A fixed scale of 2. The game's window works its scale out from the window size and the GUI
     * setting.
     */
    public double method_4495() { return 2; }
}
