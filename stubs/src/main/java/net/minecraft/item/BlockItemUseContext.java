package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** Stand-in for the game's BlockItemUseContext: a player placing a block against the face of another. */
public class BlockItemUseContext {
    private final PlayerEntity player;
    private final ItemStack stack;
    private final BlockRayTraceResult hit;

    public BlockItemUseContext(PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
        this.player = player;
        this.stack = heldItem;
        this.hit = rayTraceResultIn;
    }

    /** The position the new block goes to: next to the clicked block, on the clicked face. */
    public BlockPos func_195995_a() {
        // Always offset here; the game keeps the clicked position when that block can be replaced.
        return hit.func_216350_a().func_177972_a(hit.func_216354_b());
    }

    public Direction func_196000_l() {
        return hit.func_216354_b();
    }

    public Direction func_195992_f() {
        return player.func_174811_aO();
    }

    public World func_195991_k() {
        return player.field_70170_p;
    }

    public PlayerEntity func_195999_j() {
        return player;
    }

    public ItemStack func_195996_i() {
        return stack;
    }
}
