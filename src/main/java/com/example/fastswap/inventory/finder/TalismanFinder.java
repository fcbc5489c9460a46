/*
 * Treats a stack as a talisman only if it is the field_8288 item, has a field_49631 name
 * component, and that name's text contains one of the configured talismanNames.
 */
package com.example.fastswap.inventory.finder;

import com.example.fastswap.FastSwapClient;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class TalismanFinder {
    public static boolean isTalisman(class_1799 stack) {
        if (!stack.method_31574(class_1802.field_8288)) return false;
        class_2561 customName = stack.method_57824(class_9334.field_49631);
        if (customName == null) return false;
        String name = customName.getString();
        // Substring test in list order; an empty list yields false.
        for (String configName : FastSwapClient.getConfig().talismanNames) {
            if (name.contains(configName)) return true;
        }
        return false;
    }
}
