/*
 * A water-loggable sprout that a sneaking player converts into the registered cattail block by
 * using it, carrying over its waterlogged flag. Other uses fall through to Block. On the server,
 * the conversion also fires the CROP_CHANGES trigger for that player. It adds no placement logic,
 * so it starts dry and becomes waterlogged only through the interface defaults. After that it
 * reports still water and reschedules water ticks on neighbour changes.
 */
package com.calmerio.nwis.common.block.vegitation.swex;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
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

public class CropSproutBlock extends Block implements IWaterLoggable {
	/**
	 * This is the vanilla waterlogged property, the one the interface defaults read, so bucket
	 * filling and emptying work on this block.
	 */
	public static BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	public CropSproutBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Starts dry; with no placement override, placing it in water does not waterlog it.
		this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(WATERLOGGED);
	}
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand
			handIn, BlockRayTraceResult hit) {
		if(player.func_213453_ef()) {
			// Only the logical server has a ServerPlayerEntity, so the cast and trigger happen
			// only there, while both sides replace the block.
			if (!worldIn.func_201670_d())
				NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
			// Sneak-use turns the sprout into a cattail, keeping any water it holds
			if(state.func_177229_b(WATERLOGGED)) {
				// The cattail's state must contain SingleDoubleCropBlock.WATERLOGGED, or with()
				// throws. The dry branch below uses the cattail's default state as it stands.
				worldIn.func_175656_a(pos, BlockRegistry.CATTAIL.get().func_176223_P().func_206870_a(SingleDoubleCropBlock.WATERLOGGED, true));
				return ActionResultType.SUCCESS;
			}
			worldIn.func_175656_a(pos, BlockRegistry.CATTAIL.get().func_176223_P());
			return ActionResultType.SUCCESS;
		}
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}
	
	@Override
	public FluidState func_204507_t(BlockState state) {
		// A waterlogged state reports a still water source, and otherwise Block's empty fluid.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
		// Delegates to the interface default, which accepts water only while dry, then sets
		// WATERLOGGED and schedules a tick.
		return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
	}
	
	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
	}
	
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		if(stateIn.func_177229_b(WATERLOGGED)) {
			// Schedules water's tick here after a neighbour change so the held water keeps
			// spreading; Block returns the state unchanged.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
