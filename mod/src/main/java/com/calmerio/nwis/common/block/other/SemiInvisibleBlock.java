/*
 * Defines a plain block that, on the server, turns into a restrained, axis-aligned panel block
 * when used with shears. The use handler sends client-side calls and non-shear uses to the parent.
 * Otherwise it fires the RESTRAIN_VOID trigger, wears the shears unless func_184812_l_ holds,
 * picks the axis across the player's facing, and swaps in the matching restrained block for the
 * two registered kinds. On the client, the side check treats a neighbour of the same block as
 * matching.
 */
package com.calmerio.nwis.common.block.other;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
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
	public SemiInvisibleBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side)
	{
		// The parent's answer comes first; a neighbour of this same block also counts as true.
		return super.func_200122_a(state, adjacent, side) || adjacent.func_177230_c() == this;
	}

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client defers to the parent, so only the server replaces the block and fires the
        // trigger.
        if (worldIn.func_201670_d()) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        if (!(player.func_184586_b(handIn).func_77973_b() instanceof ShearsItem)) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        // The cast holds because only server-side players get past the client check above.
        NotWhatItSeems.Triggers.RESTRAIN_VOID.trigger((ServerPlayerEntity) player);

        ItemStack itemstack = player.func_184586_b(handIn);
       if (!player.func_184812_l_()) {
    	   // Shears that this use wears out break.
    	   if (itemstack.func_96631_a(1, new Random(), (ServerPlayerEntity)player)) itemstack.func_190918_g(1);
    	}
       // The restrained block lies across the player's horizontal facing.
       Direction.Axis axis = player.func_174811_aO().func_176740_k();
       // The facing axis is turned a quarter. Facing east or west (X) gives Z, so the Z panel
       // spans left to right in front of the player; facing north or south gives X.
       if(axis == Direction.Axis.X) {
           axis = Direction.Axis.Z;
       }
       else {
           axis = Direction.Axis.X;
       }
       // Each of the two registered kinds maps to its own restrained counterpart with the chosen
       // AXIS. Any other block of this class defers to the parent, after the trigger and wear
       // above have already happened.
       if(this == BlockRegistry.DILLUTED_VOID_BLOCK.get()) {
           worldIn.func_175656_a(pos, BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK.get().func_176223_P().func_206870_a(RestrainedDillutedPortalBlock.AXIS, axis));
           return ActionResultType.SUCCESS;
       }
       else if(this == BlockRegistry.DILLUTED_VOID_BLOCK_SEMISOLID.get()) {
           worldIn.func_175656_a(pos, BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK_SEMI.get().func_176223_P().func_206870_a(RestrainedDillutedPortalBlock.AXIS, axis));
           return ActionResultType.SUCCESS;
       }
       
       return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
