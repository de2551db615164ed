/*
 * Hides night vision from the inventory screen's effect list while the shared enabled flag is set.
 * It does this by replacing the first Collection local stored in renderEffects with a filtered
 * copy; when the flag is off the original passes through unchanged.
 */
package com.dalrelia.nightvisiontoggle.mixin;

import com.dalrelia.nightvisiontoggle.NightVisionToggleClient;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(EffectRenderingInventoryScreen.class)
public abstract class NightVisionToggleMixin {
    // Modify the stored effect collection so it leaves out the Night Vision effect instance while the toggle is on
    @ModifyVariable(method = "renderEffects", at = @At("STORE"), ordinal = 0)
    private Collection<MobEffectInstance> removeNightVisionEffect(Collection<MobEffectInstance> originalCollection) {
        if (!NightVisionToggleClient.enabled) {
            return originalCollection;
        }
        // Every night vision instance is dropped, whatever its source, and the result is a new
        // list, so only what is drawn changes.
        return originalCollection.stream().filter((effectInstance) -> {
            return !effectInstance.getEffect().equals(MobEffects.NIGHT_VISION);
        }).collect(Collectors.toList());
    }
}
