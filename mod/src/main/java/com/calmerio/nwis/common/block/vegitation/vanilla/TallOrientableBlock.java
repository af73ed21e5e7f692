/*
 * A two-part orientable plant whose halves sit on neighbouring positions, found by
 * SharedFunctions.getOppositePos from a position, the FACING value and whether the half is upper.
 * func_196258_a gives a lower-half state facing the clicked face only when that neighbour can be
 * replaced. func_180633_a then sets the upper half there, and func_176208_a clears the partner
 * half before the parent's handling runs. func_196260_a checks the block found by the same lookup,
 * for either half.
 */
package com.calmerio.nwis.common.block.vegitation.vanilla;

import com.calmerio.nwis.core.util.SharedFunctions;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public class TallOrientableBlock extends OrientableVeggies {

    /**
     * Tall kind given at construction, kept per instance alongside the fixed EOrientables.GRASS
     * passed to the parent.
     */
    ETallTypes tall_type;

    public TallOrientableBlock(ETallTypes type, AbstractBlock.Properties properties){
        super(EOrientables.GRASS, properties);
        // func_196258_a builds from this default state, so every state it returns is a lower half.
        this.func_180632_j(this.func_176223_P().func_206870_a(HALF, DoubleBlockHalf.LOWER));
        tall_type = type;
    }

    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Keeps the parent's properties, so FACING and WATERLOGGED stay available to the states
        // used here, and adds HALF beside them.
        super.func_206840_a(builder);
        builder.func_206894_a(HALF);
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context){
        // The upper half needs room on the next position along the clicked face: where a block
        // that cannot be replaced stands, nothing is placed.
        if (!context.func_195991_k().func_180495_p(SharedFunctions.getOppositePos(context.func_195995_a(), false, context.func_196000_l())).func_196953_a(context)) return null;
        // Only FACING is changed, so HALF stays LOWER from the default state.
        return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
    }
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        Direction direction = state.func_177229_b(FACING);
        // the upper half goes on the neighbouring position given by the facing
        BlockPos upperPos = SharedFunctions.getOppositePos(pos, false, direction);
        // The placement state made sure the target position can be replaced; the upper half is
        // never waterlogged.
        worldIn.func_175656_a(upperPos, this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, false).func_206870_a(HALF, DoubleBlockHalf.UPPER));
        // Breaking either half looks up the other by passing isUpper, so the lower half searches
        // with false and the upper half with true.
        super.func_180633_a(worldIn, pos, state, placer, stack);

    }
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        Direction direction = state.func_177229_b(FACING);
        // The lookup flag matches the half: an upper half passes true, and a lower half passes
        // false, as placement did when it set the upper half.
        boolean isUpper = state.func_177229_b(HALF) == DoubleBlockHalf.UPPER;
        BlockPos otherPos = SharedFunctions.getOppositePos(pos, isUpper, direction);
        BlockState other = worldIn.func_180495_p(otherPos);
        // Only a partner that is still this block is replaced, so a neighbour already changed by
        // something else is left alone.
        if(other.func_177230_c() == this){
            // A waterlogged partner becomes the default state of Blocks.field_150355_j instead of
            // Blocks.field_150350_a.
            if(other.func_177229_b(WATERLOGGED)) {
                worldIn.func_175656_a(otherPos, Blocks.field_150355_j.func_176223_P());
            }else{
                worldIn.func_175656_a(otherPos, Blocks.field_150350_a.func_176223_P());
            }
        }
        // The partner is cleared first, then the parent handles the half that was broken.
        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Returns true for every state, half and position.
        return true;
    }
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The same shape for every state, position and context.
        return VoxelShapes.func_197868_b();
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // A lower half checks the position where its upper half was set; an upper half checks with
        // the flag true. Either way, the result is func_220074_n of the block found there, for its
        // state.
        if (state.func_177229_b(HALF) != DoubleBlockHalf.UPPER) {
            BlockState otherBlock = worldIn.func_180495_p(SharedFunctions.getOppositePos(pos, false, state.func_177229_b(FACING)));
            return otherBlock.func_177230_c().func_220074_n(otherBlock);
        } else {
            BlockState otherBlock = worldIn.func_180495_p(SharedFunctions.getOppositePos(pos, true, state.func_177229_b(FACING)));
            return otherBlock.func_177230_c().func_220074_n(otherBlock);
        }
    }
}
