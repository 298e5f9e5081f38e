/*
 * JUnit 4 checks for the client mod: its metadata must register the mixins, its mod-name search
 * must find items by mod, and the mixed-in creative screen must handle clicks on its search box.
 * JUnit makes a new instance for each test, so every test starts with a fresh screen and item
 * list.
 */
package tv.melsatra.simple_creative_menu.mixins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tv.melsatra.simple_creative_menu.SimpleCreativeMenu;

// The box covers x 10 to 89, y 20 to 28.
public class SimpleCreativeMenuTest {
    private final Example.Screen screen = new Example.Screen();
    /**
     * Only the second stack comes from the create namespace; the third is built from an empty
     * supplier.
     */
    private final List<ItemStack> items = List.of(Example.stack("minecraft:stone"), Example.stack("create:cogwheel"), new ItemStack(Optional::empty));

    private String read(String name) throws Exception {
        // A missing resource makes getResourceAsStream return null, so the test fails with an
        // exception rather than an assertion.
        return new String(getClass().getResourceAsStream(name).readAllBytes());
    }

    private List<ItemStack> search(String query) {
        return SimpleCreativeMenu.creativeByModSearch.join().search(query);
    }

    private boolean click(double x, double y, int button) {
        // The callback is null here, and the result is the box's focus after the click.
        screen.simpleCreativeMenu$mouseClicked(x, y, button, null);
        return screen.searchBox.isFocused();
    }

    @Test
    public void loaderFindsTheClientModAndItsMixins() throws Exception {
        String toml = read("/META-INF/neoforge.mods.toml"), mixins = read("/simple_creative_menu.mixins.json");
        assertTrue(toml.contains("modId = \"" + SimpleCreativeMenu.ModId + "\"") && toml.contains("config = \"simple_creative_menu.mixins.json\""));
        assertTrue(mixins.contains(getClass().getPackageName()) && mixins.contains("[\"CreativeInventoryFocusMixin\", \"CreativeSearchesMixin\"]"));
        assertEquals(List.of(Dist.CLIENT), List.of(SimpleCreativeMenu.class.getAnnotation(Mod.class).dist()));
    }

    @Test
    public void refreshBuildsTheModNameTree() {
        Example.refresh(items);
        // Only the cogwheel matches, and stone matches nothing, so the tree is keyed by mod name
        // rather than item name.
        assertEquals(items.subList(1, 2), search("create"));
        assertEquals(List.of(), search("stone"));
        // Refreshing with only stone drops the cogwheel, so refresh replaces the tree instead of
        // adding to it.
        Example.refresh(items.subList(0, 1));
        assertEquals(List.of(), search("create"));
    }

    @Test
    public void leadingAtSearchesByMod() {
        // The spaces and capital letter still match the create mod.
        assertEquals(items.subList(1, 2), Example.listing("@ Create ", items));
        assertEquals(items, Example.listing("create", items));
    }

    @Test
    public void leftClickFocusesOnlyInsideTheBox() {
        // The edges are inclusive: (89, 28) is inside and (90, 20) is outside.
        assertTrue(click(89, 28, 0));
        assertFalse(click(90, 20, 0));
        assertTrue(click(10, 20, 0));
        assertFalse(click(10, 29, 0));
    }

    @Test
    public void rightClickInsideClearsRefreshesAndFocuses() {
        screen.searchBox.setValue("stone");
        // x 9 is one pixel left of the box.
        assertFalse(click(9, 20, 1));
        assertTrue(click(10, 20, 1));
        assertEquals("", screen.searchBox.getValue());
        assertEquals(1, screen.refreshes);
    }

    @Test
    public void tabSwitchUnfocusesALockedBox() throws Exception {
        screen.searchBox.setFocused(true);
        screen.searchBox.setCanLoseFocus(false);
        Method selectTab = CreativeInventoryFocusMixin.class.getDeclaredMethod("simpleCreativeMenu$selectTab", CreativeModeTab.class, CallbackInfo.class);
        selectTab.setAccessible(true);
        // Invoke needs the screen to be an instance of the mixin class, and the tab switch clears
        // focus even though the box cannot lose focus.
        selectTab.invoke(screen, new CreativeModeTab(), null);
        assertFalse(screen.searchBox.isFocused());
    }

    @Test
    public void slotClickSeesNoCreativeSlot() {
        assertFalse(screen.simpleCreativeMenu$slotClicked(true));
    }
}
