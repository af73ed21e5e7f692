/*
 * Checks placement and shapes of decorative blocks. Facing is taken from the placer or the clicked
 * face. Saplings, mushrooms, the dragon egg and orientable plants each get an outline, and sneak
 * use changes the ladder and lantern.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.common.block.other.NWISNorthableBlock;
import com.calmerio.nwis.common.block.other.NotLadderButLadderBlock;
import com.calmerio.nwis.common.block.vegitation.NetherRootStuff;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class DecorTest extends ModTest {
    @Test
    void aSemiInvisibleNorthableBlockFacesThePlacersDirection() {
        player.facing = Direction.WEST;
        assertEquals(Direction.WEST, place(BlockRegistry.SEMI_INVISIBLE_NORTHABLE_BLOCK, POS, Direction.UP).func_177229_b(NWISNorthableBlock.FACING));
    }

    @Test
    void saplingsMushroomsAndTheDragonEggGetTheirOutlinesAndLetSkylightPass() {
        // Nineteen sapling blocks share one outline: px(2, 0, 2, 14, 12, 14) is 0.125 to 0.875
        // across and 0.75 high.
        for (RegistryObject<Block> sapling : Arrays.asList(BlockRegistry.FAKE_OAK_SAPLING, BlockRegistry.FAKE_BIRCH_SAPLING, BlockRegistry.FAKE_SPRUCE_SAPLING,
                BlockRegistry.FAKE_JUNGLE_SAPLING, BlockRegistry.FAKE_ACACIA_SAPLING, BlockRegistry.FAKE_DARK_OAK_SAPLING, BlockRegistry.FROSTY_SAPLING,
                BlockRegistry.MAPLE_SAPLING, BlockRegistry.MAPLE_SAPLING_ORANGE, BlockRegistry.MAPLE_SAPLING_RED, BlockRegistry.ROSEWOOD_SAPLING,
                BlockRegistry.SERENE_SAPLING, BlockRegistry.SUNNY_SAPLING, BlockRegistry.SWEET_SAPLING, BlockRegistry.WARM_SAPLING, BlockRegistry.WISTERIA_BLUE,
                BlockRegistry.WISTERIA_PINK, BlockRegistry.WISTERIA_PURPLE, BlockRegistry.WISTERIA_WHITE)) {
            // Default states are measured without placing. The registry id is the failure message,
            // so it names the block that differs.
            assertEquals(px(2, 0, 2, 14, 12, 14), outline(sapling.get().func_176223_P()), sapling.getId().toString());
        }
        for (RegistryObject<Block> mushroom : Arrays.asList(BlockRegistry.FAKE_MUSHOOM_1, BlockRegistry.FAKE_MUSHOOM_2, BlockRegistry.FAKE_GLOWSHROOM)) {
            assertEquals(px(5, 0, 5, 11, 6, 11), outline(mushroom.get().func_176223_P()), mushroom.getId().toString());
        }
        BlockState egg = place(BlockRegistry.FAKE_DRAGON_EGG, POS, Direction.UP);
        assertEquals(px(1, 0, 1, 15, 16, 15), outline(egg));
        // The block's own check on the placed egg at POS must return true.
        assertTrue(egg.func_177230_c().func_200123_i(egg, world, POS));
    }

    @Test
    void aLadderTakesTheClickedFaceAndSneakUseAddsTheHitFace() {
        // Placed against the north face, so the state is the default with only NORTH set.
        BlockState placed = place(BlockRegistry.NOT_LADDER_BUT_LADDER, POS, Direction.NORTH);
        assertEquals(placed.func_177230_c().func_176223_P().func_206870_a(NotLadderButLadderBlock.NORTH, true), placed);
        sneakUse(POS, Direction.UP);
        // The sneak use on the up face adds UP and keeps NORTH.
        assertEquals(placed.func_206870_a(NotLadderButLadderBlock.UP, true), at(POS));
    }

    @Test
    void aLanternFacesTheClickedFaceTurnsItsOutlineAndSneakUseFlipsItsAge() {
        BlockState placed = place(BlockRegistry.FAKE_LANTERN, POS, Direction.EAST);
        assertEquals(Direction.EAST, placed.func_177229_b(NetherRootStuff.FACING));
        // The east-facing outline spans x from 0 to 7/16, with y and z from 5/16 to 11/16.
        assertEquals(px(0, 5, 5, 7, 11, 11), outline(POS));
        sneakUse(POS, Direction.EAST);
        // AGE is a flag here, so a sneak use inverts it and leaves FACING alone.
        assertEquals(placed.func_206870_a(NetherRootStuff.AGE, !placed.func_177229_b(NetherRootStuff.AGE)), at(POS));
    }

    @Test
    void orientablePlantsTurnTheirKindsOutlineToTheClickedFace() {
        assertEquals(Direction.DOWN, place(BlockRegistry.FAKE_GRASS, POS, Direction.DOWN).func_177229_b(NetherRootStuff.FACING));
        // Facing down moves the grass outline to the top, with y running from 3/16 to 1.
        assertEquals(px(2, 3, 2, 14, 16, 14), outline(POS));
        // Each plant gets its own height, two apart from the last, so outline reads only that
        // plant's block.
        BlockPos north = new BlockPos(0, 70, 0);
        place(BlockRegistry.FAKE_MUSHROOM, north, Direction.NORTH);
        assertEquals(px(5, 5, 10, 11, 11, 16), outline(north));
        BlockPos west = new BlockPos(0, 72, 0);
        place(BlockRegistry.FAKE_DEAD_BUSH, west, Direction.WEST);
        assertEquals(px(3, 2, 2, 16, 14, 14), outline(west));
        BlockPos south = new BlockPos(0, 74, 0);
        place(BlockRegistry.FAKE_FERN, south, Direction.SOUTH);
        // The fern facing south fills the whole block.
        assertEquals(px(0, 0, 0, 16, 16, 16), outline(south));
    }
}
