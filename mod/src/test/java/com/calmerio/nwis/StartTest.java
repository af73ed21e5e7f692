/*
 * Checks what loading the mod registers. All 56 blocks must have the same instance in the block
 * registry and a block item pointing back to them. It also covers the void tile entity type valid
 * for a restrained block, both keys, the renderer for the void tile entity and both criteria
 * triggers under their ids.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.client.render.VoidBlockTileEntityRenderer;
import com.calmerio.nwis.common.tile.VoidTileEntity;
import com.calmerio.nwis.core.keybind.InverseKeybind;
import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.BlockItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest extends ModTest {
    @Test
    void startingTheModRegistersEveryBlockWithItsItemTheTileEntityTheKeysTheRendererAndTheTriggers() {
        // This count must change with any change to the registered blocks.
        assertEquals(56, BlockRegistry.BLOCKS.getEntries().size());
        for (RegistryObject<Block> block : BlockRegistry.BLOCKS.getEntries()) {
            assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId()));
            // The item under each block id must be a BlockItem; a missing or other item fails with
            // an exception here.
            assertSame(block.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getId())).func_179223_d());
        }
        assertSame(BlockRegistry.VOID_TILE_ENTITY.get(), ForgeRegistries.TILE_ENTITIES.getValue(BlockRegistry.VOID_TILE_ENTITY.getId()));
        assertTrue(BlockRegistry.VOID_TILE_ENTITY.get().func_223045_a(BlockRegistry.RESTRAINED_VOID_BLOCK_SEMI.get()));
        assertTrue(ClientRegistry.keyBindings().contains(InverseKeybind.KEYBIND_INVERSE));
        assertTrue(ClientRegistry.keyBindings().contains(InverseKeybind.KEYBIND_BOTHSIDES));
        // A new VoidTileEntity is enough to look up which renderer the dispatcher binds to its
        // type.
        assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147547_b(new VoidTileEntity()) instanceof VoidBlockTileEntityRenderer);
        assertSame(NotWhatItSeems.Triggers.RESTRAIN_VOID, CriteriaTriggers.func_192119_a(RESTRAIN_VOID));
        assertSame(NotWhatItSeems.Triggers.CROP_CHANGES, CriteriaTriggers.func_192119_a(CROP_CHANGES));
    }
}
