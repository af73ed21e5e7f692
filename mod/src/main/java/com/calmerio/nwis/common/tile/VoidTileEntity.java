package com.calmerio.nwis.common.tile;

import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.tileentity.EndPortalTileEntity;

/**
 * The tile entity of every void block, drawn by the void renderer with the end portal effect.
 */
public class VoidTileEntity extends EndPortalTileEntity {
    /**
     * get() resolves the registered type, so this works only after VOID_TILE_ENTITY is registered.
     */
    public VoidTileEntity() {
        super(BlockRegistry.VOID_TILE_ENTITY.get());
    }
}
