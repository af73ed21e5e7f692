/*
 * Adds same-kind face culling to NWISNorthableBlock: on the client, a face that touches another
 * block of this kind is not drawn, on top of whatever the parent already hides.
 */
package com.calmerio.nwis.common.block.vegitation;

import com.calmerio.nwis.common.block.other.NWISNorthableBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SemiInvisibleNorthableBlock extends NWISNorthableBlock {
    public SemiInvisibleNorthableBlock(Block.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    @SuppressWarnings("deprecation")
    public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side) {
        return super.func_200122_a(state, adjacent, side) || adjacent.func_177230_c() == this;
    }
}
