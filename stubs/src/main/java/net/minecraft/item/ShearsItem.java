package net.minecraft.item;

/** Stand-in for the game's ShearsItem: the void blocks check for it. */
public class ShearsItem extends Item {
    public ShearsItem(Item.Properties properties) {
        super(properties);
    }
}
