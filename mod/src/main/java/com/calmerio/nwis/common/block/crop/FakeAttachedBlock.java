/*
 * Defines a decorative, waterloggable block shaped like an attached melon or pumpkin stem, whose
 * state holds a horizontal FACING and a WATERLOGGED flag. FACING picks one of four fixed selection
 * shapes, and placement takes FACING from the placement context. Sneak-using the block replaces it
 * with the default state of the fake melon or pumpkin stem from BlockRegistry, chosen by the crop
 * type passed to the constructor. The fluid methods defer to IWaterLoggable, and while
 * waterlogged, each neighbour update passes this position and fluid on to the world's fluid
 * handling.
 */
package com.calmerio.nwis.common.block.crop;

import com.calmerio.nwis.core.register.BlockRegistry;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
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

public class FakeAttachedBlock extends Block implements IWaterLoggable {
    /**
     * Crop kind fixed at construction; only MELON_STEM is told apart, so every other value,
     * including null, leads to the pumpkin stem on sneak-use.
     */
    ECropTypes type;
    public FakeAttachedBlock(Properties properties, ECropTypes cropType) {
        super(properties);
        type = cropType;
        // The default state faces NORTH and is not waterlogged; both properties are added in
        // func_206840_a, and those are the only ones this block's states carry.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
    }

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Each shape is a bar 4 wide and 10 high that reaches one edge on its facing side: SOUTH spans
     * z from 6 to 16, NORTH z from 0 to 10, EAST x from 6 to 16, and WEST x from 0 to 10.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(
            ImmutableMap.of(
                    Direction.SOUTH,
                    Block.func_208617_a(6.0, 0.0, 6.0, 10.0, 10.0, 16.0),
                    Direction.WEST,
                    Block.func_208617_a(0.0, 0.0, 6.0, 10.0, 10.0, 10.0),
                    Direction.NORTH,
                    Block.func_208617_a(6.0, 0.0, 0.0, 10.0, 10.0, 10.0),
                    Direction.EAST,
                    Block.func_208617_a(6.0, 0.0, 6.0, 16.0, 10.0, 10.0)
            )
    );

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
        builder.func_206894_a(WATERLOGGED);
    }
    /**
     * Sets FACING on whatever state is given, so that state must carry the FACING property, or the
     * call fails.
     */
    public static BlockState getWithDirection(BlockState stateIn, Direction directionIn) {
        return stateIn.func_206870_a(FACING, directionIn);
    }
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Looks up the bar for the current FACING; the map has an entry for each of the four
        // horizontal directions only.
        return SHAPES.get(state.func_177229_b(FACING));
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Starts from the default state, so a freshly placed block is never waterlogged by this
        // method; only FACING comes from the context.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Sneak-use turns the attached stem back into a plain fake stem
        if (player.func_225608_bj_()) {
            // Any type other than MELON_STEM, e.g. PUMPKIN_STEM or WHEAT, takes the pumpkin
            // branch.
            if (this.type == ECropTypes.MELON_STEM) {
                worldIn.func_175656_a(pos, BlockRegistry.FAKE_MELON_STEM.get().func_176223_P());
            }
            else {
                worldIn.func_175656_a(pos, BlockRegistry.FAKE_PUMPKIN_STEM.get().func_176223_P());
            }
        }
        // SUCCESS is returned whether or not the player sneaks, so a plain use reports success
        // without changing the block.
        return ActionResultType.SUCCESS;
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // A waterlogged state reports the fluid state built from Fluids.field_204546_a; any other
        // state falls back to the Block default.
        return state.func_177229_b(WATERLOGGED)
                ? Fluids.field_204546_a.func_207204_a(false)
                : super.func_204507_t(state);
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        // Uses the IWaterLoggable default behaviour unchanged.
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Also uses the IWaterLoggable default unchanged.
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only while waterlogged, each neighbour update hands this position, the fluid and the
        // value that fluid computes for this world to the world's pending fluid handling, then
        // returns the inherited result.
        if (stateIn.func_177229_b(WATERLOGGED)) worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
