package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.world.World;

/**
 * Stand-in for the game's Entity: the world it is in, where it looks and whether it sneaks. The
 * two public fields stand for the game's rotation and pose, which whoever drives the entity sets.
 */
public class Entity {
    public World field_70170_p;
    /**
     * Starts north; the game's starts south.
     */
    public Direction facing = Direction.NORTH;
    public boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public Direction func_174811_aO() {
        return facing;
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public boolean func_213453_ef() {
        return sneaking;
    }
}
