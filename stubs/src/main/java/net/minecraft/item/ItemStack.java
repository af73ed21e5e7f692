package net.minecraft.item;

import java.util.Random;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Stand-in for the game's ItemStack: an item in a hand, how many, and the damage it has taken. */
public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;
    private int damage;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** getItem: none once the stack is used up. */
    public Item func_77973_b() {
        // An empty stack gives null here; the game gives air.
        return count > 0 ? item : null;
    }

    /** shrink */
    public void func_190918_g(int quantity) {
        count -= quantity;
    }

    public int func_77952_i() {
        return damage;
    }

    /** attemptDamageItem: adds the damage to a wearing item; true when the item breaks. */
    public boolean func_96631_a(int amount, Random rand, ServerPlayerEntity damager) {
        if (item == null || item.maxDamage <= 0) return false;
        damage += amount;
        return damage >= item.maxDamage;
    }
}
