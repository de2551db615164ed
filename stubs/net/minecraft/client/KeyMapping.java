// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Name, type and category are ignored here, unlike the game's KeyMapping, which keeps them;
     * clicks reach only mappings added to the static list by RegisterKeyMappingsEvent.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public static void click(int key) {
        for (KeyMapping mapping : REGISTERED) if (mapping.key == key) mapping.clicks++;
    }

    public boolean consumeClick() {
        return clicks > 0 && clicks-- > 0;
    }
}
