// Minecraft stand-in.
package net.minecraft.client.multiplayer;

/**
 * Empty body, unlike Minecraft's session search-tree holder.
 */
public class SessionSearchTrees {
    public static class Key {}
}
