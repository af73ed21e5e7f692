/*
 * Coral block whose waterlogged flag starts false, whose outline box is chosen by its coral type,
 * and whose fan type can turn into a separate wall fan block when placed. The placement method
 * reads the coral type and may return the linked wall fan's state instead of this block's own
 * state. The fluid methods all key off WATERLOGGED, so water is reported, accepted and kept
 * updating only while that flag is true.
 */
package com.calmerio.nwis.common.block.vegitation;

import com.calmerio.nwis.common.block.vegitation.corals.CoralWallFanBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class SmallCoralBlock extends Block implements IWaterLoggable {
	
	private static final VoxelShape SHAPE_FAN = func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 4.0D, 14.0D);
	protected static final VoxelShape SHAPE_SMALL = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 15.0D, 14.0D);
	protected static final VoxelShape SHAPE_SHOWER = Block.func_208617_a(2.0D, 1.0D, 2.0D, 14.0D, 16.0D, 14.0D);
	/**
	 * Must be added in the state builder below; otherwise setting it on the default state in the
	 * constructor would be rejected.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	/**
	 * Fixed per instance; it selects both the outline box and whether placement may switch to the
	 * wall fan.
	 */
	private ECoralType type;
	/**
	 * Read only for the FAN type on a side face, so it must be non-null for FAN corals.
	 */
	private CoralWallFanBlock wallFan;
	
	public SmallCoralBlock(Block.Properties properties, ECoralType type, CoralWallFanBlock wallFan) {
		super(properties);
		this.type = type;
		this.wallFan = wallFan;
		this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}
	
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(WATERLOGGED);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The box depends only on the type, not the state, so waterlogged and dry corals share one
		// outline; any type other than SMALL or SHOWER gets the fan box.
		if (this.type == ECoralType.SMALL) {
			return SHAPE_SMALL;
		} else if (this.type == ECoralType.SHOWER) {
			return SHAPE_SHOWER;
		} else {
			return SHAPE_FAN;
		}
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Fans placed against a side become the wall fan variant
		if (this.type == ECoralType.FAN) {
			 // Any horizontal face qualifies; an UP or DOWN face falls through to this block's own
			 // default state.
			 boolean isGoodFace = (context.func_196000_l() != Direction.UP) && (context.func_196000_l() != Direction.DOWN);
			 
			 if (isGoodFace) {
				 // The wall fan faces the same direction as the context's face, so a click on an
				 // EAST face yields FACING = EAST.
				 return wallFan.func_176223_P().func_206870_a(CoralWallFanBlock.FACING, context.func_196000_l());
			 }
		}
		return this.func_176223_P();
	}
	
	@Override
	   public FluidState func_204507_t(BlockState state) {
	      // When dry, the parent's fluid state is returned unchanged.
	      return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	   }

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
		   // Both overrides defer to the IWaterLoggable defaults, so filling and placement checks
		   // follow that interface.
		   return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
	}
	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		   return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
	}
	
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
	      // Only waterlogged states pass this position, water and water's delay for this world to
	      // the world's func_205219_F_ object, so the water keeps reacting to neighbour changes.
	      if (stateIn.func_177229_b(WATERLOGGED)) {
	         worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
	      }

	      return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	   }

}
