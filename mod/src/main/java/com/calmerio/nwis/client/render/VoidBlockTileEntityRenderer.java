/*
 * Renders VoidTileEntity blocks by reusing the end-portal tile entity renderer: the draw call is
 * passed through unchanged, and two inherited hooks are altered, one adding one to the
 * superclass's result for a distance and the other returning a constant.
 */
package com.calmerio.nwis.client.render;

import com.calmerio.nwis.common.tile.VoidTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.EndPortalTileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

public class VoidBlockTileEntityRenderer extends EndPortalTileEntityRenderer<VoidTileEntity> {
    public VoidBlockTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(VoidTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Passes every argument through unchanged to the end-portal renderer.
        super.func_225616_a_(tileEntityIn, partialTicks, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    @Override
    protected int func_191286_a(double distance) {
        // Shifts the superclass's value by exactly one for every distance, e.g. 3 becomes 4.
        return super.func_191286_a(distance) + 1;
    }

    /**
     * Returns a fixed 1.0 whatever the tile entity's state.
     */
    protected float func_191287_c() {
        return 1.0F;
    }
}
