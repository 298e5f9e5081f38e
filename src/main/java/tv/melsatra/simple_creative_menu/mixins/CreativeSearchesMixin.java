/*
 * Injects at the head of the session's creative tooltip update to register one more search tree,
 * keyed by the mod's own key and built from the same item list. The registered task starts the
 * build on a background executor, publishes its future through a shared static field, then cancels
 * the build it replaced.
 */
package tv.melsatra.simple_creative_menu.mixins;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.multiplayer.SessionSearchTrees;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tv.melsatra.simple_creative_menu.NamespaceSearchTree;
import tv.melsatra.simple_creative_menu.SimpleCreativeMenu;

@Mixin(SessionSearchTrees.class)
public abstract class CreativeSearchesMixin {
    /**
     * The prefix is stripped when matching, so this binds to the target class's own register
     * method.
     */
    @Shadow(prefix = "simpleCreativeMenu$") abstract void simpleCreativeMenu$register(SessionSearchTrees.Key pKey, Runnable pSearchTreeSupplier);

    @Inject(method = "updateCreativeTooltips(Lnet/minecraft/core/HolderLookup$Provider;Ljava/util/List;Lnet/minecraft/client/multiplayer/SessionSearchTrees$Key;)V", at = @At("HEAD"))
    public void simpleCreativeMenu$updateCreativeTooltips(HolderLookup.Provider pRegistries, List<ItemStack> pItems, SessionSearchTrees.Key pKey, CallbackInfo ci) {
        simpleCreativeMenu$register(SimpleCreativeMenu.MOD_NAMES, () -> {
            CompletableFuture<?> oldBuild = SimpleCreativeMenu.creativeByModSearch;
            // Items whose holder has no registry key yield an empty identifier stream, so no
            // namespace search can find them.
            SimpleCreativeMenu.creativeByModSearch = CompletableFuture.supplyAsync(() -> new NamespaceSearchTree<>(itemStack -> itemStack.typeHolder().unwrapKey().map(ResourceKey::identifier).stream(), pItems), Util.backgroundExecutor());
            oldBuild.cancel(true);
        });
    }
}
