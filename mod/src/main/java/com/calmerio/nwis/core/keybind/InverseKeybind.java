package com.calmerio.nwis.core.keybind;

import net.minecraft.client.settings.KeyBinding;

/**
 * Keys held while using a chorus plant: KEYBIND_INVERSE toggles the arm opposite the clicked face,
 * KEYBIND_BOTHSIDES both.
 */
public class InverseKeybind {
    public static final KeyBinding KEYBIND_INVERSE = new KeyBinding("key.nwis.inverse", 73, "key.categories.nwis"); // I
    public static final KeyBinding KEYBIND_BOTHSIDES = new KeyBinding("key.nwis.bothsides", 66, "key.categories.nwis"); // B
}
