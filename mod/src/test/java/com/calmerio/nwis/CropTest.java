/*
 * Checks the fake crop blocks. Attached stems take the placer's facing and turn into their plain
 * stem on a sneak use. Beetroot and nether wart step through four ages, each with its own outline
 * height.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.common.block.crop.FakeAttachedBlock;
import com.calmerio.nwis.common.block.crop.FakeBeetrootBlock;
import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class CropTest extends ModTest {
    @Test
    void anAttachedStemFacesThePlacerAndSneakUseTurnsItIntoItsPlainStem() {
        player.facing = Direction.EAST;
        BlockState placed = place(BlockRegistry.FAKE_ATTACHED_MELON_STEM, POS, Direction.UP);
        assertEquals(Direction.EAST, placed.func_177229_b(FakeAttachedBlock.FACING));
        // Facing east stretches the outline to the east edge: x runs from 6/16 to 1, the height is
        // 10/16, and z runs from 6/16 to 10/16.
        assertEquals(px(6, 0, 6, 16, 10, 10), outline(POS));
        assertEquals(ActionResultType.SUCCESS, use(player, POS, Direction.UP));
        assertSame(placed, at(POS));
        sneakUse(POS, Direction.UP);
        assertSame(BlockRegistry.FAKE_MELON_STEM.get().func_176223_P(), at(POS));

        place(BlockRegistry.FAKE_ATTACHED_PUMPKIN_STEM, POS.func_177984_a(), Direction.UP);
        sneakUse(POS.func_177984_a(), Direction.UP);
        // Compared by block, not state, so the pumpkin stem's properties are not checked.
        assertSame(BlockRegistry.FAKE_PUMPKIN_STEM.get(), at(POS.func_177984_a()).func_177230_c());
    }

    @Test
    void sneakUseStepsTheBeetrootThroughItsAgesAndWrapsAtThree() {
        assertAges(BlockRegistry.FAKE_BEETROOT, 2, 4, 6, 8);
    }

    @Test
    void sneakUseStepsTheNetherWartThroughItsAgesAndWrapsAtThree() {
        assertAges(BlockRegistry.FAKE_NETHER_WART, 5, 8, 11, 14);
    }

    /**
     * heights holds the outline top in pixels for ages 0 to 3, indexed by age.
     */
    private void assertAges(RegistryObject<Block> crop, int... heights) {
        place(crop, POS, Direction.UP);
        // Five steps: step 4 gives age 4 % 4 = 0, so the last check proves that the fourth sneak
        // use wrapped age 3 back to 0.
        for (int step = 0; step <= 4; step++) {
            int age = step % 4;
            assertEquals(age, at(POS).func_177229_b(FakeBeetrootBlock.AGE));
            assertEquals(px(0, 0, 0, 16, heights[age], 16), outline(POS));
            sneakUse(POS, Direction.UP);
        }
    }
}
