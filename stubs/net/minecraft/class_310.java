// Stand-in for Minecraft's MinecraftClient, in a world.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_746 field_1724 = new class_746();
    public class_636 field_1761 = new class_636();
    public final class_312 field_1729 = new class_312();
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Always passes 427x240. The game passes the window's scaled size, and also calls removed
        // on the screen being replaced.
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    // Tasks from other threads wait for the next tick, as in the game.
    public void execute(Runnable task) { tasks.add(task); }

    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (field_1755 != null) field_1755.method_25393();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
