// Stand-in for Minecraft's ClientPlayerInteractionManager: swaps as the server does.
package net.minecraft;

public class class_636 {
    /**
     * Always swaps and ignores syncId and action, both of which the game's method uses.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        class_1661 inventory = player.method_31548();
        // Slot ids: hotbar 36-44, main 9-35, offhand 45.
        int index = slotId >= 36 && slotId <= 44 ? slotId - 36 : slotId == 45 ? 40 : slotId;
        class_1799 stack = inventory.method_5438(index);
        inventory.method_5447(index, inventory.method_5438(button));
        inventory.method_5447(button, stack);
    }
}
