/*
 * Defines a waterloggable block with a grown flag that a sneaking player toggles by using the
 * block. Its state holds two booleans, grown and waterlogged, both added in the state builder, and
 * the constructor makes the dry state the default. While waterlogged, the state reports still
 * water, filling goes through the interface defaults, and each neighbour change reschedules a
 * water tick.
 */
package com.calmerio.nwis.common.block.vegitation;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class ChorusFruitBlock extends Block implements IWaterLoggable
{
    public static final BooleanProperty GROWN = BooleanProperty.func_177716_a("grown");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public ChorusFruitBlock(Properties properties) {
        super(properties);
        // Only waterlogged is pinned here; grown keeps whatever value the default state already
        // has.
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(GROWN);
        builder.func_206894_a(WATERLOGGED);
    }

    @Override @SuppressWarnings("deprecation")
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Sneaking is the only case handled: it flips grown and reports success. Any other use
        // falls through to the superclass.
        if (player.func_225608_bj_()) {
            worldIn.func_175656_a(pos, state.func_206870_a(GROWN, !state.func_177229_b(GROWN)));
            return ActionResultType.SUCCESS;
        } else {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }

    public FluidState func_204507_t(BlockState state) {
        // The false argument asks for a non-falling source, so a waterlogged block holds still
        // water.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    /**
     * Both fluid hooks delegate to the IWaterLoggable defaults, which read and set the waterlogged
     * property.
     */
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Schedules a water tick here at water's tick rate, so the water can react to the
            // neighbour that changed.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
