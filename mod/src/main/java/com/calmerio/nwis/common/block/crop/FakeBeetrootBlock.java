/*
 * Defines a decorative, waterloggable block with four beetroot-like stages, whose state holds AGE
 * and a WATERLOGGED flag. AGE indexes a table of full-width boxes of rising height, which gives
 * the selection shape. Sneak-using the block steps AGE forward and wraps from 3 back to 0. The
 * fluid methods defer to IWaterLoggable, and while waterlogged, each neighbour update passes this
 * position and fluid on to the world's fluid handling.
 */
package com.calmerio.nwis.common.block.crop;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FakeBeetrootBlock extends Block implements IWaterLoggable {
    public FakeBeetrootBlock(Properties properties) {
        super(properties);
        // New blocks start at AGE 0 and not waterlogged.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0).func_206870_a(WATERLOGGED, false));
    }

    /**
     * BEETROOT_SHAPES has four entries and the use handler wraps at 3, so this property is
     * expected to range from 0 to 3; any higher value would index past the array.
     */
    public static final IntegerProperty AGE = BlockStateProperties.field_208168_U;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Full-width boxes 2, 4, 6 and 8 high for ages 0 to 3.
     */
    private static final VoxelShape[] BEETROOT_SHAPES = new VoxelShape[]{Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 2.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 6.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 8.0, 16.0)};

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // AGE indexes straight into the array, e.g. age 2 gives the box 6 high.
        return BEETROOT_SHAPES[state.func_177229_b(AGE)];
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AGE);
        builder.func_206894_a(WATERLOGGED);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Sneak-use cycles through the growth stages, wrapping back to 0
        if (player.func_225608_bj_()) {
            int age = state.func_177229_b(AGE);
            // Trace: 0 to 1 to 2 to 3, then back to 0; the new state is derived from the current
            // one, so WATERLOGGED is kept.
            if (age == 3) {
                worldIn.func_175656_a(pos, state.func_206870_a(AGE, 0));
            }
            else {
                worldIn.func_175656_a(pos, state.func_206870_a(AGE, age + 1));
            }
        }
        // Reports success even without sneaking, in which case nothing changes.
        return ActionResultType.SUCCESS;
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // A waterlogged state reports the fluid state from Fluids.field_204546_a; otherwise the
        // Block default applies.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        // Keeps the IWaterLoggable default.
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Keeps the IWaterLoggable default here too.
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only a waterlogged state hands this position and fluid, with the value the fluid
        // computes for this world, to the world's pending fluid handling before returning the
        // inherited result.
        if (stateIn.func_177229_b(WATERLOGGED)) worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
