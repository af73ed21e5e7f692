package com.calmerio.nwis.core.keybind;

import net.minecraft.client.settings.KeyBinding;
import org.lwjgl.glfw.GLFW;

/**
 * Keys held while using a chorus plant: KEYBIND_INVERSE toggles the arm opposite the clicked face,
 * KEYBIND_BOTHSIDES both.
 */
public class InverseKeybind {
    public static final KeyBinding KEYBIND_INVERSE = new KeyBinding("key.nwis.inverse", GLFW.GLFW_KEY_I, "key.categories.nwis");
    public static final KeyBinding KEYBIND_BOTHSIDES = new KeyBinding("key.nwis.bothsides", GLFW.GLFW_KEY_B, "key.categories.nwis");
}
