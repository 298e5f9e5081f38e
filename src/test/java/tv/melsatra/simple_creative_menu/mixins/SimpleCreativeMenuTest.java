package tv.melsatra.simple_creative_menu.mixins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

import org.junit.Test;

import tv.melsatra.simple_creative_menu.SimpleCreativeMenu;

public class SimpleCreativeMenuTest {
    private final List<ItemStack> items = List.of(Example.stack("minecraft:stone"), Example.stack("create:cogwheel"), new ItemStack(Optional::empty));

    private String read(String name) throws Exception {
        return new String(getClass().getResourceAsStream(name).readAllBytes());
    }

    private List<ItemStack> search(String query) {
        return SimpleCreativeMenu.creativeByModSearch.join().search(query);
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
        assertEquals(items.subList(1, 2), search("create"));
        assertEquals(List.of(), search("stone"));
        Example.refresh(items.subList(0, 1));
        assertEquals(List.of(), search("create"));
    }

    @Test
    public void leadingAtSearchesByMod() {
        assertEquals(items.subList(1, 2), Example.listing("@ Create ", items));
        assertEquals(items, Example.listing("create", items));
    }
}
