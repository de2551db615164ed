// Stand-in for the game: loads the mod, then a tick for each key code pressed.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the game's entry point, this takes a class name and key codes: it registers that
     * class's nest members on a new bus, posts key-mapping registration and makes a player, then
     * for each code clicks it, posts one client tick and prints the effects.
     */
    public static void main(String[] args) throws Exception {
        var bus = BusBuilder.builder().build();
        for (var type : Class.forName(args[0]).getNestMembers()) bus.register(type);
        bus.post(new RegisterKeyMappingsEvent());
        INSTANCE.player = new LocalPlayer();
        for (int i = 1; i < args.length; i++) {
            KeyMapping.click(Integer.parseInt(args[i]));
            bus.post(new ClientTickEvent.Post());
            System.out.println(INSTANCE.player.getActiveEffects());
        }
    }
}
