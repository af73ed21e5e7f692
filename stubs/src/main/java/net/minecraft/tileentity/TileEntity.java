package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

/** Stand-in for the game's TileEntity: data a placed block keeps at its position. */
public abstract class TileEntity {
    private final TileEntityType<?> type;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public TileEntity(TileEntityType<?> tileEntityTypeIn) {
        this.type = tileEntityTypeIn;
    }

    public TileEntityType<?> func_200662_C() {
        return type;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos posIn) {
        this.field_174879_c = posIn;
    }
}
