package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** Stand-in for the game's PlayerEntity, the player who places and uses the mod's blocks. */
public class PlayerEntity extends LivingEntity {
    /** Stands for the game's game mode. */
    public boolean creative;

    public PlayerEntity(World world) {
        super(world);
    }

    public boolean func_184812_l_() {
        return creative;
    }
}
