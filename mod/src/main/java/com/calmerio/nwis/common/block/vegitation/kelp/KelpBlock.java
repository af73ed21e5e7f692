/*
 * A water-loggable plant with a boolean grown flag, true by default, that a sneaking player
 * toggles by using it. On the server, each toggle also fires the CROP_CHANGES trigger for that
 * player. The flag picks the outline: grown gives a full-height column and not grown a short stub.
 * Waterlogging is set at placement from the fluid at the target, is reported as still water, is
 * handled by the interface defaults, and is kept flowing by a water tick on neighbour updates.
 */
package com.calmerio.nwis.common.block.vegitation.kelp;

import com.calmerio.nwis.NotWhatItSeems;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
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

public class KelpBlock extends Block implements IWaterLoggable {
	/**
	 * Registered with WATERLOGGED in the builder below. The constructor defaults it to true, so
	 * freshly placed kelp reports grown.
	 */
	public static BooleanProperty isGrown = BooleanProperty.func_177716_a("grown");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	/**
	 * Both outlines are 12 by 12 pixels across; the stub is 9 pixels tall and the column is the
	 * full 16.
	 */
	protected static final VoxelShape SHAPE_TOP = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 9.0D, 14.0D);
	protected static final VoxelShape SHAPE_BOTTOM = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
	
	public KelpBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false).func_206870_a(isGrown, true));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(isGrown);
		builder.func_206894_a(WATERLOGGED);
	}
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand
			handIn, BlockRayTraceResult hit) {
		if(player.func_213453_ef()) {
			// Only the logical server has a ServerPlayerEntity, so the cast and trigger happen
			// only there. Both sides still flip the state below.
			if (!worldIn.func_201670_d())
				NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
			// Flips grown, for example true to false, which switches the outline from the full
			// column to the stub.
			worldIn.func_175656_a(pos, state.func_206870_a(isGrown, !state.func_177229_b(isGrown)));
			return ActionResultType.SUCCESS;
		}
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}
	
	/**
	 * Compares the fluid against still water only, so a target holding flowing water places the
	 * kelp dry.
	 */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Placed in water, it is waterlogged.
		return this.func_176223_P().func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
	}
	
	@Override
	public FluidState func_204507_t(BlockState state) {
		// A waterlogged state reports a still water source, and otherwise Block's empty fluid.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
		// Delegates to the interface default, which accepts water only while dry and then sets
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
			// Schedules water's tick here after any neighbour change so the held water keeps
			// spreading; Block returns the state unchanged.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The stub shape covers only the not-grown state; the default grown state gets the full
		// column.
		if(!state.func_177229_b(isGrown)) {
			return SHAPE_TOP;
		}
		return SHAPE_BOTTOM;
	}
}
