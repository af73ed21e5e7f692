/*
 * Defines a block that hides faces touching another block of the same kind, and that shears turn
 * into a restrained block. On the server, using it with shears in hand wears the shears. It then
 * swaps in the restrained variant matching this registered block, with its axis taken from the
 * player's horizontal facing. Every other case falls back to the superclass.
 */
package com.calmerio.nwis.common.block.vegitation;

import com.calmerio.nwis.common.block.other.RestrainedDillutedPortalBlock;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SemiInvisibleBlock extends Block {
    public SemiInvisibleBlock(Block.Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    @SuppressWarnings("deprecation")
    public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side) {
        // Extends the inherited rule so that a face next to the same block is also skipped,
        // leaving no inner faces between neighbouring blocks of this kind.
        return super.func_200122_a(state, adjacent, side) || adjacent.func_177230_c() == this;
    }

    @Override @SuppressWarnings({"unchecked", "deprecation"})
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Client calls go straight to the superclass, so the block change and the durability cost
        // happen only on the server.
        if (worldIn.func_201670_d()) return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        // Any ShearsItem qualifies, including subclasses; other items or an empty hand fall
        // through.
        if (!(player.func_184586_b(handIn).func_77973_b() instanceof ShearsItem)) return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        ItemStack itemstack = player.func_184586_b(handIn);
        // Costs one point of durability, except in creative mode, and shears worn out break. The
        // cast is sound because this branch only runs on the server.
        if (!player.func_184812_l_() && itemstack.func_96631_a(1, new Random(), (ServerPlayerEntity)player)) itemstack.func_190918_g(1);

        // the restrained block is oriented across the player's view
        Direction.Axis axis = player.func_174811_aO().func_176740_k();
        // Example: a player facing north or south has axis Z, so the new block gets axis X; facing
        // east or west gives Z.
        if (axis == Direction.Axis.X) axis = Direction.Axis.Z;
        else axis = Direction.Axis.X;

        // Compared by identity with the registered instances, so each variant maps to its matching
        // restrained block.
        if (this == BlockRegistry.DILLUTED_VOID_BLOCK.get()) {
            worldIn.func_175656_a(pos, BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK.get().func_176223_P().func_206870_a(RestrainedDillutedPortalBlock.AXIS, axis));
            return ActionResultType.SUCCESS;
        } if (this == BlockRegistry.DILLUTED_VOID_BLOCK_SEMISOLID.get()) {
            worldIn.func_175656_a(pos, BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK_SEMI.get().func_176223_P().func_206870_a(RestrainedDillutedPortalBlock.AXIS, axis));
            return ActionResultType.SUCCESS;
        }
        // Any other block of this class answers as the superclass does.
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
