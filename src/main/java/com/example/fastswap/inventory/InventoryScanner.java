/*
 * Collects the player's talismans, totems and player heads into menu entries, each with its kind
 * and a clickSlot slot id. The talisman check runs first, so a totem that TalismanFinder accepts
 * is listed once, as a talisman. With no player the list is empty.
 */
package com.example.fastswap.inventory;

import com.example.fastswap.inventory.finder.TalismanFinder;
import com.example.fastswap.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class InventoryScanner {
    // Hotbar and main inventory in index order, then the offhand (40).
    public static List<MenuItem> scanInventory() {
        List<MenuItem> items = new ArrayList<>();
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return items;

        // i runs from 0 to 36, and 36 stands for the offhand, read from inventory index 40.
        // Indexes 36-39 are therefore never read.
        for (int i = 0; i <= 36; i++) {
            class_1799 stack = player.method_31548().method_5438(i < 36 ? i : 40);
            // A stack that is none of the three kinds gives null and is skipped, so empty slots
            // add nothing.
            MenuItem.Type type = TalismanFinder.isTalisman(stack) ? MenuItem.Type.TALISMAN
                : stack.method_31574(class_1802.field_8288) ? MenuItem.Type.TOTEM
                : stack.method_31574(class_1802.field_8575) ? MenuItem.Type.SPHERE
                : null;
            // PlayerScreenHandler numbers the hotbar 36-44 and the offhand 45; the main inventory keeps its index.
            if (type != null) items.add(new MenuItem(type, i < 9 ? i + 36 : i < 36 ? i : SwapManager.OFFHAND_SLOT_ID, stack));
        }
        return items;
    }
}
