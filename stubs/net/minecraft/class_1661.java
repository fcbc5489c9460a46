// Stand-in for Minecraft's PlayerInventory: 40 is the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];

    class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
