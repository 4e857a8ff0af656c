// Stand-in for Minecraft; its main is the example start.
package net.minecraft;

import dev.zallevex.client.ZalleVexClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Not Minecraft's entry point: presses each argument's key code, then ticks once.
     */
    public static void main(String[] codes) {
        INSTANCE.field_1724 = new class_746(1);
        new ZalleVexClient().onInitializeClient();
        for (String code : codes) {
            class_304.press(Integer.parseInt(code));
            ClientTickEvents.END_CLIENT_TICK.run(INSTANCE);
        }
    }
}
