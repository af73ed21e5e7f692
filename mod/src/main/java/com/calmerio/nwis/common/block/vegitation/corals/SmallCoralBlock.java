/*
 * A water-loggable coral plant whose outline and placement depend on the ECoralType given at
 * construction. A FAN placed against a side face puts the supplied wall fan block down instead of
 * itself. The waterlogged flag decides the fluid the block reports and what the interface's bucket
 * and fluid-acceptance defaults allow. It also triggers a water tick whenever a neighbour changes.
 */
package com.calmerio.nwis.common.block.vegitation.corals;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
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
	/**
	 * Pixel bounds within a 16-pixel block, each 12 by 12 across: the fan is 4 pixels tall, the
	 * small coral 15, and the shower runs from 1 up to the top at 16.
	 */
	private static final VoxelShape SHAPE_FAN = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 4.0D, 14.0D);
	protected static final VoxelShape SHAPE_SMALL = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 15.0D, 14.0D);
	protected static final VoxelShape SHAPE_SHOWER = Block.func_208617_a(2.0D, 1.0D, 2.0D, 14.0D, 16.0D, 14.0D);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	private ECoralType type;
	/**
	 * Read only when a FAN is placed against a side face, so the other types never dereference it.
	 */
	private CoralWallFanBlock wallFan;
	
	public SmallCoralBlock(AbstractBlock.Properties properties, ECoralType type, CoralWallFanBlock wallFan) {
		super(properties);
		this.type = type;
		this.wallFan = wallFan;
		// New blocks start dry; placement sets the flag from the fluid at the target position.
		this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Block's own builder adds nothing, so WATERLOGGED is the only property. The interface
		// defaults read it and would throw without it.
		builder.func_206894_a(WATERLOGGED);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Any type other than SMALL or SHOWER, which in practice means FAN, falls back to the low
		// fan outline.
		if(this.type == ECoralType.SMALL) {
			return SHAPE_SMALL;
		}else if(this.type == ECoralType.SHOWER) {
			return SHAPE_SHOWER;
		}
		return SHAPE_FAN;
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Side faces give the wall fan facing the clicked face; top, bottom and non-fan types keep
		// this block's default state. Either is waterlogged when placed in water.
		boolean isWater = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
		if(this.type == ECoralType.FAN) {
			boolean isGoodFace = context.func_196000_l() != Direction.UP && (context.func_196000_l()) != Direction.DOWN;
			if(isGoodFace) {
				// The wall fan's state must carry this same WATERLOGGED property, or with() throws
				// at placement.
				return wallFan.func_176223_P().func_206870_a(CoralWallFanBlock.FACING, context.func_196000_l()).func_206870_a(WATERLOGGED, isWater);
			}
		}
		return this.func_176223_P().func_206870_a(WATERLOGGED, isWater);
	}
	
	@Override
	public FluidState func_204507_t(BlockState state) {
		// A waterlogged state reports a still water source, so the block shows and acts as water.
		// Otherwise it reports Block's empty fluid.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
		// Delegates to the interface default, which takes water only while the block is dry, then
		// sets WATERLOGGED and schedules a tick.
		return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
	}
	
	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
	}
	
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		if(stateIn.func_177229_b(WATERLOGGED)) {
			// Schedules water's own tick here so the held water keeps spreading after a neighbour
			// change. Block then returns the state unchanged.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
