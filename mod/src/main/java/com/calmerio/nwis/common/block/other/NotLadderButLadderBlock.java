/*
 * Defines a waterloggable block whose state holds six side flags plus WATERLOGGED, reusing the six
 * side properties of SixWayBlock. Placing the block turns on exactly one side flag, taken from the
 * direction the placement context reports. Later uses by a player that passes func_213453_ef turn
 * on further flags in the existing state. Because this code never sets a side flag to false, a
 * placed block gains sides but does not lose them here. All seven properties must stay registered
 * in the builder, since the constructor, placement and use handlers set them. The water methods
 * behave like a plain waterloggable block.
 */
package com.calmerio.nwis.common.block.other;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SixWayBlock;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class NotLadderButLadderBlock extends Block implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public static final BooleanProperty UP = SixWayBlock.field_196496_z;
    public static final BooleanProperty DOWN = SixWayBlock.field_196489_A;
    public static final BooleanProperty NORTH = SixWayBlock.field_196488_a;
    public static final BooleanProperty EAST = SixWayBlock.field_196490_b;
    public static final BooleanProperty SOUTH = SixWayBlock.field_196492_c;
    public static final BooleanProperty WEST = SixWayBlock.field_196495_y;

    public NotLadderButLadderBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Starts dry with all six side flags off. Placement below replaces this with a state where
        // exactly one flag is on.
        func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false).func_206870_a(UP, false).func_206870_a(DOWN, false).func_206870_a(NORTH, false).func_206870_a(SOUTH, false).func_206870_a(EAST, false).func_206870_a(WEST, false));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        // Each branch starts from the default state, so only the flag for the reported direction
        // is on, and WATERLOGGED stays false even when the block is placed in water. Example: a
        // context reporting EAST yields EAST true and the other five sides false.
        if(context.func_196000_l() == Direction.NORTH) {
            return this.func_176223_P().func_206870_a(NORTH, true);
        }

        if(context.func_196000_l() == Direction.SOUTH) {
            return this.func_176223_P().func_206870_a(SOUTH, true);
        }

        if(context.func_196000_l() == Direction.WEST) {
            return this.func_176223_P().func_206870_a(WEST, true);
        }

        if(context.func_196000_l() == Direction.EAST) {
            return this.func_176223_P().func_206870_a(EAST, true);
        }

        if(context.func_196000_l() == Direction.UP) {
            return this.func_176223_P().func_206870_a(UP, true);
        }

        if(context.func_196000_l() == Direction.DOWN) {

            return this.func_176223_P().func_206870_a(DOWN, true);
        }
        return super.func_196258_a(context);
    }


    /**
     * Registers all seven properties. If any one is removed, setting it in the constructor,
     * placement or use handler fails.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(WATERLOGGED);
        builder.func_206894_a(UP);
        builder.func_206894_a(DOWN);
        builder.func_206894_a(NORTH);
        builder.func_206894_a(SOUTH);
        builder.func_206894_a(WEST);
        builder.func_206894_a(EAST);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only a player passing func_213453_ef edits the block; any other use gets the parent's
        // result.
        if(player.func_213453_ef()) {
            // The six checks cover all six Direction values. Each builds from the current state,
            // so flags already on are kept. Example: a block with NORTH on, hit on its UP face,
            // ends with both NORTH and UP on.
            BlockState state2 = null;
            if (hit.func_216354_b() == Direction.NORTH) {
                state2 = state.func_206870_a(NORTH, true);
            }
            if (hit.func_216354_b() == Direction.SOUTH) {
                state2 = state.func_206870_a(SOUTH, true);
            }
            if (hit.func_216354_b() == Direction.UP) {
                state2 = state.func_206870_a(UP, true);
            }
            if (hit.func_216354_b() == Direction.DOWN) {
                state2 = state.func_206870_a(DOWN, true);
            }
            if (hit.func_216354_b() == Direction.WEST) {
                state2 = state.func_206870_a(WEST, true);
            }
            if (hit.func_216354_b() == Direction.EAST) {
                state2 = state.func_206870_a(EAST, true);
            }
            // The state is written on whichever side the handler runs. SUCCESS is returned even
            // when the hit side was already on.
            worldIn.func_175656_a(pos, state2);
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }


    public FluidState func_204507_t(BlockState state) {
        // Reports water's state built with false while WATERLOGGED is true; otherwise it gives the
        // parent's result.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        // Passes the call unchanged to the IWaterLoggable default.
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Also passes the call unchanged to the interface default.
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
            BlockPos currentPos, BlockPos facingPos) {
        // When waterlogged, a water update is queued at this position with water's tick delay
        // before the parent handles the neighbour change. Dry blocks skip the queue.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Gives true regardless of state, reader or position.
        return true;
    }

}
