/*
 * Finds items by the namespace part of their identifiers by delegating to the game's identifier
 * search tree, which is built once in the constructor from the given contents and id mapping.
 */
package tv.melsatra.simple_creative_menu;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.client.searchtree.IdentifierSearchTree;
import net.minecraft.client.searchtree.SearchTree;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public class NamespaceSearchTree<T> implements SearchTree<T> {

    protected final IdentifierSearchTree<T> identifierSearchTree;

    public NamespaceSearchTree(Function<T, Stream<Identifier>> idGetter, List<T> contents) {
        this.identifierSearchTree = IdentifierSearchTree.create(contents, idGetter);
    }

    @Override
    @NotNull
    public List<T> search(String query) {
        // Surrounding whitespace is trimmed, so " abc " and "abc" give the same results.
        return this.identifierSearchTree.searchNamespace(query.trim());
    }
}
