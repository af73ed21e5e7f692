/*
 * Defines a decorative, waterloggable block with four stages in the manner of nether wart, whose
 * state holds AGE and a WATERLOGGED flag. AGE selects one of four full-width boxes from 5 to 14
 * high as the selection shape. Sneak-using the block advances AGE and wraps from 3 to 0. The fluid
 * methods defer to IWaterLoggable, and a waterlogged block passes its position and fluid on to the
 * world's fluid handling on each neighbour update.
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

public class FakeNetherWart extends Block implements IWaterLoggable {
    public FakeNetherWart(Properties properties) {
        super(properties);
        // The starting state is AGE 0, not waterlogged.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0).func_206870_a(WATERLOGGED, false));
    }

    /**
     * SHAPES has four entries and the use handler wraps at 3, so AGE is expected to stay within 0
     * to 3; a larger value would overrun SHAPES.
     */
    public static final IntegerProperty AGE = BlockStateProperties.field_208168_U;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Heights step by 3 per stage: 5, 8, 11 and 14 for ages 0 to 3, each spanning the whole block
     * width.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[]{Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 5.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 8.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 11.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 14.0, 16.0)};

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The current AGE picks the box directly, e.g. age 3 gives the box 14 high.
        return SHAPES[state.func_177229_b(AGE)];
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
            // Wraps at the last stage: 3 becomes 0, and any lower age becomes age + 1, e.g. 1
            // becomes 2; WATERLOGGED carries over because only AGE is replaced.
            if (age == 3) {
                worldIn.func_175656_a(pos, state.func_206870_a(AGE, 0));
            }
            else {
                worldIn.func_175656_a(pos, state.func_206870_a(AGE, age + 1));
            }
        }
        // Success is returned even for a use without sneaking, which leaves the block as it was.
        return ActionResultType.SUCCESS;
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // When WATERLOGGED is set, the fluid state comes from Fluids.field_204546_a; otherwise the
        // Block default is used.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        // Relies on the IWaterLoggable default as is.
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Relies on the IWaterLoggable default as is.
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only when waterlogged does a neighbour update hand this position and fluid, with the
        // fluid's value for this world, to the world's pending fluid handling; the inherited
        // result is then returned.
        if (stateIn.func_177229_b(WATERLOGGED)) worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
