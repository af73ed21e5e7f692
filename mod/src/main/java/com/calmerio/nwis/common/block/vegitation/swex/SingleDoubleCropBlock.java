/*
 * Single-height, waterloggable crop block that a crouching player turns into its two-high form. A
 * crouching interaction fires the crop-change trigger. Only for the CATTAIL type, it then hands
 * the position and current state to DoubleDoubleCropBlock.generateDoubleBlock, which reads this
 * block's WATERLOGGED value and builds both halves. Other types, and players who are not
 * crouching, get the normal interaction.
 */
package com.calmerio.nwis.common.block.vegitation.swex;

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

//This class handles the single tall double crop blocks. The double height version is in DoubleDoubleCropBlock
public class SingleDoubleCropBlock extends Block implements IWaterLoggable {
    /**
     * The two-high block also reads this property from this block's state when converting it.
     */
    public static BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Decides whether the crouching interaction converts the block; only CATTAIL does.
     */
    private EDoubleCropType type;

    public SingleDoubleCropBlock(AbstractBlock.Properties properties, EDoubleCropType type) {
        super(properties);
        this.type = type;
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Water is the only registered property, so this block stores no growth or half data.
        builder.func_206894_a(WATERLOGGED);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!player.func_213453_ef()) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        } else {//This is the interaction for all single height double crops
            // Runs on the server only, since the trigger needs a ServerPlayerEntity.
            if (!worldIn.func_201670_d()) {
                NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
            }
            if ((type == EDoubleCropType.CATTAIL)) {//Grow into the double height block
                // Type code 0 is the only one generateDoubleBlock acts on. If the space above is
                // blocked, nothing changes, yet SUCCESS is still returned.
                DoubleDoubleCropBlock.generateDoubleBlock(0, pos, state, player.field_70170_p);
                return ActionResultType.SUCCESS;
            } else {
                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }
        }
    }
    @Override
    public FluidState func_204507_t(BlockState state) {
        // Waterlogged states report a still, non-falling water source.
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
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Schedules a water tick at water's tick rate whenever a neighbour changes, so the
            // surrounding water flows.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
