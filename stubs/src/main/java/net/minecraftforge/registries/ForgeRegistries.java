package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's ForgeRegistries: the block, item and tile entity type registries. */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new Registry<>();

    private static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            if (entries.containsKey(value.getRegistryName())) throw new IllegalArgumentException("Duplicate registration " + value.getRegistryName());
            entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation key) {
            // A name with no entry gives null here, unlike Forge, whose block and item registries
            // give their default entry.
            return entries.get(key);
        }

        @Override
        public Collection<V> getValues() {
            return entries.values();
        }
    }
}
