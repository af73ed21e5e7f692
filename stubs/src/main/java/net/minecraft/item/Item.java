package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game's Item: a kind of item, which may wear out. */
public class Item extends ForgeRegistryEntry<Item> {
    final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public static class Properties {
        private int maxDamage;

        public Item.Properties func_200918_c(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            return this;
        }
    }
}
