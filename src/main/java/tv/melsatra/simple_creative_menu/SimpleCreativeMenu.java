/*
 * Client-only mod entry point that holds shared state for the creative screen mixin: a session
 * search-tree key and the mod-name search tree that the mixin queries for searches starting with
 * @.
 */
package tv.melsatra.simple_creative_menu;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.multiplayer.SessionSearchTrees;
import net.minecraft.client.searchtree.SearchTree;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(value = SimpleCreativeMenu.ModId, dist = Dist.CLIENT)
public class SimpleCreativeMenu {
    
    public static final String ModId = "simple_creative_menu";

    public static final SessionSearchTrees.Key MOD_NAMES = new SessionSearchTrees.Key();

    /**
     * Starts as an already completed empty tree, so join() in the mixin returns at once, and an @
     * search finds nothing while the field holds this value.
     */
    public static CompletableFuture<SearchTree<ItemStack>> creativeByModSearch = CompletableFuture.completedFuture(SearchTree.empty());

    public SimpleCreativeMenu(IEventBus bus){
        
    }
}
