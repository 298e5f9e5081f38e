// Minecraft stand-in.
package net.minecraft.client.gui.components;

public class EditBox {
    private final int x, y, width, height;
    private String value = "";
    private boolean focused, canLoseFocus = true;

    /**
     * Takes only bounds, without the font and message that Minecraft's constructor also needs.
     */
    public EditBox(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean isFocused() { return focused; }
    public void setCanLoseFocus(boolean canLoseFocus) { this.canLoseFocus = canLoseFocus; }

    public void setFocused(boolean focused) {
        if (focused || canLoseFocus) {
            this.focused = focused;
        }
    }
}
