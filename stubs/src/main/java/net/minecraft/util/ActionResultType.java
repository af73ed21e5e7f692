package net.minecraft.util;

/** Stand-in for the game's ActionResultType: what a use of a block or item came to. */
public enum ActionResultType {
    /**
     * No CONSUME here, unlike the game's enum.
     */
    SUCCESS, PASS, FAIL
}
