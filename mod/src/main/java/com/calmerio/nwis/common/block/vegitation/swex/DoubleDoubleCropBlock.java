/*
 * Manages a two-block-tall crop that a crouching player first grows and then harvests back to a
 * sprout, and each half can hold water. Each position stores which half it is plus a grown flag.
 * Interaction and removal find the partner one block up from the lower half or one block down from
 * the upper half, and rewrite both positions so the two flags stay in step. generateDoubleBlock is
 * how a single-height crop becomes this block, and placement by a player also writes both halves.
 */
package com.calmerio.nwis.common.block.vegitation.swex;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

//Generates double tall blocks. Double tall double crop blocks like Cattail are generated from here.
public class DoubleDoubleCropBlock extends Block implements IWaterLoggable  {
    /**
     * Grown flag. It is false after creation or placement and set by the first crouching
     * interaction. While it is true, the next crouching interaction harvests instead of growing.
     */
    public static BooleanProperty isDone = BooleanProperty.func_177716_a("grown");
    /**
     * Marks a position as the lower or upper half. The partner sits one block up from LOWER and
     * one block down from UPPER.
     */
    public static EnumProperty<DoubleBlockHalf> blockHalf = BlockStateProperties.field_208163_P;
    public static BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    private EDoubleCropType type;

    public DoubleDoubleCropBlock(AbstractBlock.Properties properties, EDoubleCropType type) {
            super(properties);
            this.type = type;
            // The default state starts dry. Every place in this code that builds a state sets the
            // grown and half values explicitly.
            this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
        }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the with(...) calls elsewhere fail for
        // this block's states.
        builder.func_206894_a(isDone);
        builder.func_206894_a(blockHalf);
        builder.func_206894_a(WATERLOGGED);

    }

    /**
     * Replaces a single-height crop at lower_pos with a fresh, ungrown two-high block and writes
     * the upper half directly above it. Only type 0 does anything. The state argument must carry
     * SingleDoubleCropBlock.WATERLOGGED, and its value passes to the lower half. Example: a
     * waterlogged sprout with water above becomes a wet lower half and a wet upper half; with air
     * above, the upper half stays dry.
     */
    public static void generateDoubleBlock(int type, BlockPos lower_pos,  BlockState state, World worldIn) {

        // Growth needs an empty or water-filled space above. Any other block there leaves the
        // world unchanged.
        if ((worldIn.func_180495_p(lower_pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a || worldIn.func_180495_p(lower_pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j) && type == 0) {
            BlockState newstate = null;
            BlockState newstate_up = null;
            if (state.func_177229_b(SingleDoubleCropBlock.WATERLOGGED)) {
                newstate = BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.LOWER).func_206870_a(isDone, false).func_206870_a(WATERLOGGED, true);
            } else {
                newstate = BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.LOWER).func_206870_a(isDone, false).func_206870_a(WATERLOGGED, false);
            }
            // The upper half starts dry and becomes waterlogged only when it replaces water.
            newstate_up = BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.UPPER).func_206870_a(isDone,false);
            if (worldIn.func_180495_p(lower_pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j) {
                newstate_up = newstate_up.func_206870_a(WATERLOGGED, true);
            }
            // The lower half is written first, then the upper half, both with the default update
            // flags.
            worldIn.func_175656_a(lower_pos, newstate);
            worldIn.func_175656_a(lower_pos.func_177984_a(), newstate_up);
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The upper half needs room: under a block that cannot be replaced nothing is placed.
        return context.func_195991_k().func_180495_p(context.func_195995_a().func_177984_a()).func_196953_a(context) ? super.func_196258_a(context) : null;
    }

    /**
     * Runs after the item has set the lower position. It writes the upper half above, then writes
     * the lower half again, both ungrown and built from the default state.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        worldIn.func_180501_a(pos.func_177984_a(), this.func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.UPPER).func_206870_a(isDone, false), Constants.BlockFlags.DEFAULT);
        worldIn.func_180501_a(pos, this.func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.LOWER).func_206870_a(isDone, false), Constants.BlockFlags.DEFAULT);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
            // Water value of the clicked half. The harvest-from-top branch uses it to decide what
            // the top turns into.
            boolean isWater = state.func_177229_b(WATERLOGGED);
            BlockPos newPos;
            BlockState stateHere;
            BlockState newerState;
        // Only a crouching player triggers growth or harvest; anyone else gets the normal block
        // interaction.
        if (!player.func_213453_ef()) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);

        }
        else {//This is the double crop interaction for all double height double crops (Cattail, etc.)
            // The trigger takes a ServerPlayerEntity, so it fires only on the server side, where
            // that cast holds.
            if (!worldIn.func_201670_d()) {
                NotWhatItSeems.Triggers.CROP_CHANGES.trigger((ServerPlayerEntity) player);
            }
            // The grown flag picks the branch: a grown pair is harvested and an ungrown pair is
            // grown.
            if (state.func_177229_b(isDone)) //Harvest
            {
                // Harvest from the top: the top becomes water or air depending on its own
                // waterlogging, and the lower position is replaced with a sprout that keeps the
                // lower half's water.
                if (state.func_177229_b(blockHalf) == DoubleBlockHalf.UPPER) {
                    newPos = pos.func_177977_b();
                    newerState = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P().func_206870_a(CropSproutBlock.WATERLOGGED, worldIn.func_180495_p(newPos).func_177229_b(WATERLOGGED));
                    if (isWater) {
                        stateHere = Blocks.field_150355_j.func_176223_P();

                    } else {
                        stateHere = Blocks.field_150350_a.func_176223_P();
                    }
                    worldIn.func_175656_a(pos, stateHere);
                    worldIn.func_175656_a(newPos, newerState);
                } else {
                    // Harvest from the bottom. The upper position becomes water or air according
                    // to its own waterlogging. The clicked lower position becomes a sprout, which
                    // is wet only if this half was waterlogged.
                    newPos = pos.func_177984_a();
                    isWater = worldIn.func_180495_p(newPos).func_177229_b(WATERLOGGED);
                    if (isWater) {
                        newerState = Blocks.field_150355_j.func_176223_P();

                    } else {
                        newerState = Blocks.field_150350_a.func_176223_P();
                    }
                    // Reads the lower half's water from the world again, because isWater now holds
                    // the upper half's value.
                    isWater = worldIn.func_180495_p(pos).func_177229_b(WATERLOGGED);
                    if (isWater) {
                        stateHere = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P().func_206870_a(CropSproutBlock.WATERLOGGED, true);

                    } else {
                        stateHere = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P();
                    }
                    worldIn.func_175656_a(pos, stateHere);
                    worldIn.func_175656_a(newPos, newerState);

                }
            } else {//Grow
                // Growing sets grown on the clicked half from its own state, and on the partner
                // from the partner's current state, so each half keeps its half and water values.
                if (state.func_177229_b(blockHalf) == DoubleBlockHalf.UPPER) {
                    newPos = pos.func_177977_b();
                    stateHere = state.func_206870_a(isDone, true);
                    newerState = worldIn.func_180495_p(newPos).func_206870_a(isDone, true);
                    worldIn.func_175656_a(pos, stateHere);
                    worldIn.func_175656_a(newPos, newerState);
                } else {

                    newPos = pos.func_177984_a();
                    stateHere = state.func_206870_a(isDone, true);
                    newerState = worldIn.func_180495_p(newPos).func_206870_a(isDone, true);
                    worldIn.func_175656_a(pos, stateHere);
                    worldIn.func_175656_a(newPos, newerState);

                }
            }
            // Both crouching branches report success on client and server alike.
            return ActionResultType.SUCCESS;
        }
    }
    /**
     * When a player breaks either half, the partner is removed too, but only if it is this block
     * with the opposite half. A neighbour that does not match is left alone.
     */
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        System.out.println("yooo"); //handle removal
        DoubleBlockHalf doubleblockhalf = state.func_177229_b(blockHalf);
        BlockPos blockpos = doubleblockhalf == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos);
        if (blockstate.func_177230_c() == this && blockstate.func_177229_b(blockHalf) != doubleblockhalf) {
            // Notifies and sends to clients while skipping neighbour drops; a waterlogged partner
            // leaves its water. Then the break effect plays for the partner's state.
            worldIn.func_180501_a(blockpos, blockstate.func_177229_b(WATERLOGGED) ? Blocks.field_150355_j.func_176223_P() : Blocks.field_150350_a.func_176223_P(), Constants.BlockFlags.NO_NEIGHBOR_DROPS | Constants.BlockFlags.DEFAULT);
            worldIn.func_217378_a(player, Constants.WorldEvents.BREAK_BLOCK_EFFECTS, blockpos, Block.func_196246_j(blockstate));
        }
        // The base handling still runs for the clicked half after the partner is cleared.
        super.func_176208_a(worldIn, pos, state, player);

    }
    /**
     * A waterlogged half reports a still, non-falling water source.
     */
    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
    /**
     * Accepting water, and checking whether water may enter, both follow the interface's default
     * rules on WATERLOGGED.
     */
    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);

    }
    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);

    }
    /**
     * On each neighbour change, a waterlogged half schedules a water tick at water's tick rate, so
     * water around it keeps flowing.
     */
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
