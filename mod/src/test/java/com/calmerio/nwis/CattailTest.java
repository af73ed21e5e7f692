/*
 * Checks the cattail crop blocks through the ModTest helpers by placing or setting states at POS
 * and UP, sneak-using one of them and comparing whole states. The cycle runs sprout, cattail,
 * two-part big cattail, grown big cattail and back to sprout, and each step adds one crop-change
 * criterion. Other cases check that each position keeps its own waterlogged flag, and that growth
 * and placement both need UP to be free.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.common.block.vegitation.swex.DoubleDoubleCropBlock;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class CattailTest extends ModTest {
    /**
     * Position of the upper half of each two-block cattail at POS.
     */
    static final BlockPos UP = POS.func_177984_a();

    /**
     * Starts from the default state, so any property not named here keeps its default. The
     * assertions compare whole states, so all properties must match.
     */
    BlockState big(DoubleBlockHalf half, boolean grown, boolean water) {
        return BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(DoubleDoubleCropBlock.blockHalf, half)
                .func_206870_a(DoubleDoubleCropBlock.isDone, grown).func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, water);
    }

    @Test
    void sneakUseGrowsASproutIntoACattailThenABigCattailThenGrownAndBackToASprout() {
        place(BlockRegistry.CATTAIL_SPROUT, POS, Direction.UP);
        sneakUse(POS, Direction.UP);
        assertSame(BlockRegistry.CATTAIL.get().func_176223_P(), at(POS));
        sneakUse(POS, Direction.UP);
        assertEquals(big(DoubleBlockHalf.LOWER, false, false), at(POS));
        assertEquals(big(DoubleBlockHalf.UPPER, false, false), at(UP));
        // Sneak-using the upper half advances both halves together.
        sneakUse(UP, Direction.UP);
        assertEquals(big(DoubleBlockHalf.LOWER, true, false), at(POS));
        assertEquals(big(DoubleBlockHalf.UPPER, true, false), at(UP));
        sneakUse(UP, Direction.UP);
        assertSame(BlockRegistry.CATTAIL_SPROUT.get().func_176223_P(), at(POS));
        assertSame(Blocks.field_150350_a.func_176223_P(), at(UP));
        // There were four sneak uses and each was a crop change, so the list holds four
        // CROP_CHANGES entries in order.
        assertEquals(Collections.nCopies(4, CROP_CHANGES), player.criteria);
    }

    @Test
    void aCattailUnderABlockOtherThanAirOrWaterDoesNotGrow() {
        place(BlockRegistry.CATTAIL, POS, Direction.UP);
        // Kelp at UP takes the room that growth needs. The use still reports SUCCESS but changes
        // neither position.
        BlockState above = place(BlockRegistry.KELP, UP, Direction.UP);
        assertEquals(ActionResultType.SUCCESS, sneakUse(POS, Direction.UP));
        assertSame(BlockRegistry.CATTAIL.get().func_176223_P(), at(POS));
        assertSame(above, at(UP));
    }

    @Test
    void waterIsCarriedFromSproutToCattailToBigCattail() {
        // Set on the world directly so the waterlogged flag can be chosen, which the place helper
        // has no way to do.
        world.func_175656_a(POS, BlockRegistry.CATTAIL_SPROUT.get().func_176223_P().func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, true));
        world.func_175656_a(UP, Blocks.field_150355_j.func_176223_P());
        sneakUse(POS, Direction.UP);
        assertEquals(BlockRegistry.CATTAIL.get().func_176223_P().func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, true), at(POS));
        sneakUse(POS, Direction.UP);
        assertEquals(big(DoubleBlockHalf.LOWER, false, true), at(POS));
        assertEquals(big(DoubleBlockHalf.UPPER, false, true), at(UP));
    }

    @Test
    void harvestFromEitherHalfKeepsEachPositionsOwnWater() {
        // Wet lower half, dry upper half, harvested from UP: the lower position stays waterlogged
        // as a sprout.
        world.func_175656_a(POS, big(DoubleBlockHalf.LOWER, true, true));
        world.func_175656_a(UP, big(DoubleBlockHalf.UPPER, true, false));
        sneakUse(UP, Direction.UP);
        BlockState sprout = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P();
        assertEquals(sprout.func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, true), at(POS));
        assertSame(Blocks.field_150350_a.func_176223_P(), at(UP));

        // Flags swapped and harvested from POS: the dry lower half becomes a plain sprout and the
        // wet UP becomes water. Each position's own flag, not the clicked half's, picks what
        // replaces it.
        world.func_175656_a(POS, big(DoubleBlockHalf.LOWER, true, false));
        world.func_175656_a(UP, big(DoubleBlockHalf.UPPER, true, true));
        sneakUse(POS, Direction.UP);
        assertSame(sprout, at(POS));
        assertSame(Blocks.field_150355_j.func_176223_P(), at(UP));
    }

    @Test
    void placingABigCattailSetsBothHalvesAndBreakingEitherRemovesTheOther() {
        place(BlockRegistry.CATTAIL_BIG, POS, Direction.UP);
        assertEquals(big(DoubleBlockHalf.LOWER, false, false), at(POS));
        assertEquals(big(DoubleBlockHalf.UPPER, false, false), at(UP));
        breakBlock(POS);
        assertSame(Blocks.field_150350_a.func_176223_P(), at(UP));

        place(BlockRegistry.CATTAIL_BIG, POS, Direction.UP);
        breakBlock(UP);
        assertSame(Blocks.field_150350_a.func_176223_P(), at(POS));

        // A separate position, so the pairs broken above cannot interfere. Its upper half is
        // forced waterlogged, and breaking the lower half must leave water there.
        BlockPos wet = new BlockPos(0, 70, 0);
        place(BlockRegistry.CATTAIL_BIG, wet, Direction.UP);
        world.func_175656_a(wet.func_177984_a(), big(DoubleBlockHalf.UPPER, false, true));
        breakBlock(wet);
        assertSame(Blocks.field_150355_j.func_176223_P(), at(wet.func_177984_a()));
    }

    @Test
    void aBigCattailIsNotPlacedUnderABlockThatStays() {
        // Kelp at UP blocks the placement, so POS keeps its empty state and the kelp stays.
        BlockState above = place(BlockRegistry.KELP, UP, Direction.UP);
        place(BlockRegistry.CATTAIL_BIG, POS, Direction.UP);
        assertSame(Blocks.field_150350_a.func_176223_P(), at(POS));
        assertSame(above, at(UP));
    }
}
