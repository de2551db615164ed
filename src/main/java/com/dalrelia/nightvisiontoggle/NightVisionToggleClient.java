/*
 * Toggles a night vision effect on the local player with a key binding. The nested mod-bus
 * listener creates and registers the key mapping and stores it in a shared static field. The tick
 * handler reads that field later, so registration must run before any tick polls it. After each
 * client tick, every queued press flips the shared enabled flag, shows a message and adds or
 * removes the effect.
 */
package com.dalrelia.nightvisiontoggle;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "nightvisiontoggle", value = Dist.CLIENT)
public class NightVisionToggleClient {
    public static boolean enabled = false;
    /**
     * Null until registerKeyBindings runs, and onClientTick reads it without a null check.
     */
    public static KeyMapping NIGHTVISION_MAPPING;

    @EventBusSubscriber(modid = "nightvisiontoggle", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
            NIGHTVISION_MAPPING = new KeyMapping(
                    "NightVisionToggle",
                    InputConstants.Type.KEYSYM,
                    297,    // F8
                    "key.categories.misc"
            );
            event.register(NIGHTVISION_MAPPING);
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        // With no local player, such as on the title screen, consumeClick is not called, so
        // presses stay queued until a player exists.
        if (player == null) return;

        // consumeClick uses up one pending press per call, so the loop handles every press since
        // the last tick; two presses in one tick turn the effect on and then off, leaving it off.
        while (NIGHTVISION_MAPPING.consumeClick()) {
            enabled = !enabled;
            // The true argument puts the text above the hotbar instead of in chat, and the § codes
            // color the state green or red.
            player.displayClientMessage(Component.literal("👁 Night Vision " + (enabled? "§2Enabled": "§4Disabled")), true);

            if (enabled) {
                applyNightVision(player);
            } else {
                removeNightVision(player);
            }
        }
    }

    private static void applyNightVision(LocalPlayer player) {
        // Apply a new night vision effect (clientside only)
        player.addEffect(new MobEffectInstance(
                MobEffects.NIGHT_VISION,
                -1,     // Infinite duration
                0,      // Amplifier
                false,  // No ambient effect
                false,  // No particles
                false   // No icon in top right
        ));
    }

    /**
     * Removal goes by effect type, so any night vision on the client is cleared, not only the
     * instance added by applyNightVision.
     */
    private static void removeNightVision(LocalPlayer player) {
        // Remove the night vision effect (clientside only)
        player.removeEffect(MobEffects.NIGHT_VISION);
    }
}
