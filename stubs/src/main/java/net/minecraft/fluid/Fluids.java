package net.minecraft.fluid;

/** Stand-in for the game's Fluids: no fluid, and water, which flows every 5 ticks. */
public class Fluids {
    public static final Fluid field_204541_a = new Fluid(0);
    public static final FlowingFluid field_204546_a = new FlowingFluid(5);
}
