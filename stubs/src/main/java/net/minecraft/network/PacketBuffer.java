package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's PacketBuffer, which the mod's messages write to and read from: bytes in the order written. */
public class PacketBuffer {
    private final List<Byte> bytes = new ArrayList<>();
    private int readerIndex;

    public PacketBuffer writeBoolean(boolean value) {
        bytes.add((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return bytes.get(readerIndex++) != 0;
    }
}
