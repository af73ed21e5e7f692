package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Stand-in for the game's TileEntityType: a kind of tile entity, and the blocks it is valid for.
 * The world makes each tile entity through its block, so the factory is not kept.
 */
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Set<Block> validBlocks;

    private TileEntityType(Set<Block> validBlocks) {
        this.validBlocks = validBlocks;
    }

    public boolean func_223045_a(Block blockIn) {
        return validBlocks.contains(blockIn);
    }

    public static final class Builder<T extends TileEntity> {
        private final Set<Block> blocks;

        private Builder(Set<Block> blocks) {
            this.blocks = blocks;
        }

        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factoryIn, Block... validBlocks) {
            return new TileEntityType.Builder<>(new HashSet<>(Arrays.asList(validBlocks)));
        }

        public TileEntityType<T> func_206865_a(Type<?> datafixerType) {
            return new TileEntityType<>(blocks);
        }
    }
}
