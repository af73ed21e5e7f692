/*
 * Defines a block backed by a VoidTileEntity that, on the server, becomes its restrained form when
 * used with shears. Each placed block gets a new tile entity through the factory method. The use
 * handler follows the same steps as SemiInvisibleBlock's, but it swaps in the restrained block's
 * default state with no axis to choose.
 */
package com.calmerio.nwis.common.block.other;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.common.tile.VoidTileEntity;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class VoidBlock extends ContainerBlock {

    public VoidBlock(AbstractBlock.Properties builder) {
        super(builder);
    }
    

    /**
     * Each call builds a fresh VoidTileEntity, so no tile entity is shared between positions.
     */
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new VoidTileEntity();
    }
    
        
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Client calls and uses without shears are handed to the parent before any trigger or
        // wear.
        if (worldIn.func_201670_d()) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        if (!(player.func_184586_b(handIn).func_77973_b() instanceof ShearsItem)) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        // The trigger fires before the block check, so it also fires for blocks of this class that
        // match neither registered kind.
        NotWhatItSeems.Triggers.RESTRAIN_VOID.trigger((ServerPlayerEntity) player);

        ItemStack itemstack = player.func_184586_b(handIn);
       if (!player.func_184812_l_()) {
    	   // Shears that this use wears out break.
    	   if (itemstack.func_96631_a(1, new Random(), (ServerPlayerEntity)player)) itemstack.func_190918_g(1);
    	}
       
       // The two registered kinds map to their own restrained blocks in default state; any other
       // block of this class defers to the parent.
       if(this == BlockRegistry.VOID_BLOCK.get()) {
           worldIn.func_175656_a(pos, BlockRegistry.RESTRAINED_VOID_BLOCK.get().func_176223_P());
           return ActionResultType.SUCCESS;
       }
       else if(this == BlockRegistry.VOID_BLOCK_SEMISOLID.get()) {
           worldIn.func_175656_a(pos, BlockRegistry.RESTRAINED_VOID_BLOCK_SEMI.get().func_176223_P());
           return ActionResultType.SUCCESS;
       }
       
       return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
