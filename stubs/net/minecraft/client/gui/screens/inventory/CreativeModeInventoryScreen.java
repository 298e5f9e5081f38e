// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

/**
 * Empty body, unlike Minecraft's creative inventory screen.
 */
public class CreativeModeInventoryScreen {}
