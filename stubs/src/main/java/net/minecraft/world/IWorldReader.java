package net.minecraft.world;

/** Stand-in for the game's IWorldReader: a readable world, on the client or on the server. */
public interface IWorldReader extends IBlockReader {
    boolean func_201670_d();
}
