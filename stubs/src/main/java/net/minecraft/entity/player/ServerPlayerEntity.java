package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Stand-in for the game's ServerPlayerEntity: the player on the server, with the criteria triggers it fired. */
public class ServerPlayerEntity extends PlayerEntity {
    /** Stands for the player's advancement progress: the id of each trigger fired for this player, in order. */
    public final List<ResourceLocation> criteria = new ArrayList<>();

    public ServerPlayerEntity(World world) {
        super(world);
    }
}
