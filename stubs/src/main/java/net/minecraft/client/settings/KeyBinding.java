package net.minecraft.client.settings;

/** Stand-in for the game's KeyBinding: a named key the player holds or lets go. */
public class KeyBinding {
    private boolean pressed;

    /**
     * Arguments are dropped, unlike the game.
     */
    public KeyBinding(String description, int keyCode, String category) {
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public void func_225593_a_(boolean valueIn) {
        this.pressed = valueIn;
    }
}
