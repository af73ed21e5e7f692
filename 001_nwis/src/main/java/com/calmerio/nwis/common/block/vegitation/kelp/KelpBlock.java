package com.calmerio.nwis.common.block.vegitation.kelp;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.BooleanProperty;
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

/**
 * Kelp with a grown flag that sneak-clicking toggles. The flag also picks the outline.
 */
public class KelpBlock extends Block implements IWaterLoggable {
	
	public static BooleanProperty isGrown = BooleanProperty.func_177716_a("grown");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	protected static final VoxelShape SHAPE_TOP = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D);

	
	public KelpBlock(Block.Properties properties) {
		super(properties);
		// Only WATERLOGGED is set here. Grown keeps whatever default the state container gives it.
		this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}

	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(isGrown);
		builder.func_206894_a(WATERLOGGED);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

		// Sneaking flips grown in place and always claims the click. Other clicks get the default
		// handling.
		if (player.func_225608_bj_()) { //IF SNEAKING
			// Only grown changes, so waterlogging survives the toggle.
			worldIn.func_175656_a(pos, state.func_206870_a(isGrown, (!state.func_177229_b(isGrown))));
			return ActionResultType.SUCCESS;

		} else { //IF NOT SNEAKING
			return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		}
	}
	
	@Override
	   public IFluidState func_204507_t(BlockState state) {
	      // Waterlogged kelp reports still water so it acts as a water source.
	      return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	   }

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
		   return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
	}
	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		   return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
	}
	
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
	      if (stateIn.func_177229_b(WATERLOGGED)) {
	         // Schedules a water tick when a neighbour changes so surrounding water keeps flowing.
	         worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
	      }

	      return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	   }
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Not grown gives a full-width box 9 pixels high. Grown uses the inherited shape.
		if (!(state.func_177229_b(isGrown))) {
			return SHAPE_TOP;
		} else {
			return super.func_220053_a(state, worldIn, pos, context);
		}
	}
}
