package net.minecraft.tileentity;

/** Stand-in for the game's EndPortalTileEntity: what the end-portal renderer draws. */
public class EndPortalTileEntity extends TileEntity {
    public EndPortalTileEntity(TileEntityType<?> type) {
        super(type);
    }
}
