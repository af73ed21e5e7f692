/*
 * Defines a waterloggable block whose state carries a single WATERLOGGED flag and whose outline
 * depends on which registered block the instance is. The constructor's default state, the
 * builder's property list, the fluid report and the neighbour-update hook all read or write that
 * flag, so it must stay registered in the builder. The shape method compares the block against
 * fixed groups of registry entries (saplings and wisteria, two mushrooms and the glowshroom, the
 * dragon egg) and falls back to a full cube.
 */
package com.calmerio.nwis.common.block.other;

import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

@SuppressWarnings("deprecation")
public class NWISWaterLogBlock extends Block implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Shapes are measured in sixteenths of a block: this box spans 2 to 14 across both horizontal
     * axes and 0 to 12 upward, so it is narrower and shorter than a full cube.
     */
    protected static final VoxelShape SAPLING_SHAPE = func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D);

    /**
     * Spans 5 to 11 horizontally and 0 to 6 upward, a 6 by 6 by 6 box centred on the floor of the
     * block.
     */
    protected static final VoxelShape MUSHROOM_SHAPE = func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);

    /**
     * Spans 1 to 15 horizontally and the full height from 0 to 16.
     */
    protected static final VoxelShape EDRAG_SHAPE = func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    public NWISWaterLogBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Placed blocks start dry. Setting WATERLOGGED here works only because the builder method
        // below adds it to this block's states.
        func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(WATERLOGGED);
    }

    
    public FluidState func_204507_t(BlockState state) {
        // While WATERLOGGED is true this reports water's state built with false; otherwise it
        // gives whatever the parent returns.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        // Passes the call unchanged to the IWaterLoggable default with the same arguments.
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Same as above: a plain hand-off to the interface default.
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
            BlockPos currentPos, BlockPos facingPos) {
        // A waterlogged block queues a water update at its own position, delayed by water's tick
        // rate in this world, before the parent decides the returned state. A dry block goes
        // straight to the parent.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Gives true for every state, reader and position.
        return true;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Each registry entry is compared by identity against this state's block, so only those
        // exact registered blocks get a special shape. Example: a state whose block is
        // MAPLE_SAPLING_RED matches here and gets the 2-to-14 sapling box.
        boolean isSapling = state.func_177230_c() == BlockRegistry.FAKE_OAK_SAPLING.get() ||  
        state.func_177230_c() == BlockRegistry.FAKE_BIRCH_SAPLING.get() || 
        state.func_177230_c() == BlockRegistry.FAKE_SPRUCE_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.FAKE_JUNGLE_SAPLING.get() || 
        state.func_177230_c() == BlockRegistry.FAKE_ACACIA_SAPLING.get() || 
        state.func_177230_c() == BlockRegistry.FAKE_DARK_OAK_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.FROSTY_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.MAPLE_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.MAPLE_SAPLING_ORANGE.get() ||
        state.func_177230_c() == BlockRegistry.MAPLE_SAPLING_RED.get() ||
        state.func_177230_c() == BlockRegistry.ROSEWOOD_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.SERENE_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.SUNNY_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.SWEET_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.WARM_SAPLING.get() ||
        state.func_177230_c() == BlockRegistry.WISTERIA_BLUE.get() ||
        state.func_177230_c() == BlockRegistry.WISTERIA_PINK.get() ||
        state.func_177230_c() == BlockRegistry.WISTERIA_PURPLE.get() ||
        state.func_177230_c() == BlockRegistry.WISTERIA_WHITE.get();
        boolean isMushroom = state.func_177230_c() == BlockRegistry.FAKE_MUSHOOM_1.get() || state.func_177230_c() == BlockRegistry.FAKE_MUSHOOM_2.get() ||state.func_177230_c() == BlockRegistry.FAKE_GLOWSHROOM.get();
        if (isSapling) {
            return SAPLING_SHAPE;
        }
        if (isMushroom) {
            return MUSHROOM_SHAPE;
        }
        // Checked only after the sapling and mushroom groups miss.
        if (state.func_177230_c() == BlockRegistry.FAKE_DRAGON_EGG.get()) {
            return EDRAG_SHAPE;
        }
        // Any block not listed above is a full cube.
        return VoxelShapes.func_197868_b();
    }
    
}
