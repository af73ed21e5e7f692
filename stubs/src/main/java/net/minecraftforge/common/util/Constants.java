package net.minecraftforge.common.util;

/** Stand-in for Forge's Constants: the names of the world event and block update flags the cattail passes to the world. */
public class Constants {
    public static class WorldEvents {
        public static final int BREAK_BLOCK_EFFECTS = 2001;
    }

    public static class BlockFlags {
        public static final int NO_NEIGHBOR_DROPS = 32;
        public static final int DEFAULT = 3;
    }
}
