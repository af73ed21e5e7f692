package net.minecraft.state.properties;

/** Stand-in for the game's DoubleBlockHalf: which half of a two-block plant a block is. */
public enum DoubleBlockHalf {
    UPPER, LOWER
}
