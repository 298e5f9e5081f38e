/*
 * Runs the by-mod item search from the command line. The first argument is the query and the rest
 * are namespace:path item ids. main constructs SimpleCreativeMenu and turns the ids into stacks.
 * listing then rebuilds the mod-name search tree through a CreativeSearchesMixin subclass, builds
 * a Screen whose box holds the query, and prints the ids of the stacks that searchByMod returns.
 * refresh has to run before the search so the tree matches the item list.
 */
package tv.melsatra.simple_creative_menu.mixins;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.multiplayer.SessionSearchTrees;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;

import tv.melsatra.simple_creative_menu.SimpleCreativeMenu;

// Does the host's part. Args: the search box's query, then item ids.
public class Example {

    /**
     * Gives the mixin a real box by writing it into the mixin's own private searchBox field, and
     * counts refresh calls instead of rebuilding any results.
     */
    static class Screen extends CreativeInventoryFocusMixin {
        EditBox searchBox = new EditBox(10, 20, 80, 9);
        int refreshes;

        Screen() {
            try {
                // getDeclaredField looks only at the named class, so the lookup must use the mixin
                // class, where the field is declared, not this subclass.
                Field field = CreativeInventoryFocusMixin.class.getDeclaredField("searchBox");
                field.setAccessible(true);
                field.set(this, searchBox);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        void simpleCreativeMenu$refreshSearchResults() {
            refreshes++;
        }
    }

    /**
     * Splits on colons, so "create:cogwheel" gives namespace create and path cogwheel; an id with
     * no colon throws at parts[1].
     */
    static ItemStack stack(String id) {
        String[] parts = id.split(":");
        return new ItemStack(() -> Optional.of(new ResourceKey<>(new Identifier(parts[0], parts[1]))));
    }

    // Minecraft's register runs the reloader at once.
    static void refresh(List<ItemStack> items) {
        new CreativeSearchesMixin() {
            @Override
            void simpleCreativeMenu$register(SessionSearchTrees.Key pKey, Runnable pSearchTreeSupplier) {
                pSearchTreeSupplier.run();
            }
        }.simpleCreativeMenu$updateCreativeTooltips(null, items, SimpleCreativeMenu.MOD_NAMES, null);
    }

    // All items stand in for the screen's own name search.
    static List<ItemStack> listing(String query, List<ItemStack> items) {
        refresh(items);
        Screen screen = new Screen();
        screen.searchBox.setValue(query);
        return screen.simpleCreativeMenu$searchByMod(items);
    }

    public static void main(String[] args) {
        new SimpleCreativeMenu(BusBuilder.builder().build());
        // skip(1) drops the query, leaving only item ids.
        List<ItemStack> items = Arrays.stream(args).skip(1).map(Example::stack).toList();
        // get() throws if a returned stack has no key.
        listing(args[0], items).forEach(stack -> System.out.println(stack.typeHolder().unwrapKey().get().identifier()));
    }
}
