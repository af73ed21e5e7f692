package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's IEventBus: objects register their SubscribeEvent methods, and posted events reach them. */
public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
