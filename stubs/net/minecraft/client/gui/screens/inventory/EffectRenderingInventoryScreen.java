// Stand-in for Minecraft's inventory screen: the Mixin's target.
package net.minecraft.client.gui.screens.inventory;

public abstract class EffectRenderingInventoryScreen {
}
