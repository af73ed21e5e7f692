package com.calmerio.nwis.common.block.other;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * A block that faces any of the six directions: placed, it faces out of the clicked face.
 */
public class NWISOrientableBlock extends Block
{
    /**
     * Unlike NWISNorthableBlock, this property allows all six directions, including UP and DOWN.
     */
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

    public NWISOrientableBlock(AbstractBlock.Properties properties)
    {
        super(properties);
        // Stands upright until placed.
        this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.UP));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(FACING);
    }

    public BlockState func_196258_a(BlockItemUseContext context)
    {
        // Clicking the top of a block gives UP, and clicking a block's east side gives EAST.
        return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
    }
}
