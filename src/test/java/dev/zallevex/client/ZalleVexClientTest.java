/*
 * Checks that the mod's H key toggles hiding of other spectators, sharing state through the stub
 * client singleton and its tick event. A fake local player with id 1 records each message key and
 * action-bar flag. Key code 72 presses are queued before one end-of-tick is fired, and the mixin's
 * render handler is invoked by reflection to see whether it cancels. onInitializeClient must run
 * first so that the key binding and tick listener exist.
 */
package dev.zallevex.client;

import static org.junit.Assert.*;

import dev.zallevex.client.mixin.LivingEntityRendererMixin;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ZalleVexClientTest {
    private static final class_310 CLIENT = class_310.method_1551();

    private static void pressH(int times) {
        for (int i = 0; i < times; i++) {
            class_304.press(72);
        }
        ClientTickEvents.END_CLIENT_TICK.run(CLIENT);
    }

    // Runs the handler as the woven method_4054 does at HEAD; true if it cancels.
    private static boolean cancels(int id, boolean spectator) throws Exception {
        var state = new class_10055();
        state.field_53528 = id;
        state.field_53542 = spectator;
        var handler = LivingEntityRendererMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Marked cancellable, because Mixin's cancel() throws on a callback that is not
        // cancellable.
        var ci = new CallbackInfo("method_4054", true);
        handler.invoke(new LivingEntityRendererMixin() { }, state, null, null, null, ci);
        return ci.isCancelled();
    }

    @Test
    public void hTogglesTheHidingOfOtherSpectators() throws Exception {
        var told = new StringBuilder();
        CLIENT.field_1724 = new class_746(1) {
            @Override
            public void method_7353(class_2561 message, boolean actionBar) {
                told.append(message.key()).append(actionBar);
            }
        };
        new ZalleVexClient().onInitializeClient();
        // Id 2 differs from the player's id 1 and is a spectator, so it starts hidden; the
        // player's own id and non-spectators are never hidden.
        assertTrue(cancels(2, true));
        assertFalse(cancels(1, true));
        assertFalse(cancels(2, false));

        // All three presses queue before the single tick, and the three messages show that each
        // one is handled in that tick, ending visible.
        pressH(3);
        assertEquals("message.zallevex.visibletruemessage.zallevex.hiddentruemessage.zallevex.visibletrue",
                told.toString());
        assertFalse(cancels(2, true));

        // With no local player the flag flips, and every spectator is hidden.
        CLIENT.field_1724 = null;
        pressH(1);
        assertTrue(cancels(1, true));
    }
}
