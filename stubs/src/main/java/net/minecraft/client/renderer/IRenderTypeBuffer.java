package net.minecraft.client.renderer;

/**
 * Stand-in for the game's IRenderTypeBuffer, where a tile entity renderer draws: here it takes
 * the layers the end-portal renderer draws, each with its colour offset.
 */
public interface IRenderTypeBuffer {
    void drawLayer(int layer, float offset);
}
