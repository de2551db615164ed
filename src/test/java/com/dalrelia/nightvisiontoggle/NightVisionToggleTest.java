/*
 * Checks the night-vision toggle on stubbed game classes: one test boots the stub game and presses
 * key code 297 (GLFW's F8) across ticks, and the other calls the inventory mixin's filter by
 * reflection.
 */
package com.dalrelia.nightvisiontoggle;

import static com.dalrelia.nightvisiontoggle.NightVisionToggleClient.*;
import static org.junit.Assert.*;

import com.dalrelia.nightvisiontoggle.mixin.NightVisionToggleMixin;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.world.effect.*;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import org.junit.Test;

public class NightVisionToggleTest {
    /**
     * Records compare by field, so this equals any night-vision instance the client builds with
     * these same values.
     */
    MobEffectInstance nightVision = new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, false, false);
    MobEffectInstance speed = new MobEffectInstance(MobEffects.SPEED, 9, 0, false, true, true);

    void tick(int presses) {
        for (int i = 0; i < presses; i++) KeyMapping.click(297);
        onClientTick(new ClientTickEvent.Post());
    }

    @Test
    public void gameRegistersF8AndItsPressesToggleNightVision() throws Exception {
        Minecraft.main(new String[] {NightVisionToggleClient.class.getName(), "296", "297"});
        var mc = Minecraft.getInstance();
        var player = mc.player;
        // The 297 press in main turned night vision on, so this press turns it off, and the two
        // presses in the next tick are expected to cancel out.
        tick(1);
        tick(2);
        assertEquals(List.of(), player.getActiveEffects());
        mc.player = null;
        // A press made while there is no player is expected to take effect once the player
        // returns, on a later tick with no press.
        tick(1);
        mc.player = player;
        tick(0);
        assertEquals(List.of(nightVision), player.getActiveEffects());
    }

    @Test
    public void inventoryHidesNightVisionWhileOn() throws Exception {
        var handler = NightVisionToggleMixin.class.getDeclaredMethod("removeNightVisionEffect", Collection.class);
        handler.setAccessible(true);
        Object screen = new NightVisionToggleMixin() {};
        var slow = new MobEffectInstance(MobEffects.SPEED, 1, 1, true, true, true);
        var stored = List.of(speed, nightVision, slow);
        enabled = true;
        // With the toggle on, only night vision is dropped and the order is kept; with it off, the
        // very same list object comes back.
        assertEquals(List.of(speed, slow), handler.invoke(screen, stored));
        enabled = false;
        assertSame(stored, handler.invoke(screen, stored));
    }
}
