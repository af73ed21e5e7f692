package com.calmerio.nwis.common.block.vegitation.swex;

import com.calmerio.nwis.core.register.BlockRegistry;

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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Sprout that a sneak-click swaps for the CATTAIL block.
 */
public class CropSproutBlock extends Block implements IWaterLoggable {

	public static BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public CropSproutBlock(Block.Properties b_properties) {
		super(b_properties);
		// Starts dry. WATERLOGGED must be registered in the state container for this to work.
		this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(WATERLOGGED);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

		if (player.func_225608_bj_()) { //IF SNEAKING
			// Water carries over: the cattail is waterlogged exactly when the sprout was.
			if (state.func_177229_b(WATERLOGGED)) {
				// CATTAIL's state must have SingleDoubleCropBlock.WATERLOGGED, otherwise setting
				// it fails.
				worldIn.func_175656_a(pos, BlockRegistry.CATTAIL.get().func_176223_P().func_206870_a(SingleDoubleCropBlock.WATERLOGGED, true));
				return ActionResultType.SUCCESS;
			} else {
				worldIn.func_175656_a(pos, BlockRegistry.CATTAIL.get().func_176223_P());
				return ActionResultType.SUCCESS;
			}
		} else { //IF NOT SNEAKING
			return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		}
	}
	
	@Override
	   public IFluidState func_204507_t(BlockState state) {
	      // Waterlogged sprouts report still water.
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
	         // Schedules a water tick on neighbour changes so nearby water keeps flowing.
	         worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
	      }

	      return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	   }

}
