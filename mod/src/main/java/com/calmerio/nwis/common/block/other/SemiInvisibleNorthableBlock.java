/*
 * Adds to NWISNorthableBlock only a client-side side check. It returns true when the neighbour is
 * this same block, and otherwise gives the parent's answer.
 */
package com.calmerio.nwis.common.block.other;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SemiInvisibleNorthableBlock extends NWISNorthableBlock
{

    public SemiInvisibleNorthableBlock(AbstractBlock.Properties properties) 
    {
        super(properties);
    }
    
    @OnlyIn(Dist.CLIENT)
    public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side)
    {
        return super.func_200122_a(state, adjacent, side) || adjacent.func_177230_c() == this;
    }
}
