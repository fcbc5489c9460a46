/*
 * Runs the mod end to end against the stub game. Start-up writes a settings file naming Guard and
 * then initialises the mod, which reads the file and registers the key. Before each test all 41
 * inventory slots are emptied and any screen is closed. A test opens the menu by raising the key's
 * press count and ticking the client. The tests check loading the settings and the fallback to
 * defaults, the scanner's kinds and slot ids, which rows of a rendered frame show the highlight
 * colour, and the swap done when the key is released.
 */
package com.example.fastswap;

import static org.junit.jupiter.api.Assertions.*;

import com.example.fastswap.config.FastSwapConfig;
import com.example.fastswap.inventory.InventoryScanner;
import com.example.fastswap.keybind.KeyBindingManager;
import com.example.fastswap.screen.RadialMenuScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FastSwapTest {
    /**
     * The same place the stub loader's config directory resolves to, relative to the working
     * directory.
     */
    static final Path CONFIG = Path.of("run/config/fastswap.json");
    static final class_310 client = class_310.method_1551();
    /**
     * One client and one inventory are shared by all tests, which is why clear resets them before
     * each test.
     */
    static final class_1661 inventory = client.field_1724.method_31548();
    /**
     * The same totem and head objects are placed in several tests, so assertSame can follow the
     * exact object through a swap.
     */
    static final class_1799 totem = new class_1799(class_1802.field_8288), head = new class_1799(class_1802.field_8575);

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"talismanNames\": [\"Guard\"]}");
        // Runs only once for the whole class. Each call registers one more tick listener.
        new FastSwapClient().onInitializeClient();
    }

    @BeforeEach
    void clear() {
        for (int i = 0; i < 41; i++) inventory.method_5447(i, class_1799.field_8037);
        client.method_1507(null);
    }

    // Presses the swap key, ticks, and puts the cursor at raw pixels x, y; the centre is 426, 240.
    static void openAt(double x, double y) {
        // Raising timesPressed stands in for a key press. The tick that follows lets the mod's
        // listener open the menu.
        KeyBindingManager.swapKeyBinding.field_1661++;
        client.method_1574();
        client.field_1729.x = x;
        client.field_1729.y = y;
    }

    // GLFW's null platform reports the key up, so the menu chooses on its first tick.
    static void chooseAt(double x, double y) throws Exception {
        openAt(x, y);
        // Ticks fifty times with 10 ms sleeps between them. Each stub tick first runs the tasks
        // queued through execute, then ticks the screen.
        for (int i = 0; i < 50; i++, Thread.sleep(10)) client.method_1574();
    }

    @Test
    void startReadsTheSettingsAndTheKeyOpensTheMenu() {
        // Guard comes only from the file written in start, so this shows load read the file rather
        // than falling back to the defaults.
        assertEquals(List.of("Guard"), FastSwapClient.getConfig().talismanNames);
        // The cursor position does not matter here. Only the type of the open screen is checked.
        openAt(0, 0);
        assertInstanceOf(RadialMenuScreen.class, client.field_1755);
    }

    @Test
    void missingSettingsAreWrittenAndMalformedOnesGiveTheDefaults() throws Exception {
        Files.delete(CONFIG);
        assertEquals(List.of(), FastSwapConfig.load().talismanNames);
        assertTrue(Files.exists(CONFIG));
        // The truncated JSON makes Gson throw a JsonParseException, which load catches before
        // returning the defaults.
        Files.writeString(CONFIG, "{\"talismanNames\": [");
        assertEquals(List.of(), FastSwapConfig.load().talismanNames);
    }

    @Test
    void scanGivesEachItemItsKindAndSlotId() {
        // A copy is named, so the shared totem stays unnamed. With Guard as the only name, Old
        // Guard is expected to be a talisman and old guard a totem, so the match is case-sensitive
        // and not whole-name.
        inventory.method_5447(0, totem.method_7972());
        inventory.method_5438(0).method_57379(class_9334.field_49631, class_2561.method_43470("Old Guard"));
        // An ender eye is none of the three kinds, so slot 4 gives no entry.
        inventory.method_5447(4, new class_1799(class_1802.field_8449));
        inventory.method_5447(9, totem);
        inventory.method_5447(35, totem.method_7972());
        inventory.method_5438(35).method_57379(class_9334.field_49631, class_2561.method_43470("old guard"));
        inventory.method_5447(40, head);
        // Hotbar 0 becomes 36, main slots 9 and 35 keep their index, and the head in index 40
        // becomes the offhand id 45, listed last.
        assertEquals(List.of("TALISMAN 36", "TOTEM 9", "TOTEM 35", "SPHERE 45"),
            InventoryScanner.scanInventory().stream().map(item -> item.getType() + " " + item.getSlotId()).toList());
    }

    // The first row of a frame that shows the highlight colour, or -1.
    static int firstHighlightedRow() {
        // The frame is the stub's 427x240 GUI size. The mouse arguments are 0, so the highlight
        // can only follow the client's cursor.
        class_332 context = new class_332(427, 240);
        client.field_1755.method_25394(context, 0, 0, 0);
        // Pixels are scanned row by row, so the first match is the topmost highlighted row.
        for (int i = 0; i < 427 * 240; i++) {
            if (context.image.getRGB(i % 427, i / 427) == 0xFFA020F0) return i / 427;
        }
        return -1;
    }

    @Test
    void menuHighlightsTheSectorUnderTheCursorOutsideTheDeadZone() {
        // With the stub's scale of 2, raw 427, 335 is GUI 213.5, 167.5, directly below the centre
        // row 120. The highlight must therefore start in the lower half.
        openAt(427, 335);
        assertTrue(firstHighlightedRow() > 120);
        // Raw y 242 is GUI 121, one unit from the centre and inside the dead zone, so no pixel may
        // show the highlight.
        client.field_1729.y = 242;
        assertEquals(-1, firstHighlightedRow());
    }

    @Test
    void releasingTheKeySwapsTheChosenItemIntoTheOffhand() throws Exception {
        inventory.method_5447(3, totem);
        inventory.method_5447(40, head);
        // Deleting the file lets the last assertion show that the choice caused a save.
        Files.deleteIfExists(CONFIG);
        chooseAt(427, 335);
        assertNull(client.field_1755);
        // The totem and the head trade places, as a swap click between hotbar slot 3 and the
        // offhand does in the stub.
        assertSame(totem, inventory.method_5438(40));
        assertSame(head, inventory.method_5438(3));
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    void nothingMovesFromTheOffhandInTheDeadZoneOrForAnEmptySector() throws Exception {
        inventory.method_5447(40, totem);
        inventory.method_5447(5, head);
        // Three choices: one below the centre, one at GUI 210, 118, about four units from the
        // centre, and one up and to the right, at GUI 253, 97. After all three, both stacks must
        // still be where they were.
        chooseAt(427, 335);
        chooseAt(420, 236);
        chooseAt(506, 194);
        assertSame(totem, inventory.method_5438(40));
        assertSame(head, inventory.method_5438(5));
    }
}
