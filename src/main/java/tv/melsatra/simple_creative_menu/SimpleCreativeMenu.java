package tv.melsatra.simple_creative_menu;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * Loaded only on the physical client, never on dedicated servers.
 */
@Mod(value = SimpleCreativeMenu.ModId, dist = Dist.CLIENT)
public class SimpleCreativeMenu {
    
    public static final String ModId = "simple_creative_menu";

    public SimpleCreativeMenu(IEventBus bus){
        
    }
}
