package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game's AbstractBlock: the base of Block, here only its Properties. */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    /**
     * The properties are dropped, unlike the game.
     */
    protected AbstractBlock(AbstractBlock.Properties properties) {
    }

    public static class Properties {
        /** The stand-in's blocks behave alike whatever their material. */
        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new AbstractBlock.Properties();
        }
    }
}
