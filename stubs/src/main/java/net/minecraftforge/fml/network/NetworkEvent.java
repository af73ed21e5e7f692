package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Stand-in for Forge's NetworkEvent: the Context a message's handler gets. */
public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }

        /** The stand-in has one thread, the server's: the work runs now. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }

        /** The player whose client sent the message. */
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** The stand-in hands each message to its handler once, whatever the handler says of it. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
