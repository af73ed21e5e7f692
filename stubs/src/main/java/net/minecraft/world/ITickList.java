package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Stand-in for the game's ITickList: the ticks scheduled at positions. */
public interface ITickList<T> {
    boolean func_205359_a(BlockPos pos, T itemIn);

    void func_205360_a(BlockPos pos, T itemIn, int scheduledTime);
}
