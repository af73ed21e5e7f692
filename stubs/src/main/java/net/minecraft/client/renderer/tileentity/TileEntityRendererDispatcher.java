package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the game's TileEntityRendererDispatcher: the renderer bound to each tile entity type, and the camera. */
public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();
    /** Stands for the game's active render info: where the camera is. */
    public BlockPos camera = BlockPos.field_177992_a;

    public void setSpecialRendererInternal(TileEntityType<?> type, TileEntityRenderer<?> renderer) {
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntityIn) {
        return (TileEntityRenderer<E>) renderers.get(tileEntityIn.func_200662_C());
    }
}
