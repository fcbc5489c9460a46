/*
 * Moves a menu entry's item into slot 40 with one slot-click action. The action is sent from a
 * background thread after a 15 ms wait and runs through client.execute. A static volatile flag
 * rejects new calls while a swap is pending, and isSwapping reads it.
 */
package com.example.fastswap.inventory;

import com.example.fastswap.FastSwapClient;
import com.example.fastswap.model.MenuItem;

import net.minecraft.class_1713;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class SwapManager {
    static final int OFFHAND_SLOT_ID = 45;

    private static volatile boolean swapping = false;

    public static void executeSwap(MenuItem item) {
        class_310 client = class_310.method_1551();

        // Returns early if either client field is missing, if the item is null, or while an
        // earlier swap still holds the flag.
        if (client.field_1724 == null || client.field_1761 == null || item == null || swapping) {
            return;
        }

        final int sourceSlot = item.getSlotId();
        
        // Slot -1 or OFFHAND_SLOT_ID (45) is refused before the flag is set, so such entries never
        // block later swaps.
        if (sourceSlot == -1 || sourceSlot == OFFHAND_SLOT_ID) return;

        class_746 player = client.field_1724;
        // Read on the calling thread, so the delayed click uses the container id current at
        // request time.
        final int syncId = player.field_7498.field_7763;
        
        swapping = true;

        new Thread(() -> {
            try {
                Thread.sleep(15); 
                
                client.execute(() -> {
                    // Checked again because either field may have become null during the delay.
                    if (client.field_1761 != null && client.field_1724 != null) {
                        client.field_1761.method_2906(
                            syncId,         // sync_id
                            sourceSlot,     // slot_from
                            40,             // slot_to (40 = mao secundaria)
                            class_1713.field_7791, // acao
                            client.field_1724   
                        );

                        if (FastSwapClient.getConfig() != null) {
                            FastSwapClient.getConfig().save();
                        }
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                swapping = false;
            }
        }).start();
    }

    public static boolean isSwapping() {
        return swapping;
    }
}
