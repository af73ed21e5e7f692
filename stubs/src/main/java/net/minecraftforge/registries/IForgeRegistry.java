package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's IForgeRegistry: the entries of one kind, by name. */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    Collection<V> getValues();
}
