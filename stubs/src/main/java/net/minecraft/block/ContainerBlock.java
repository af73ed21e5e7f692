package net.minecraft.block;

/** Stand-in for the game's ContainerBlock, base of the mod's VoidBlock: a block with a tile entity. */
public abstract class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
