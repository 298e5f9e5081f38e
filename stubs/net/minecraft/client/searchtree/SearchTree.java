// Minecraft stand-in.
package net.minecraft.client.searchtree;

import java.util.List;

public interface SearchTree<T> {
    static <T> SearchTree<T> empty() {
        return query -> List.of();
    }

    List<T> search(String query);
}
