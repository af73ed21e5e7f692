package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for the game's BlockItem, the item of each of the mod's blocks: placing it puts the block in the world. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.block = blockIn;
    }

    public Block func_179223_d() {
        return block;
    }

    /** tryPlace: the block's placement state is set, then the block hears it was placed. */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        BlockState state = block.func_196258_a(context);
        if (state == null) return ActionResultType.FAIL;
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        world.func_180501_a(pos, state, 11);
        block.func_180633_a(world, pos, state, context.func_195999_j(), context.func_195996_i());
        // Unlike the game, the held stack is never shrunk here.
        return ActionResultType.SUCCESS;
    }
}
