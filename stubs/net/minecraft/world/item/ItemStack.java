// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

/**
 * Holds no count or components, unlike Minecraft.
 */
public record ItemStack(Holder<?> typeHolder) {}
