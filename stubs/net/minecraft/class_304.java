// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public final class_3675.class_306 field_1655;
    // timesPressed: the game's key handler raises it.
    public int field_1661;

    /**
     * The translation key and category are dropped here. The game's KeyBinding keeps both.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        field_1655 = new class_3675.class_306(type, code);
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}
