// Stand-in for Minecraft's inventory screen.
package net.minecraft.client.gui.screens.inventory;

public abstract class EffectRenderingInventoryScreen {
}
