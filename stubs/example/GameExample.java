// Does the game's part: a player with items, the mod's start, the swap key.
package example;

import com.example.fastswap.FastSwapClient;
import com.example.fastswap.keybind.KeyBindingManager;

import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class GameExample {
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        class_1661 inventory = client.field_1724.method_31548();
        inventory.method_5447(2, new class_1799(class_1802.field_8288));
        inventory.method_5447(20, new class_1799(class_1802.field_8575));
        // As Fabric Loader does with the client entrypoint in fabric.mod.json.
        new FastSwapClient().onInitializeClient();

        KeyBindingManager.swapKeyBinding.field_1661++;
        client.method_1574();
        // Raw pixels: below the centre, on the totem.
        client.field_1729.x = 427;
        client.field_1729.y = 335;
        class_332 context = new class_332(427, 240);
        client.field_1755.method_25394(context, 0, 0, 0);
        ImageIO.write(context.image, "png", new File("run/menu.png"));

        // GLFW's null platform reports the key up, so the menu chooses on the next tick.
        for (int i = 0; i < 50; i++, Thread.sleep(10)) client.method_1574();
        System.out.println("Offhand holds: " + inventory.method_5438(40).method_7909());
    }
}
