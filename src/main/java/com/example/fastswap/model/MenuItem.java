/*
 * A record pairing a found stack with its kind and slot id. Type lists the three kinds the scanner
 * sorts stacks into.
 */
package com.example.fastswap.model;

import net.minecraft.class_1799;

// An item found for the menu; its slot id is in PlayerScreenHandler numbering, which clickSlot takes.
public record MenuItem(Type getType, int getSlotId, class_1799 getItemStack) {
    public enum Type { SPHERE, TALISMAN, TOTEM }
}
