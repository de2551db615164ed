// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;

public class LocalPlayer {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public void displayClientMessage(Component message, boolean aboveHotbar) {
        System.out.println(message.text());
    }

    /**
     * Appends every instance, even a second one of the same effect, and returns nothing; the game
     * merges an added effect with an existing instance of that effect.
     */
    public void addEffect(MobEffectInstance effect) {
        effects.add(effect);
    }

    public void removeEffect(MobEffects effect) {
        effects.removeIf(instance -> instance.getEffect() == effect);
    }

    /**
     * Returns the live backing list itself, so callers see and can change later effects.
     */
    public List<MobEffectInstance> getActiveEffects() {
        return effects;
    }
}
