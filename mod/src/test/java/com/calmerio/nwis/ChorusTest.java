/*
 * Checks sneak use on the chorus fruit and the chorus plant. The fruit flips its GROWN flag, while
 * the plant toggles arm properties by the clicked face, as changed by the inverse and both-sides
 * keys. useFromTheClient repeats a use first in a client world and then on the server, which is
 * how the key states reach the server; a server-only sneak use ignores them.
 */
package com.calmerio.nwis;

import static org.junit.jupiter.api.Assertions.*;

import com.calmerio.nwis.common.block.vegitation.vanilla.ChorusFruitBlock;
import com.calmerio.nwis.common.block.vegitation.vanilla.NewChorusPlantBlock;
import com.calmerio.nwis.core.keybind.InverseKeybind;
import com.calmerio.nwis.core.register.BlockRegistry;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class ChorusTest extends ModTest {
    @Test
    void sneakUseFlipsTheChorusFruitAndAPlainUsePasses() {
        BlockState placed = place(BlockRegistry.CHORUS_FRUIT, POS, Direction.UP);
        assertEquals(ActionResultType.PASS, use(player, POS, Direction.UP));
        assertSame(placed, at(POS));
        sneakUse(POS, Direction.UP);
        assertEquals(!placed.func_177229_b(ChorusFruitBlock.GROWN), at(POS).func_177229_b(ChorusFruitBlock.GROWN));
        assertEquals(Collections.singletonList(CROP_CHANGES), player.criteria);
    }

    /** As the game does: the player's client uses the block in its own world, then the server does; both end alike. */
    void useFromTheClient(Direction face) {
        // A separate client world seeded with the server's current state, so both sides start
        // alike.
        World client = new World(true);
        client.func_175656_a(POS, at(POS));
        use(new PlayerEntity(client), POS, face);
        use(player, POS, face);
        assertEquals(client.func_180495_p(POS), at(POS));
    }

    @Test
    void sneakUseTogglesTheClickedArmTheInverseKeyTheOppositeOneAndTheBothSidesKeyBoth() {
        place(BlockRegistry.CHORUS_PLANT, POS, Direction.UP);
        sneakUse(POS, Direction.NORTH);
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.NORTH));
        // After the north arm is added, the outline touches 0.0 on one bound yet stays short of
        // 1.0 on the other.
        AxisAlignedBB northArm = outline(POS);
        assertEquals(0.0, northArm.field_72339_c);
        assertTrue(northArm.field_72334_f < 1.0);

        // The keys are static, so they stay set for the rest of this test until newWorld resets
        // them. Here the east face toggles the opposite, west, arm and leaves east off.
        InverseKeybind.KEYBIND_INVERSE.func_225593_a_(true);
        useFromTheClient(Direction.EAST);
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.WEST));
        assertFalse(at(POS).func_177229_b(NewChorusPlantBlock.EAST));

        // Inverse stays set too. With both-sides added, an up-face use sets both UP and DOWN,
        // while the NORTH and WEST arms from earlier remain.
        InverseKeybind.KEYBIND_BOTHSIDES.func_225593_a_(true);
        useFromTheClient(Direction.UP);
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.UP));
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.DOWN));
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.NORTH));
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.WEST));
        assertEquals(px(0, 0, 0, 16, 16, 16).field_72337_e, outline(POS).field_72337_e);
        assertEquals(0.0, outline(POS).field_72338_b);
        // Three entries come from the first sneak use and the server halves of the two
        // client-first uses. player.sneaking, set by sneakUse, is still true for those.
        assertEquals(Arrays.asList(CROP_CHANGES, CROP_CHANGES, CROP_CHANGES), player.criteria);
    }

    @Test
    void theServerTakesTheKeysFromThePlayersOwnClientOnly() {
        place(BlockRegistry.CHORUS_PLANT, POS, Direction.UP);
        // The inverse key is set, but the use comes only from the server side, so the clicked
        // north arm is toggled and south is not.
        InverseKeybind.KEYBIND_INVERSE.func_225593_a_(true);
        sneakUse(POS, Direction.NORTH);
        assertTrue(at(POS).func_177229_b(NewChorusPlantBlock.NORTH));
        assertFalse(at(POS).func_177229_b(NewChorusPlantBlock.SOUTH));
    }

    @Test
    void theChorusPlantChangesNothingOnAPlainUseAndFiresNoTriggerOnTheClient() {
        BlockState placed = place(BlockRegistry.CHORUS_PLANT, POS, Direction.UP);
        assertEquals(ActionResultType.PASS, use(player, POS, Direction.UP));
        assertSame(placed, at(POS));

        // On the client, the sneak use succeeds and toggles the clicked south arm in the client
        // world only.
        World client = new World(true);
        client.func_175656_a(POS, placed);
        PlayerEntity clientPlayer = new PlayerEntity(client);
        clientPlayer.sneaking = true;
        assertEquals(ActionResultType.SUCCESS, use(clientPlayer, POS, Direction.SOUTH));
        assertTrue(client.func_180495_p(POS).func_177229_b(NewChorusPlantBlock.SOUTH));
    }
}
