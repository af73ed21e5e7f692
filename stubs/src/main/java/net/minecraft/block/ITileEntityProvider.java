package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/** Stand-in for the game's ITileEntityProvider: a block whose placed copies each hold a tile entity. */
public interface ITileEntityProvider {
    TileEntity func_196283_a_(IBlockReader worldIn);
}
