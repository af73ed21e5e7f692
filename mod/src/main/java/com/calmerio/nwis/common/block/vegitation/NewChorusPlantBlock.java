/*
 * Defines a waterloggable plant block with six connection flags, one per face, that a player edits
 * by using the block. Using a face toggles that face's flag when sneaking, the opposite face's
 * flag when the inverse key is held, or both when the bothSides flag is set; InverseKeybindMessage
 * supplies the held keys. The outline comes from 64 shapes built once per instance and indexed by
 * a six-bit number whose bits follow Direction.values() order, so makeShapes and getShapeIndex
 * must share that order.
 */
package com.calmerio.nwis.common.block.vegitation;

import com.calmerio.nwis.core.keybind.InverseKeybindMessage;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.FluidState;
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

public class NewChorusPlantBlock extends Block implements IWaterLoggable
{
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Runs inside the Block constructor, before any instance field here is set, so it may use only
     * the static properties, which are ready by then.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(NORTH, EAST, SOUTH, WEST, UP, DOWN);
        builder.func_206894_a(WATERLOGGED);
    }

    public NewChorusPlantBlock(Properties properties) {
        super(properties);
        // Every connection is off and the block is dry, so the default state is a bare core with
        // no arms.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(WEST, false).func_206870_a(SOUTH, false).func_206870_a(UP, false).func_206870_a(DOWN, false).func_206870_a(WATERLOGGED, false));
    }

    /**
     * Enum order is DOWN, UP, NORTH, SOUTH, WEST, EAST; position j here is bit j of a shape index.
     */
    private static final Direction[] FACING_VALUES = Direction.values();

    public static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
    public static final BooleanProperty EAST  = BlockStateProperties.field_208152_E;
    public static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
    public static final BooleanProperty WEST  = BlockStateProperties.field_208154_G;
    public static final BooleanProperty UP    = BlockStateProperties.field_208149_B;
    public static final BooleanProperty DOWN  = BlockStateProperties.field_208150_C;

    /**
     * Must stay below the six property fields, because static fields initialise in text order and
     * placing it first would store nulls. It covers all six directions, so a lookup by any hit
     * face finds a property.
     */
    public static final Map<Direction, BooleanProperty> FACING_TO_PROPERTY_MAP = Util.func_200696_a(Maps.newEnumMap(Direction.class), (map) -> {
        map.put(Direction.NORTH, NORTH);
        map.put(Direction.EAST, EAST);
        map.put(Direction.SOUTH, SOUTH);
        map.put(Direction.WEST, WEST);
        map.put(Direction.UP, UP);
        map.put(Direction.DOWN, DOWN);
    });

    @Override @SuppressWarnings("deprecation")
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult result) {
        // The keys held on the player's client; the server has them from that client.
        InverseKeybindMessage keys = InverseKeybindMessage.held(worldIn, player);
        // Checks run by priority: bothSides wins over inverse, and inverse wins over sneaking.
        // Example with bothSides: clicking the north face when NORTH is false and SOUTH is true
        // sets NORTH true and SOUTH false.
        if (keys.bothSides) {
            BooleanProperty clicked = FACING_TO_PROPERTY_MAP.get(result.func_216354_b());
            BooleanProperty opposite = FACING_TO_PROPERTY_MAP.get(result.func_216354_b().func_176734_d());
            worldIn.func_175656_a(pos, state.func_206870_a(clicked, !state.func_177229_b(clicked)));
            // The first write is read back from the world so the second write keeps the clicked
            // face's new value.
            BlockState newState = worldIn.func_180495_p(pos);
            // Reads opposite from the original state, not newState. The two reads only differ when
            // clicked and opposite are the same property, and opposite faces never are.
            worldIn.func_175656_a(pos, newState.func_206870_a(opposite, !state.func_177229_b(opposite)));
            return ActionResultType.SUCCESS;
        } else if (keys.inverse) {
            // Inverse toggles only the face behind the one clicked: clicking UP flips DOWN.
            BooleanProperty side = FACING_TO_PROPERTY_MAP.get(result.func_216354_b().func_176734_d());
            worldIn.func_175656_a(pos, state.func_206870_a(side, !state.func_177229_b(side)));
            return ActionResultType.SUCCESS;
        } else if (player.func_225608_bj_()) {
            // Plain sneaking toggles the clicked face itself.
            BooleanProperty side = FACING_TO_PROPERTY_MAP.get(result.func_216354_b());
            worldIn.func_175656_a(pos, state.func_206870_a(side, !state.func_177229_b(side)));
            return ActionResultType.SUCCESS;
        } else return super.func_225533_a_(state, worldIn, pos, player, handIn, result);
    }

    /**
     * Built once per instance, after the Block constructor returns, and shared by every state of
     * the block.
     */
    protected final VoxelShape[] shapes = makeShapes();

    private VoxelShape[] makeShapes() {
        // Half-width of the core and arms. The core spans 0.185 to 0.815 of a block, about 2.96 to
        // 13.04 pixels, because the cuboid helper takes sixteenths.
        float apothem = 0.315f;
        float min = 0.5f - apothem;
        float max = 0.5f + apothem;
        VoxelShape coreShape = Block.func_208617_a(min*16, min*16, min*16, max*16, max*16, max*16);
        VoxelShape[] sideShapes = new VoxelShape[FACING_VALUES.length];
        for (int i = 0; i < FACING_VALUES.length; ++i) {
            Direction direction = FACING_VALUES[i];
            // Each arm runs from the core to one block face. For EAST the offsets are (1,0,0),
            // giving x from 0.185 to 1.0 and y and z from 0.185 to 0.815. For WEST, x runs from 0
            // to 0.815.
            sideShapes[i] = VoxelShapes.func_197873_a(
                    0.5 + Math.min(-apothem, direction.func_82601_c() * 0.5D),
                    0.5 + Math.min(-apothem, direction.func_96559_d() * 0.5D),
                    0.5 + Math.min(-apothem, direction.func_82599_e() * 0.5D),
                    0.5 + Math.max(apothem, direction.func_82601_c() * 0.5D),
                    0.5 + Math.max(apothem, direction.func_96559_d() * 0.5D),
                    0.5 + Math.max(apothem, direction.func_82599_e() * 0.5D));
        }

        // one combined shape for every combination of the six connections
        VoxelShape[] result = new VoxelShape[64];
        // Index k is a bit set of connected faces. With UP and EAST set, bits 1 and 5 give 2 + 32
        // = 34, so result[34] is the core joined with those two arms.
        for (int k = 0; k < 64; ++k) {
            VoxelShape shape = coreShape;

            for (int j = 0; j < FACING_VALUES.length; ++j) {
                if ((k & 1 << j) != 0) {
                    shape = VoxelShapes.func_197872_a(shape, sideShapes[j]);
                }
            }
            result[k] = shape;
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The outline for any state is an array lookup, with no shape work per call.
        return shapes[getShapeIndex(state)];
    }

    /**
     * Builds the same six-bit number that makeShapes uses: all six flags give 63, and none give 0.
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

    public FluidState func_204507_t(BlockState state) {
        // Reports unflowing water while waterlogged, as the fruit block does.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Reschedules the water tick on every neighbour change, so water held here can spread.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

}
