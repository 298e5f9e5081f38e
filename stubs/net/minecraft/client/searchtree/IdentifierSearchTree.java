// Minecraft stand-in.
package net.minecraft.client.searchtree;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

public interface IdentifierSearchTree<T> {
    static <T> IdentifierSearchTree<T> create(List<T> contents, Function<T, Stream<Identifier>> idGetter) {
        // Filters the list on every query, where Minecraft prebuilds a suffix-array index.
        return query -> contents.stream().filter(entry -> idGetter.apply(entry).anyMatch(id -> id.namespace().contains(query))).toList();
    }

    List<T> searchNamespace(String query);
}
