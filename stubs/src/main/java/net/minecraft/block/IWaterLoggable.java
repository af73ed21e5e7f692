package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/** Stand-in for the game's IWaterLoggable: a block that can take in a water source. */
public interface IWaterLoggable {
    /** canContainFluid: a dry block takes water, and only water. */
    default boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return !state.func_177229_b(BlockStateProperties.field_208198_y) && fluidIn == Fluids.field_204546_a;
    }

    /** receiveFluid: on the server the block turns waterlogged and the water is scheduled to tick. */
    default boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        Fluid fluid = fluidStateIn.func_206886_c();
        if (!func_204510_a(worldIn, pos, state, fluid)) return false;
        if (!worldIn.func_201670_d()) {
            worldIn.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, true), 3);
            worldIn.func_205219_F_().func_205360_a(pos, fluid, fluid.func_205569_a(worldIn));
        }
        return true;
    }
}
