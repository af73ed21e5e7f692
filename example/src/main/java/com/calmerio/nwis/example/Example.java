/*
 * Runs the mod end to end. Loading the mod class fills the registries; then one server-side player
 * places and uses blocks through place and use, and both aim with hit at a block's centre. The
 * world and player fields hold all shared state. Sneaking, facing and held item carry over from
 * one stage to the next, so the stages must run in the order written. After each stage the code
 * prints the state left behind.
 */
package com.calmerio.nwis.example;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.core.keybind.InverseKeybind;
import com.calmerio.nwis.core.register.BlockRegistry;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's part, played through the stand-in: starts the mod, then a player in a server world
 * places and uses a few of its blocks and the example prints what each left.
 */
public class Example {
    /**
     * The server-side world that place, use and every printed read act on; the chorus stage builds
     * a second, separate world with true.
     */
    static final World world = new World(false);
    /**
     * The only player on the server side; each stage inherits the flags and held item that earlier
     * stages set on it.
     */
    static final ServerPlayerEntity player = new ServerPlayerEntity(world);

    public static void main(String[] args) throws Exception {
        // Must come first: every RegistryObject.get() below, such as
        // BlockRegistry.CATTAIL_SPROUT.get(), needs the deferred registers that the mod's
        // constructor attaches to the event bus.
        ModLoader.load(NotWhatItSeems.class);
        // Set before any block is used, since the client-side chorus use later goes through the
        // channel that carries held keys with sendToServer.
        SimpleChannel.connection = player;
        // Each register call in BlockRegistry adds one block and one item, so the two counts grow
        // together.
        System.out.println("started nwis: " + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size()
                + " items, tile entity type " + BlockRegistry.VOID_TILE_ENTITY.get().getRegistryName() + ", " + ClientRegistry.keyBindings().size() + " key bindings");

        // place returns the position it was given, so cattail is (0, 0, 0), and the item is used
        // against the top face of (0, -1, 0).
        BlockPos cattail = place(BlockRegistry.CATTAIL_SPROUT.get(), new BlockPos(0, 0, 0));
        System.out.println("placed:             " + world.func_180495_p(cattail));
        // Stays on for both cattail uses and the chorus stage, and is cleared only before the void
        // block.
        player.sneaking = true;
        use(cattail, Direction.UP);
        System.out.println("sneak-use:          " + world.func_180495_p(cattail));
        use(cattail, Direction.UP);
        System.out.println("sneak-use, lower:   " + world.func_180495_p(cattail));
        System.out.println("           upper:   " + world.func_180495_p(cattail.func_177984_a()));

        // At x = 2, clear of the cattail and of the position above it that the cattail prints
        // read.
        BlockPos chorus = place(BlockRegistry.CHORUS_PLANT.get(), new BlockPos(2, 0, 0));
        // The key is held on the player's client, which uses the block in its own world first and
        // tells the server which keys it held.
        InverseKeybind.KEYBIND_INVERSE.func_225593_a_(true);
        // Built with true, unlike the server world, for the client-side use that follows.
        World client = new World(true);
        BlockState clientState = world.func_180495_p(chorus);
        // Copies the server's state at the chorus position into the client world, so the
        // client-side use starts from the same block.
        client.func_175656_a(chorus, clientState);
        // Uses the block as a fresh player in the client world, with the same north-face hit as
        // the server use below; it runs first so the held keys are sent before the server acts.
        clientState.func_177230_c().func_225533_a_(clientState, client, chorus, new PlayerEntity(client), Hand.MAIN_HAND, hit(chorus, Direction.NORTH));
        use(chorus, Direction.NORTH);
        // Released after both uses, so no later stage sees the key held.
        InverseKeybind.KEYBIND_INVERSE.func_225593_a_(false);
        BlockState chorusState = world.func_180495_p(chorus);
        System.out.println("chorus plant, north face used with the inverse key: " + chorusState);
        System.out.println("  outline " + chorusState.func_177230_c().func_220053_a(chorusState, world, chorus, null).func_197752_a());

        // Cleared so the void block is placed and sheared by a standing player.
        player.sneaking = false;
        BlockPos voidPos = place(BlockRegistry.VOID_BLOCK.get(), new BlockPos(4, 0, 0));
        // VOID_BLOCK is one of the four blocks given to VOID_TILE_ENTITY's builder, which is why a
        // tile entity is read back here.
        TileEntity tile = world.func_175625_s(voidPos);
        // Looks up the renderer bound to VOID_TILE_ENTITY in the mod's clientSetup.
        TileEntityRenderer<TileEntity> renderer = TileEntityRendererDispatcher.field_147556_a.func_147547_b(tile);
        StringBuilder layers = new StringBuilder();
        // The buffer lambda only records each offset passed to it, so layers ends up as one
        // space-separated number per layer requested; the remaining arguments are 0.0F, 0 and 0.
        renderer.func_225616_a_(tile, 0.0F, new MatrixStack(), (layer, offset) -> layers.append(" ").append(offset), 0, 0);
        System.out.println("void block holds " + tile.getClass().getSimpleName() + ", drawn by " + renderer.getClass().getSimpleName() + " with layer offsets" + layers);

        // The same stack object is read at the end for its damage, so both shearing uses below
        // count against it.
        ItemStack shears = new ItemStack(new ShearsItem(new Item.Properties().func_200918_c(238)));
        player.func_184611_a(Hand.MAIN_HAND, shears);
        // The diluted block's printed result is labelled with this facing, so it is set before
        // either shearing use.
        player.facing = Direction.EAST;
        use(voidPos, Direction.UP);
        System.out.println("void block sheared: " + world.func_180495_p(voidPos));
        // At x = 6; DILLUTED_VOID_BLOCK is not one of the blocks VOID_TILE_ENTITY is built for.
        BlockPos diluted = place(BlockRegistry.DILLUTED_VOID_BLOCK.get(), new BlockPos(6, 0, 0));
        use(diluted, Direction.UP);
        System.out.println("diluted void block sheared facing east: " + world.func_180495_p(diluted));
        // Read once after every use, so the criteria show what all stages together left.
        System.out.println("shears damage " + shears.func_77952_i() + ", player criteria " + player.criteria);
    }

    // Places the block's item on top of the block below pos.
    static BlockPos place(Block block, BlockPos pos) {
        // Finds the item by the block's own registry name, which works because
        // BlockRegistry.register gives each block's BlockItem the same name.
        BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName());
        // Uses a fresh one-item stack instead of the player's hand, so placing does not touch what
        // the player holds, such as the shears set later.
        item.func_195942_a(new BlockItemUseContext(player, Hand.MAIN_HAND, new ItemStack(item), hit(pos.func_177977_b(), Direction.UP)));
        return pos;
    }

    static void use(BlockPos pos, Direction face) {
        // Reads the state anew on each call, so a use acts on whatever earlier uses left at pos.
        BlockState state = world.func_180495_p(pos);
        // Always the main hand, so the shears apply once they are put there.
        state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, hit(pos, face));
    }

    static BlockRayTraceResult hit(BlockPos pos, Direction face) {
        // The hit point is the block's centre, e.g. (2.5, 0.5, 0.5) for (2, 0, 0); the final false
        // is the inside flag of BlockRayTraceResult.
        return new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
    }
}
