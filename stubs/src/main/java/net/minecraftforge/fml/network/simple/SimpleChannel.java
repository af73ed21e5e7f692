package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Stand-in for Forge's SimpleChannel, the mod's network channel: a message sent to the server is
 * written to a buffer by its encoder, read back by its decoder and handed to its handler with the
 * sending player.
 */
public class SimpleChannel {
    /** Stands for the client's connection to the server: the player at its server end, which whoever drives the game sets. */
    public static ServerPlayerEntity connection;

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        // The index is ignored here, unlike Forge, which sends it as the message's discriminator.
        messages.put(messageType, new Registration<>(encoder, decoder, messageConsumer));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) {
        Registration<MSG> registration = (Registration<MSG>) messages.get(message.getClass());
        if (registration == null) throw new IllegalArgumentException("No message " + message.getClass() + " on channel " + name);
        PacketBuffer buffer = new PacketBuffer();
        registration.encoder.accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(connection);
        // The handler runs at once on the calling thread, unlike Forge, which sends the message
        // over the network.
        registration.messageConsumer.accept(registration.decoder.apply(buffer), () -> context);
    }

    private static class Registration<MSG> {
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer;

        Registration(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.messageConsumer = messageConsumer;
        }
    }
}
