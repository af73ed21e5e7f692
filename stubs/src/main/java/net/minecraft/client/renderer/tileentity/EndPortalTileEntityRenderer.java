package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.EndPortalTileEntity;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for the game's end-portal renderer, which the mod's VoidBlockTileEntityRenderer
 * extends: it draws func_191286_a layers for the camera's distance, each with func_191287_c.
 */
public class EndPortalTileEntityRenderer<T extends EndPortalTileEntity> extends TileEntityRenderer<T> {
    public EndPortalTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        BlockPos pos = tileEntityIn.func_174877_v();
        BlockPos camera = field_228858_b_.camera;
        double dx = pos.func_177958_n() - camera.func_177958_n();
        double dy = pos.func_177956_o() - camera.func_177956_o();
        double dz = pos.func_177952_p() - camera.func_177952_p();
        int passes = func_191286_a(dx * dx + dy * dy + dz * dz);
        for (int layer = 0; layer < passes; layer++) {
            bufferIn.drawLayer(layer, func_191287_c());
        }
    }

    /** getPasses: 15 layers near the camera, one fewer every 16 blocks away, at least one. */
    protected int func_191286_a(double distanceSq) {
        // The game steps this count down by squared-distance bands instead.
        return Math.max(1, 15 - (int) (Math.sqrt(distanceSq) / 16.0D));
    }

    /** getOffset */
    protected float func_191287_c() {
        return 0.75F;
    }
}
