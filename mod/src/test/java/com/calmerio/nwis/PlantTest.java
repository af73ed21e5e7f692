/*
 * Checks tall orientable grass, corals and kelp. The grass's upper half goes one block along the
 * clicked face and is tied to the lower half on break and placement. Corals get their outlines and
 * a side fan becomes a wall fan, while kelp flips its grown flag on a sneak use.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.common.block.vegitation.corals.CoralWallFanBlock;
import com.calmerio.nwis.common.block.vegitation.kelp.KelpBlock;
import com.calmerio.nwis.common.block.vegitation.vanilla.TallOrientableBlock;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class PlantTest extends ModTest {
    @Test
    void aTallOrientablePlantSetsItsUpperHalfAlongItsFacingAndBreakingOneHalfClearsTheOther() {
        // Placed against the south face, so the upper half is expected at the south neighbour, not
        // above.
        BlockPos upper = POS.func_177972_a(Direction.SOUTH);
        BlockState lower = place(BlockRegistry.FAKE_TALL_GRASS, POS, Direction.SOUTH);
        assertEquals(DoubleBlockHalf.LOWER, lower.func_177229_b(TallOrientableBlock.HALF));
        // The upper half equals the lower state except for HALF, so facing and every other
        // property are shared.
        assertEquals(lower.func_206870_a(TallOrientableBlock.HALF, DoubleBlockHalf.UPPER), at(upper));
        breakBlock(POS);
        assertSame(Blocks.field_150350_a, at(upper).func_177230_c());
    }

    @Test
    void aTallOrientablePlantIsNotPlacedWhereABlockStandsInItsUpperHalfsWay() {
        // Kelp stands where the upper half would go, so the grass placement is refused and the
        // kelp is untouched.
        BlockState inTheWay = place(BlockRegistry.KELP, POS.func_177972_a(Direction.SOUTH), Direction.UP);
        place(BlockRegistry.FAKE_TALL_GRASS, POS, Direction.SOUTH);
        assertSame(Blocks.field_150350_a.func_176223_P(), at(POS));
        assertSame(inTheWay, at(POS.func_177972_a(Direction.SOUTH)));
    }

    @Test
    void breakingTheUpperHalfLeavesWaterWhereTheLowerHalfWasWaterlogged() {
        BlockState lower = place(BlockRegistry.FAKE_TALL_GRASS, POS, Direction.WEST);
        // The lower half is waterlogged by hand. Breaking the upper half at its west neighbour
        // must then leave the water block in place of the lower half.
        world.func_175656_a(POS, lower.func_206870_a(TallOrientableBlock.WATERLOGGED, true));
        breakBlock(POS.func_177972_a(Direction.WEST));
        assertSame(Blocks.field_150355_j, at(POS).func_177230_c());
    }

    @Test
    void coralsHaveTheirOutlinesAndAFanOnASideBecomesAWallFan() {
        assertEquals(px(2, 0, 2, 14, 15, 14), outline(place(BlockRegistry.SMALL_CORAL, POS, Direction.UP)));
        // The shower coral's outline starts at 1/16 and reaches the top.
        assertEquals(px(2, 1, 2, 14, 16, 14), outline(place(BlockRegistry.SHOWER_CORAL, POS.func_177984_a(), Direction.UP)));
        BlockPos top = new BlockPos(0, 70, 0);
        BlockState floorFan = place(BlockRegistry.FAN_CORAL, top, Direction.UP);
        assertSame(BlockRegistry.FAN_CORAL.get().func_176223_P(), floorFan);
        assertEquals(px(2, 0, 2, 14, 4, 14), outline(floorFan));
        BlockPos side = new BlockPos(0, 72, 0);
        // On a west face, the fan item gives the wall fan with FACING west instead of the floor
        // fan.
        assertEquals(BlockRegistry.FAN_CORAL_WALL.get().func_176223_P().func_206870_a(CoralWallFanBlock.FACING, Direction.WEST), place(BlockRegistry.FAN_CORAL, side, Direction.WEST));
    }

    @Test
    void kelpStartsGrownAndSneakUseFlipsGrownAndItsOutline() {
        assertTrue(place(BlockRegistry.KELP, POS, Direction.UP).func_177229_b(KelpBlock.isGrown));
        assertEquals(px(2, 0, 2, 14, 16, 14), outline(POS));
        sneakUse(POS, Direction.UP);
        assertFalse(at(POS).func_177229_b(KelpBlock.isGrown));
        // Not grown lowers the outline top from 16/16 to 9/16.
        assertEquals(px(2, 0, 2, 14, 9, 14), outline(POS));
        assertEquals(Collections.singletonList(CROP_CHANGES), player.criteria);
    }
}
