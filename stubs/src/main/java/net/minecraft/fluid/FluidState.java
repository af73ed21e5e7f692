package net.minecraft.fluid;

/** Stand-in for the game's FluidState: which fluid a position holds, and whether it falls. */
public class FluidState {
    private final Fluid fluid;
    private final boolean falling;

    FluidState(Fluid fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public Fluid func_206886_c() {
        return fluid;
    }

    @Override
    public String toString() {
        return (fluid == Fluids.field_204546_a ? "water" : "empty") + (falling ? "[falling]" : "");
    }
}
