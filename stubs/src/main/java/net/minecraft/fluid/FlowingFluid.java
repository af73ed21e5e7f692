package net.minecraft.fluid;

/** Stand-in for the game's FlowingFluid (water): a still source state, falling or not. */
public class FlowingFluid extends Fluid {
    private final FluidState fallingState = new FluidState(this, true);

    protected FlowingFluid(int tickRate) {
        super(tickRate);
    }

    public FluidState func_207204_a(boolean falling) {
        return falling ? fallingState : func_207188_f();
    }
}
