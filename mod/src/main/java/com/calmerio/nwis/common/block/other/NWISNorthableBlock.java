/*
 * A block whose only state is one horizontal FACING value, declared in the state builder and
 * chosen on placement from the use context.
 */
package com.calmerio.nwis.common.block.other;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;

/**
 * A block that faces one of the four horizontal directions, the one the placer looks along.
 */
public class NWISNorthableBlock extends Block
{
    /**
     * Reuses the horizontal block property, so the name and the four values match those of other
     * horizontal blocks.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public NWISNorthableBlock(AbstractBlock.Properties properties)
    {
        super(properties);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(FACING);
    }

    public BlockState func_196258_a(BlockItemUseContext context)
    {
        // Starts from the default state and changes only FACING, so nothing else about placement
        // affects the result.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f());
    }
}
