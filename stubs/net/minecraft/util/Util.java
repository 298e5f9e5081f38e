// Minecraft stand-in.
package net.minecraft.util;

import java.util.concurrent.ForkJoinPool;

public class Util {
    /**
     * Uses the common pool, not Minecraft's own worker pool.
     */
    public static ForkJoinPool backgroundExecutor() {
        return ForkJoinPool.commonPool();
    }
}
