package com.calmerio.nwis.core.keybind;

import com.calmerio.nwis.NotWhatItSeems;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The chorus plant keys that a player's client held when it used a block. The key bindings exist
 * only on the client, so the client sends them to the server before the server uses the block.
 */
public class InverseKeybindMessage {
    /**
     * Returned for a player whose client has sent no keys yet.
     */
    private static final InverseKeybindMessage NONE = new InverseKeybindMessage(false, false);
    // Server side: the keys each player's client sent last.
    private static final Map<PlayerEntity, InverseKeybindMessage> HELD = new WeakHashMap<>();

    public final boolean inverse;
    public final boolean bothSides;

    public InverseKeybindMessage(boolean inverse, boolean bothSides) {
        this.inverse = inverse;
        this.bothSides = bothSides;
    }

    /**
     * On the client, the keys held now, which are sent to the server too; on the server, the keys
     * the player's client sent.
     */
    public static InverseKeybindMessage held(World worldIn, PlayerEntity player) {
        if (!worldIn.func_201670_d()) return HELD.getOrDefault(player, NONE);
        InverseKeybindMessage held = new InverseKeybindMessage(InverseKeybind.KEYBIND_INVERSE.func_151470_d(), InverseKeybind.KEYBIND_BOTHSIDES.func_151470_d());
        // Sent on every client use, so the server's entry is refreshed each time.
        NotWhatItSeems.CHANNEL.sendToServer(held);
        return held;
    }

    /**
     * The write order must match decode: inverse first, then bothSides.
     */
    public static void encode(InverseKeybindMessage message, PacketBuffer buffer) {
        buffer.writeBoolean(message.inverse);
        buffer.writeBoolean(message.bothSides);
    }

    public static InverseKeybindMessage decode(PacketBuffer buffer) {
        // Java evaluates arguments left to right, so the first boolean read becomes inverse.
        return new InverseKeybindMessage(buffer.readBoolean(), buffer.readBoolean());
    }

    public static void handle(InverseKeybindMessage message, Supplier<NetworkEvent.Context> context) {
        // enqueueWork runs the map write on the main thread, where held() reads HELD. The
        // WeakHashMap is not synchronised.
        context.get().enqueueWork(() -> HELD.put(context.get().getSender(), message));
        context.get().setPacketHandled(true);
    }
}
