/*
 * Defines a thin, waterloggable panel block that stands along one horizontal axis, chosen when it
 * is placed. The AXIS value picks between two slab-shaped outlines, and placement derives it from
 * the direction the context reports. The builder must register both AXIS and WATERLOGGED, because
 * the constructor and placement set them. Side checks treat a neighbour of the same block as
 * matching, and waterlogged blocks keep their water updating after neighbour changes.
 */
package com.calmerio.nwis.common.block.other;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class RestrainedDillutedPortalBlock extends Block implements IWaterLoggable
{
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208199_z;
    /**
     * X_AABB runs the full 0 to 16 along x but only 6 to 10 along z, making a panel four
     * sixteenths thick through the middle of the block. Z_AABB is the same panel turned to run
     * along z.
     */
    protected static final VoxelShape X_AABB = Block.func_208617_a(0.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
    protected static final VoxelShape Z_AABB = Block.func_208617_a(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public RestrainedDillutedPortalBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Only WATERLOGGED is set here. AXIS keeps the state container's default value until
        // placement, or the shears conversion in SemiInvisibleBlock, sets it.
        func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
    {
        // Any axis other than Z, including Y, falls through to the X panel.
        switch(state.func_177229_b(AXIS)) 
        {
            case Z:
                return Z_AABB;
            case X:
            default:
                return X_AABB;
        }
    }

    public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) 
    {
        // True whenever the neighbour is this same block; otherwise the parent's answer decides.
        return adjacentBlockState.func_177230_c() == this || super.func_200122_a(state, adjacentBlockState, side);
    }

    public BlockState func_196258_a(BlockItemUseContext context) 
    {
        // Built from the default state, so WATERLOGGED is false on placement. The axis comes from
        // the reported direction: for example EAST gives X, and with it the X panel.
        return this.func_176223_P().func_206870_a(AXIS, context.func_195992_f().func_176740_k());
    }
	
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) 
	{
		builder.func_206894_a(AXIS);
		builder.func_206894_a(WATERLOGGED);
	}
	

	
	public FluidState func_204507_t(BlockState state) 
	{
		// While WATERLOGGED is true this reports water's state built with false; otherwise it
		// gives the parent's result.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) 
	{
		// Passes the call unchanged to the IWaterLoggable default.
		return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }
    
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) 
    {
		// Likewise passes the call unchanged to the interface default.
		return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) 
    {
        // Schedules a water tick so the held water keeps flowing after a neighbour change.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
    
}
