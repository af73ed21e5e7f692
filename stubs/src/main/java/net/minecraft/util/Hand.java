package net.minecraft.util;

/** Stand-in for the game's Hand: which hand a player uses. */
public enum Hand {
    MAIN_HAND, OFF_HAND
}
