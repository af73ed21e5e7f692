/*
 * Checks every registered block that is waterloggable. Still water must fill its dry default state
 * once but not twice, and the wet state must report still water. The wet state, not the dry one,
 * must also schedule a water tick when its neighbour above changes, and the last line pins the
 * number of such blocks.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class WaterTest extends ModTest {
    @Test
    void flowingWaterWaterlogsEveryDryBlockWhichThenHoldsStillWaterAndTicksOnNeighbourChanges() {
        int waterloggable = 0;
        for (RegistryObject<Block> entry : BlockRegistry.BLOCKS.getEntries()) {
            // Blocks not implementing IWaterLoggable are skipped and not counted.
            if (!(entry.get() instanceof IWaterLoggable)) continue;
            waterloggable++;
            Block block = entry.get();
            BlockState dry = block.func_176223_P();
            world.func_175656_a(POS, dry);
            assertTrue(((IWaterLoggable) block).func_204509_a(world, POS, dry, Fluids.field_204546_a.func_207204_a(false)), entry.getId().toString());
            BlockState wet = at(POS);
            assertEquals(dry.func_206870_a(BlockStateProperties.field_208198_y, true), wet);
            assertSame(Fluids.field_204546_a.func_207204_a(false), block.func_204507_t(wet), entry.getId().toString());
            // A second fill on the already wet state must be refused.
            assertFalse(((IWaterLoggable) block).func_204509_a(world, POS, wet, Fluids.field_204546_a.func_207204_a(false)));

            // A fresh world per block, so ticks scheduled by earlier blocks cannot satisfy these
            // checks.
            World fresh = new World(false);
            fresh.func_180501_a(POS, dry, 16);
            fresh.func_175656_a(POS.func_177984_a(), Blocks.field_150355_j.func_176223_P());
            // With the dry block in place and water set above it, no water tick may be scheduled
            // at POS.
            assertFalse(fresh.func_205219_F_().func_205359_a(POS, Fluids.field_204546_a));
            fresh.func_180501_a(POS, wet, 16);
            fresh.func_175656_a(POS.func_177984_a(), Blocks.field_150350_a.func_176223_P());
            assertTrue(fresh.func_205219_F_().func_205359_a(POS, Fluids.field_204546_a), entry.getId().toString());
        }
        // 47 of the 56 registered blocks are waterloggable.
        assertEquals(47, waterloggable);
    }
}
