package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

/** Stand-in for the game's Fluid: its default state and how many ticks it waits to flow. */
public class Fluid {
    private final int tickRate;
    private final FluidState defaultState;

    protected Fluid(int tickRate) {
        this.tickRate = tickRate;
        this.defaultState = new FluidState(this, false);
    }

    public final FluidState func_207188_f() {
        return defaultState;
    }

    public int func_205569_a(IWorldReader world) {
        return tickRate;
    }
}
