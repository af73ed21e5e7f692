/*
 * Defines a waterloggable plant block built on NWISOrientableBlock, whose FACING value picks the
 * outline for three of the EOrientables kinds. The constructor stores the kind and defaults
 * WATERLOGGED to false, and the state builder adds WATERLOGGED after the parent's properties.
 * GRASS, MUSHROOM and DEAD_BUSH look up their outline by FACING in maps made by
 * SharedFunctions.makeShapeList, and every other kind uses the parent's outline.
 */
package com.calmerio.nwis.common.block.vegitation.vanilla;

import com.calmerio.nwis.common.block.other.NWISOrientableBlock;
import com.calmerio.nwis.core.util.SharedFunctions;

import java.util.HashMap;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class OrientableVeggies extends NWISOrientableBlock implements IWaterLoggable {

    /**
     * GRASS_SHAPES and DEAD_SHAPES are built from the same box arguments, so grass and dead bushes
     * share outlines; MUSHROOM uses the smaller 5 to 11 by 6 high box.
     */
    private static final HashMap<Direction, VoxelShape> GRASS_SHAPES = SharedFunctions.makeShapeList(2,0,2, 14, 13, 14);
    private static final HashMap<Direction, VoxelShape> SHROOM_SHAPES = SharedFunctions.makeShapeList(5,0,5, 11, 6, 11);
    private static final HashMap<Direction, VoxelShape> DEAD_SHAPES = SharedFunctions.makeShapeList(2,0,2, 14, 13, 14);

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Set in the constructor and read only by func_220053_a to choose an outline map.
     */
    EOrientables type;

    public OrientableVeggies(EOrientables type, AbstractBlock.Properties properties) {
        super(properties);
        this.type = type;
        // Changes only WATERLOGGED, keeping whatever the parent set on the default state for its
        // own properties.
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The parent's call must stay so that its properties remain registered alongside
        // WATERLOGGED.
        super.func_206840_a(builder);
        builder.func_206894_a(WATERLOGGED);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // While WATERLOGGED, schedules the held fluid's tick before the parent handles the
        // neighbour update.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // A GRASS block gets the GRASS_SHAPES entry for its FACING value; kinds such as
        // TALL_GRASS, FERN or FLOWER match no branch and fall through to the parent.
        if(type == EOrientables.GRASS) {
            return GRASS_SHAPES.get(state.func_177229_b(FACING));
        }
        else if(type == EOrientables.MUSHROOM) {
            return SHROOM_SHAPES.get(state.func_177229_b(FACING));
        }
        else if(type == EOrientables.DEAD_BUSH) {
            return DEAD_SHAPES.get(state.func_177229_b(FACING));
        }
        return super.func_220053_a(state, worldIn, pos, context);
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Returns true for every state and position, whatever the kind.
        return true;
    }
}
