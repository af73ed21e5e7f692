/*
 * Defines a block with two boolean state properties, GROWN and WATERLOGGED, that a player can
 * toggle by hand and that can hold water. When func_213453_ef holds for the interacting player,
 * the click flips GROWN in place and fires the CROP_CHANGES trigger where func_201670_d is false;
 * any other click goes to the superclass. WATERLOGGED decides both the fluid state the block
 * reports and the fluid tick it schedules when a neighbour update reaches it.
 */
package com.calmerio.nwis.common.block.vegitation.vanilla;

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

public class ChorusFruitBlock extends Block implements IWaterLoggable {

    public static final BooleanProperty GROWN = BooleanProperty.func_177716_a("grown");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Both properties must be added here, because the constructor and the click handler set them
     * on states of this block.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(GROWN);
        builder.func_206894_a(WATERLOGGED);
    }

    public ChorusFruitBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Only WATERLOGGED is forced to false; GROWN keeps whatever value the default state
        // already has.
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }


    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                             PlayerEntity player, Hand handIn, BlockRayTraceResult result) {
        if (player.func_213453_ef()) {
            // The cast to ServerPlayerEntity only happens when func_201670_d is false, so the
            // trigger fires on that side alone.
            if(!worldIn.func_201670_d())
                NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
            // The write happens on both sides: a state with GROWN false becomes GROWN true, and a
            // second such click turns it back.
            worldIn.func_175656_a(pos, state.func_206870_a(GROWN, !state.func_177229_b(GROWN)));
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, result);
    }


    @Override
    public FluidState func_204507_t(BlockState state) {
        // A WATERLOGGED block reports the state of Fluids.field_204546_a built with
        // func_207204_a(false); otherwise the superclass decides.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    /**
     * Both fluid hooks hand the decision straight to the IWaterLoggable default implementation.
     */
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
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // The tick is delayed by the value func_205569_a gives for this world, and the
            // returned state is left to the superclass.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
