/*
 * Gives each test class a loaded mod, plus a fresh server world and player for each test. Helpers
 * place, use and break blocks the way the player would, and they read results back from world, so
 * they show what the block code left there. Player state such as sneaking and facing persists
 * within a test, while the key states are reset before each test.
 */
package com.calmerio.nwis;

import com.calmerio.nwis.core.keybind.InverseKeybind;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The game's side of each test: the mod started by the loader, a server world and a player in it. */
abstract class ModTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Criterion ids that tests compare with the player's criteria list after uses.
     */
    static final ResourceLocation CROP_CHANGES = new ResourceLocation("nwis:crop_changes");
    static final ResourceLocation RESTRAIN_VOID = new ResourceLocation("nwis:restrain_void");

    World world;
    ServerPlayerEntity player;

    /**
     * Loads the mod once per test class, before any world exists.
     */
    @BeforeAll
    static void startMod() throws Exception {
        ModLoader.load(NotWhatItSeems.class);
    }

    @BeforeEach
    void newWorld() {
        world = new World(false);
        player = new ServerPlayerEntity(world);
        // Channel messages now go to this player. Both static keys are released so that no key
        // pressed in an earlier test carries over.
        SimpleChannel.connection = player;
        InverseKeybind.KEYBIND_INVERSE.func_225593_a_(false);
        InverseKeybind.KEYBIND_BOTHSIDES.func_225593_a_(false);
    }

    /** The player places the block's item on the given face of the block behind pos, so that it lands at pos. */
    BlockState place(RegistryObject<? extends Block> block, BlockPos pos, Direction face) {
        BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(block.getId());
        // The block the item is used against, one step from pos opposite the face: place(.., POS,
        // UP) clicks the up face of the block below POS.
        BlockPos against = pos.func_177972_a(face.func_176734_d());
        item.func_195942_a(new BlockItemUseContext(player, Hand.MAIN_HAND, new ItemStack(item), hit(against, face)));
        // Reads pos back whether or not placement happened, so a refused placement returns what
        // was already there.
        return at(pos);
    }

    ActionResultType use(PlayerEntity user, BlockPos pos, Direction face) {
        // The state and world come from the user, so a client player acts on its own world.
        BlockState state = user.field_70170_p.func_180495_p(pos);
        return state.func_177230_c().func_225533_a_(state, user.field_70170_p, pos, user, Hand.MAIN_HAND, hit(pos, face));
    }

    ActionResultType sneakUse(BlockPos pos, Direction face) {
        // Sneaking is never cleared, so later use calls with player in the same test also sneak.
        player.sneaking = true;
        return use(player, pos, face);
    }

    void breakBlock(BlockPos pos) {
        BlockState state = at(pos);
        state.func_177230_c().func_176208_a(world, pos, state, player);
    }

    BlockState at(BlockPos pos) {
        return world.func_180495_p(pos);
    }

    AxisAlignedBB outline(BlockPos pos) {
        return outline(at(pos));
    }

    AxisAlignedBB outline(BlockState state) {
        // Always measured at POS with no context, whatever position the state came from.
        return state.func_177230_c().func_220053_a(state, world, POS, null).func_197752_a();
    }

    /**
     * Converts pixels to block units: px(2, 0, 2, 14, 12, 14) gives 0.125, 0, 0.125, 0.875, 0.75,
     * 0.875.
     */
    static AxisAlignedBB px(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    static ItemStack shears() {
        return new ItemStack(new ShearsItem(new Item.Properties().func_200918_c(238)));
    }

    static BlockRayTraceResult hit(BlockPos pos, Direction face) {
        return new BlockRayTraceResult(new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), face, pos, false);
    }
}
