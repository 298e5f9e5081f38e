/*
 * Changes how the creative inventory screen handles its search box, slot clicks and search
 * queries. A left click focuses the box only when it lands inside it. A right click inside the box
 * clears the text, reruns the search and keeps focus. Both click handlers run before the screen's
 * own click handling. Selecting a tab leaves the box unfocused. Queries starting with @ replace
 * the normal result list with a lookup on SimpleCreativeMenu.creativeByModSearch.
 */
package tv.melsatra.simple_creative_menu.mixins;

import java.util.List;
import java.util.Locale;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tv.melsatra.simple_creative_menu.SimpleCreativeMenu;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeInventoryFocusMixin {

    /**
     * Shadows the screen's own search box, which every handler below reads or changes.
     */
    @Shadow private EditBox searchBox;

    @Inject(method="mouseClicked", at=@At("HEAD"))
    public void simpleCreativeMenu$mouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> ci) {
        // Upper bounds are exclusive, as widgets test the mouse: the box ends before x + width.
        final boolean isInsideBox = mouseX >= this.searchBox.getX()
                && mouseX < this.searchBox.getX() + this.searchBox.getWidth()
                && mouseY >= this.searchBox.getY()
                && mouseY < this.searchBox.getY() + this.searchBox.getHeight();
        // Buttons other than 0 (left) and 1 (right) leave the box as it is.
        switch (button){
            // A left click outside the box drops its focus.
            case 0 -> this.searchBox.setFocused(isInsideBox);
            case 1 -> {
                if (isInsideBox){
                    this.searchBox.setValue("");
                    // Reruns the screen's search so the shown items match the now empty query.
                    this.simpleCreativeMenu$refreshSearchResults();
                    this.searchBox.setFocused(true);
                }
            }
        }
    }

    @Inject(method="selectTab", at = @At("TAIL"))
    private void simpleCreativeMenu$selectTab(CreativeModeTab tab, CallbackInfo ci) {
        // Focus loss is enabled first so that the unfocus call below can take effect.
        this.searchBox.setCanLoseFocus(true);
        this.searchBox.setFocused(false);
    }

    @ModifyExpressionValue(method = "slotClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/CreativeModeInventoryScreen;isCreativeSlot(Lnet/minecraft/world/inventory/Slot;)Z"))
    protected boolean simpleCreativeMenu$slotClicked(boolean original) {
        // Every isCreativeSlot check inside slotClicked reads false, whatever the slot.
        return false;
    }

    @ModifyExpressionValue(method = "refreshSearchResults", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/searchtree/SearchTree;search(Ljava/lang/String;)Ljava/util/List;"))
    protected List<ItemStack> simpleCreativeMenu$searchByMod(List<ItemStack> original) {
        // A leading @ searches by mod name, as # does by tag.
        final String value = this.searchBox.getValue();
        // Text after the @ is lower-cased with Locale.ROOT, so "@Create" searches "create";
        // without a leading @ the vanilla results pass through unchanged.
        return value.startsWith("@") ? SimpleCreativeMenu.creativeByModSearch.join().search(value.substring(1).toLowerCase(Locale.ROOT)) : original;
    }

    @Inject(method="init", at = @At("TAIL"))
    protected void simpleCreativeMenu$init(CallbackInfo ci) {
    }

    /**
     * The prefix is stripped when matching, which binds this method to the screen's own
     * refreshSearchResults.
     */
    @Shadow(prefix = "simpleCreativeMenu$")
    abstract void simpleCreativeMenu$refreshSearchResults();
    
}
