/*
 * Registers an H key binding and, at the end of each client tick, flips a private static hide flag
 * once per queued press, telling the local player the new state when one exists. The renderer
 * mixin reads the flag through shouldHideSpectatorHeads.
 */
package dev.zallevex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public final class ZalleVexClient implements ClientModInitializer {
    public static final String MOD_ID = "zallevex";

    /**
     * Starts true, so flagged renders are hidden before any key press.
     */
    private static boolean hideSpectatorHeads = true;
    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "controls"));
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.zallevex.toggle",
                class_3675.class_307.field_1668,
                72, // GLFW key code for H
                category
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping drains every press queued in one tick; two presses flip twice and leave the
            // flag unchanged.
            while (toggleKey.method_1436()) {
                hideSpectatorHeads = !hideSpectatorHeads;
                // Without a local player the flag still flips, silently.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43471(hideSpectatorHeads
                                    ? "message.zallevex.hidden"
                                    : "message.zallevex.visible"),
                            true
                    );
                }
            }
        });
    }

    public static boolean shouldHideSpectatorHeads() {
        return hideSpectatorHeads;
    }
}
