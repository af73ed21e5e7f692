/*
 * Checks the void blocks. Shears used on a dilluted or plain void block swap it for its restrained
 * form, damaging the shears and adding a RESTRAIN_VOID criterion unless the player is creative.
 * Plain uses, client-side uses and spent shears change nothing. Other tests cover the restrained
 * portal's axis and slab outline from the placer's facing, hidden faces between like blocks, the
 * void block's tile entity, and its renderer compared with the end portal renderer.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.common.block.other.RestrainedDillutedPortalBlock;
import com.calmerio.nwis.common.tile.VoidTileEntity;
import com.calmerio.nwis.core.register.BlockRegistry;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.EndPortalTileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.tileentity.EndPortalTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class VoidTest extends ModTest {
    @Test
    void shearsRestrainADillutedVoidBlockAcrossThePlayersView() {
        ItemStack shears = shears();
        player.func_184611_a(Hand.MAIN_HAND, shears);
        place(BlockRegistry.DILLUTED_VOID_BLOCK, POS, Direction.UP);
        // With the new player's facing left as it is, the restrained block gets axis X. The shears
        // take one point of damage and the player gets one criterion.
        assertEquals(ActionResultType.SUCCESS, use(player, POS, Direction.UP));
        assertEquals(BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK.get().func_176223_P().func_206870_a(RestrainedDillutedPortalBlock.AXIS, Direction.Axis.X), at(POS));
        assertEquals(1, shears.func_77952_i());
        assertEquals(Collections.singletonList(RESTRAIN_VOID), player.criteria);

        // Facing west gives axis Z. As a creative player, the shears stay at damage 1.
        player.facing = Direction.WEST;
        player.creative = true;
        place(BlockRegistry.DILLUTED_VOID_BLOCK_SEMISOLID, POS.func_177984_a(), Direction.UP);
        use(player, POS.func_177984_a(), Direction.UP);
        assertEquals(BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK_SEMI.get().func_176223_P().func_206870_a(RestrainedDillutedPortalBlock.AXIS, Direction.Axis.Z), at(POS.func_177984_a()));
        assertEquals(1, shears.func_77952_i());
    }

    @Test
    void voidBlocksChangeNothingWithoutShearsOrOnTheClient() {
        // Both kinds are checked on a plain server use with the player's hand left unset, and on a
        // client use with shears. Both uses must pass and leave the state unchanged.
        for (RegistryObject<Block> block : new RegistryObject[]{BlockRegistry.DILLUTED_VOID_BLOCK, BlockRegistry.VOID_BLOCK}) {
            BlockState placed = place(block, POS, Direction.UP);
            assertEquals(ActionResultType.PASS, use(player, POS, Direction.UP));
            assertSame(placed, at(POS));

            World client = new World(true);
            client.func_175656_a(POS, placed);
            PlayerEntity clientPlayer = new PlayerEntity(client);
            clientPlayer.func_184611_a(Hand.MAIN_HAND, shears());
            assertEquals(ActionResultType.PASS, use(clientPlayer, POS, Direction.UP));
            assertSame(placed, client.func_180495_p(POS));
        }
        // No criterion results from any of the four uses.
        assertTrue(player.criteria.isEmpty());
    }

    @Test
    void facesAgainstTheSameBlockAreHidden() {
        for (RegistryObject<Block> block : new RegistryObject[]{BlockRegistry.DILLUTED_VOID_BLOCK, BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK, BlockRegistry.SEMI_INVISIBLE_NORTHABLE_BLOCK}) {
            BlockState state = block.get().func_176223_P();
            // The face toward an identical state is hidden, while one toward a plain void block is
            // not; all three blocks are checked on the east side.
            assertTrue(block.get().func_200122_a(state, state, Direction.EAST));
            assertFalse(block.get().func_200122_a(state, BlockRegistry.VOID_BLOCK.get().func_176223_P(), Direction.EAST));
        }
    }

    @Test
    void aRestrainedDillutedPortalTakesItsAxisAndSlabFromThePlacersFacing() {
        player.facing = Direction.SOUTH;
        // Facing south gives axis Z and a slab 4/16 thick, with x from 6/16 to 10/16, spanning the
        // full z and height.
        assertEquals(Direction.Axis.Z, place(BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK, POS, Direction.UP).func_177229_b(RestrainedDillutedPortalBlock.AXIS));
        assertEquals(px(6, 0, 0, 10, 16, 16), outline(POS));
        player.facing = Direction.EAST;
        place(BlockRegistry.RESTRAINED_DILLUTED_VOID_BLOCK_SEMI, POS.func_177984_a(), Direction.UP);
        // Facing east turns the slab to span x, with z from 6/16 to 10/16.
        assertEquals(px(0, 0, 6, 16, 16, 10), outline(POS.func_177984_a()));
    }

    @Test
    void aPlacedVoidBlockHoldsItsTileEntityAndShearsRestrainIt() {
        ItemStack shears = shears();
        player.func_184611_a(Hand.MAIN_HAND, shears);
        place(BlockRegistry.VOID_BLOCK, POS, Direction.UP);
        // Placing the void block creates its tile entity, typed with the registered
        // VOID_TILE_ENTITY.
        assertSame(BlockRegistry.VOID_TILE_ENTITY.get(), ((VoidTileEntity) world.func_175625_s(POS)).func_200662_C());
        use(player, POS, Direction.UP);
        assertSame(BlockRegistry.RESTRAINED_VOID_BLOCK.get().func_176223_P(), at(POS));
        place(BlockRegistry.VOID_BLOCK_SEMISOLID, POS.func_177984_a(), Direction.UP);
        use(player, POS.func_177984_a(), Direction.UP);
        assertSame(BlockRegistry.RESTRAINED_VOID_BLOCK_SEMI.get().func_176223_P(), at(POS.func_177984_a()));
        // Two restrains on one pair of shears give damage 2 and two criteria.
        assertEquals(2, shears.func_77952_i());
        assertEquals(Collections.nCopies(2, RESTRAIN_VOID), player.criteria);
    }

    @Test
    void shearsWithOneUseLeftBreakAndRestrainNoMore() {
        // After the first restrain these shears no longer restrain, so the second use passes and
        // leaves the new void block.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(new ShearsItem(new Item.Properties().func_200918_c(1))));
        place(BlockRegistry.VOID_BLOCK, POS, Direction.UP);
        use(player, POS, Direction.UP);
        assertSame(BlockRegistry.RESTRAINED_VOID_BLOCK.get().func_176223_P(), at(POS));
        BlockState placed = place(BlockRegistry.VOID_BLOCK, POS.func_177984_a(), Direction.UP);
        assertEquals(ActionResultType.PASS, use(player, POS.func_177984_a(), Direction.UP));
        assertSame(placed, at(POS.func_177984_a()));
    }

    @Test
    void theBoundRendererDrawsOneEndPortalPassMoreEachAtOffsetOne() {
        BlockPos pos = new BlockPos(40, 64, 0);
        place(BlockRegistry.VOID_BLOCK, pos, Direction.UP);
        TileEntity tile = world.func_175625_s(pos);
        TileEntityRenderer<TileEntity> renderer = TileEntityRendererDispatcher.field_147556_a.func_147547_b(tile);
        List<Float> drawn = new ArrayList<>();
        // The buffer lambda records the offset of every draw. The renderer is the one bound to the
        // tile's type.
        renderer.func_225616_a_(tile, 0, new MatrixStack(), (layer, offset) -> drawn.add(offset), 0, 0);

        // An end portal tile at the same position, drawn by the game's renderer, gives the
        // reference count.
        EndPortalTileEntity portal = new EndPortalTileEntity(null);
        portal.func_174878_a(pos);
        List<Float> portalDrawn = new ArrayList<>();
        IRenderTypeBuffer portalBuffer = (layer, offset) -> portalDrawn.add(offset);
        new EndPortalTileEntityRenderer<>(TileEntityRendererDispatcher.field_147556_a).func_225616_a_(portal, 0, new MatrixStack(), portalBuffer, 0, 0);
        // The void renderer draws one more pass than the end portal renderer, each at offset 1.0:
        // if the portal draws n, drawn holds n + 1 copies of 1.0F.
        assertEquals(Collections.nCopies(portalDrawn.size() + 1, 1.0F), drawn);
    }
}
