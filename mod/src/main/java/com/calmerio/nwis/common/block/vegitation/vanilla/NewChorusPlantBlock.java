/*
 * Implements a waterloggable block with six boolean side properties that decide which arms extend
 * from a central box, and that a player edits by clicking faces. The click reads held keys from
 * InverseKeybindMessage and then flips the hit face, the face across from it, or both, or else
 * falls back to the superclass. FACING_TO_PROPERTY_MAP links each Direction to its property.
 * FACING_VALUES fixes a bit order that makeShapes and getShapeIndex must share: the first
 * precomputes all 64 outlines for each instance, and the second turns a state into the index of
 * its outline.
 */
package com.calmerio.nwis.common.block.vegitation.vanilla;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.core.keybind.InverseKeybindMessage;
import com.google.common.collect.Maps;

import java.util.Map;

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
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class NewChorusPlantBlock extends Block implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * All seven properties must be added here, because the constructor sets each of them on the
     * default state.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(NORTH);
        builder.func_206894_a(EAST);
        builder.func_206894_a(SOUTH);
        builder.func_206894_a(WEST);
        builder.func_206894_a(UP);
        builder.func_206894_a(DOWN);
        builder.func_206894_a(WATERLOGGED);
    }
    public NewChorusPlantBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Starts with no sides set and no water, which getShapeIndex maps to index 0, the bare
        // core box.
        this.func_180632_j(this.func_176223_P().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(WEST, false).func_206870_a(SOUTH, false).func_206870_a(UP, false).func_206870_a(DOWN, false).func_206870_a(WATERLOGGED, false));
    }

    /**
     * Its order gives each side its bit: the side at position j uses 1 << j in both makeShapes and
     * getShapeIndex.
     */
    private static final Direction[] FACING_VALUES = Direction.values();
    public static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
    public static final BooleanProperty EAST = BlockStateProperties.field_208152_E;
    public static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
    public static final BooleanProperty WEST = BlockStateProperties.field_208154_G;
    public static final BooleanProperty UP = BlockStateProperties.field_208149_B;
    public static final BooleanProperty DOWN = BlockStateProperties.field_208150_C;
    /**
     * The lambda puts one entry for each of the six directions, and both the click handler and
     * getShapeIndex rely on those entries when they look up a property.
     */
    public static final Map<Direction, BooleanProperty> FACING_TO_PROPERTY_MAP = Util.func_200696_a(Maps.newEnumMap(Direction.class), (map) -> {
        map.put(Direction.NORTH, NORTH);
        map.put(Direction.EAST, EAST);
        map.put(Direction.SOUTH, SOUTH);
        map.put(Direction.WEST, WEST);
        map.put(Direction.UP, UP);
        map.put(Direction.DOWN, DOWN);
    });

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                             PlayerEntity player, Hand handIn, BlockRayTraceResult result) {
        // The keys held on the player's client; the server has them from that client.
        InverseKeybindMessage keys = InverseKeybindMessage.held(worldIn, player);

        // With bothSides set, the hit face and the face across from it are flipped; for example,
        // if clicked was false and opposite true, the block ends with clicked true and opposite
        // false.
        if (keys.bothSides) {
            BooleanProperty clicked = FACING_TO_PROPERTY_MAP.get(result.func_216354_b());
            BooleanProperty opposite = FACING_TO_PROPERTY_MAP.get(result.func_216354_b().func_176734_d());
            worldIn.func_175656_a(pos, state.func_206870_a(clicked, !state.func_177229_b(clicked)));

            // Reading the stored state back lets the second write build on the first flip instead
            // of undoing it.
            BlockState newState = worldIn.func_180495_p(pos);
            if(!worldIn.func_201670_d())
                NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
            // The flipped value is read from the original state, which is the same as newState
            // here because clicked and opposite are always different faces.
            worldIn.func_175656_a(pos, newState.func_206870_a(opposite, !state.func_177229_b(opposite)));
            return ActionResultType.SUCCESS;
        }

        // Checked only when bothSides is false; this branch flips the face across from the hit
        // face instead of the hit face.
        if (keys.inverse) {
            BooleanProperty side = FACING_TO_PROPERTY_MAP.get(result.func_216354_b().func_176734_d());
            worldIn.func_175656_a(pos, state.func_206870_a(side, !state.func_177229_b(side)));

            if(!worldIn.func_201670_d())
                NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
            return ActionResultType.SUCCESS;
        }

        else if (player.func_213453_ef()) {
            // Reached only when neither key flag is set and func_213453_ef holds; the hit face
            // itself is flipped.
            BooleanProperty side = FACING_TO_PROPERTY_MAP.get(result.func_216354_b());
            worldIn.func_175656_a(pos, state.func_206870_a(side, !state.func_177229_b(side)));

            if(!worldIn.func_201670_d())
                NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, result);
    }


    // Precomputes one shape for each of the 64 combinations of connected sides
    private VoxelShape[] makeShapes() {
        // With a half-width of 0.315 around the centre, min is 0.185 and max is 0.815; scaled by
        // 16, the core box runs from 2.96 to 13.04 on each axis.
        float min = 0.5F - 0.315F;
        float max = 0.5F + 0.315F;
        VoxelShape coreShape = Block.func_208617_a(min * 16.0F, min * 16.0F, min * 16.0F, max * 16.0F, max * 16.0F, max * 16.0F);
        VoxelShape[] sideShapes = new VoxelShape[FACING_VALUES.length];

        for(int i = 0; i < FACING_VALUES.length; ++i) {
            Direction direction = FACING_VALUES[i];
            // For each axis, a direction component (func_82601_c, func_96559_d, func_82599_e) of 1
            // gives bounds 0.185 to 1.0, a component of -1 gives 0.0 to 0.815, and a component of
            // 0 keeps 0.185 to 0.815.
            sideShapes[i] = VoxelShapes.func_197873_a(0.5D + Math.min(-0.315F, direction.func_82601_c() * 0.5D), 0.5D + Math.min(-0.315F, direction.func_96559_d() * 0.5D), 0.5D + Math.min(-0.315F, direction.func_82599_e() * 0.5D), 0.5D + Math.max(0.315F, direction.func_82601_c() * 0.5D), 0.5D + Math.max(0.315F, direction.func_96559_d() * 0.5D), 0.5D + Math.max(0.315F, direction.func_82599_e() * 0.5D));
        }

        // 64 is 2 to the power of the six FACING_VALUES, so there is one entry for each subset of
        // sides.
        VoxelShape[] result = new VoxelShape[64];

        for(int k = 0; k < 64; ++k) {
            VoxelShape shape = coreShape;

            for(int j = 0; j < FACING_VALUES.length; ++j) {
                // Bit j of k selects sideShapes[j]; for example, k = 5 joins the core with the
                // arms at positions 0 and 2 of FACING_VALUES.
                if ((k & (1 << j)) != 0) {
                    shape = VoxelShapes.func_197872_a(shape, sideShapes[j]);
                }
            }

            result[k] = shape;
        }
        return result;
    }

    /**
     * Built once for each block instance while it is constructed, so func_220053_a only has to
     * index an array.
     */
    protected final VoxelShape[] shapes = this.makeShapes();

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {return this.shapes[this.getShapeIndex(state)];}

    /**
     * Sets bit j for each side property that is true, in the same FACING_VALUES order as
     * makeShapes, so the result lies in 0 to 63 and picks the matching union; with the sides at
     * positions 1 and 3 set, it returns 2 + 8 = 10.
     */
    protected int getShapeIndex(BlockState state) {
        int i = 0;
        for(int j = 0; j < FACING_VALUES.length; ++j) {
            if (state.func_177229_b(FACING_TO_PROPERTY_MAP.get(FACING_VALUES[j]))) {
                i |= 1 << j;
            }
        }
        return i;
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // The reported fluid depends on WATERLOGGED alone; the side properties play no part.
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
        // This method schedules the fluid tick but never touches the side properties, so neighbour
        // changes do not alter which arms are shown.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
