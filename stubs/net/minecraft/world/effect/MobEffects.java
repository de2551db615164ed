// Stand-in for Minecraft's effects.
package net.minecraft.world.effect;

public enum MobEffects { NIGHT_VISION, SPEED }
