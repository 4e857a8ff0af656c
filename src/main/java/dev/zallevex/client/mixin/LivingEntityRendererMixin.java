/*
 * Cancels the targeted class_922 render method at its start for any player render state whose
 * field_53542 flag is set, unless that state's field_53528 equals the local player's method_5628
 * value, so the local player's own model still draws. Nothing is cancelled while the client toggle
 * is off.
 */
package dev.zallevex.client.mixin;

import dev.zallevex.client.ZalleVexClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    @Inject(
            method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void zallevex$hideSpectatorHeads(
            class_10042 state,
            class_4587 matrices,
            class_11659 queue,
            class_12075 cameraState,
            CallbackInfo ci
    ) {
        if (!ZalleVexClient.shouldHideSpectatorHeads()) {
            return;
        }

        // Non-player states and unflagged players fall through and render normally.
        if (!(state instanceof class_10055 playerState) || !playerState.field_53542) {
            return;
        }

        class_310 client = class_310.method_1551();
        // With no local player there is nothing to exempt, so every flagged player is hidden.
        if (client.field_1724 == null || playerState.field_53528 != client.field_1724.method_5628()) {
            ci.cancel();
        }
    }
}
