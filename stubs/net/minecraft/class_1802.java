// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8288 = new class_1792("totem_of_undying");
    public static final class_1792 field_8449 = new class_1792("ender_eye");
    public static final class_1792 field_8137 = new class_1792("nether_star");
    public static final class_1792 field_8575 = new class_1792("player_head");
}
