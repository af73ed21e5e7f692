/*
 * Sets the mod up in two phases. The constructor attaches the three deferred registers and this
 * instance to the mod event bus, so the blocks, items and tile entity type get registered and the
 * two handlers receive setup events. Common setup registers both criterion triggers and the key
 * message on CHANNEL. Client setup registers the two key bindings and binds the void renderer to
 * VOID_TILE_ENTITY, which has to be registered by then.
 */
package com.calmerio.nwis;

import com.calmerio.nwis.client.render.VoidBlockTileEntityRenderer;
import com.calmerio.nwis.core.keybind.InverseKeybind;
import com.calmerio.nwis.core.keybind.InverseKeybindMessage;
import com.calmerio.nwis.core.register.BlockRegistry;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod: registers the blocks, their items and the void tile entity, the criteria triggers, the
 * message that carries the held keys to the server, and on the client the key bindings and the
 * void block renderer.
 */
@Mod(NotWhatItSeems.MODID)
public class NotWhatItSeems {
    public static final String MODID = "nwis";
    /**
     * The channel id is nwis:main; client and server each accept the other only if it reports
     * protocol version "1".
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> "1", "1"::equals, "1"::equals);

    public NotWhatItSeems() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.BLOCKS.register(bus);
        BlockRegistry.ITEMS.register(bus);
        BlockRegistry.TILE_ENTITIES.register(bus);
        // Registering the instance, not the class, is what lets the non-static setup and
        // clientSetup methods receive events.
        bus.register(this);
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event) {
        // Both triggers must be registered with CriteriaTriggers before advancements that name
        // nwis:restrain_void or nwis:crop_changes can be loaded against them.
        CriteriaTriggers.func_192118_a(Triggers.RESTRAIN_VOID);
        CriteriaTriggers.func_192118_a(Triggers.CROP_CHANGES);
        // Message index 0; handle stores each sender's keys on the server, so it must be
        // registered before any client sends them.
        CHANNEL.registerMessage(0, InverseKeybindMessage.class, InverseKeybindMessage::encode, InverseKeybindMessage::decode, InverseKeybindMessage::handle);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(InverseKeybind.KEYBIND_INVERSE);
        ClientRegistry.registerKeyBinding(InverseKeybind.KEYBIND_BOTHSIDES);
        // VOID_TILE_ENTITY.get() needs the tile entity register that the constructor attached to
        // have run; each new renderer is built by VoidBlockTileEntityRenderer's constructor.
        ClientRegistry.bindTileEntityRenderer(BlockRegistry.VOID_TILE_ENTITY.get(), VoidBlockTileEntityRenderer::new);
    }

    /**
     * The mod's criterion triggers; advancements listen for them by id.
     */
    public static class Triggers extends AbstractCriterionTrigger<CriterionInstance> {
        public static final Triggers RESTRAIN_VOID = new Triggers("restrain_void");
        public static final Triggers CROP_CHANGES = new Triggers("crop_changes");

        /**
         * The trigger's id, e.g. nwis:restrain_void; it names the trigger and is given to every
         * instance the trigger parses.
         */
        private final ResourceLocation id;

        private Triggers(String name) {
            this.id = new ResourceLocation(MODID, name);
        }

        @Override
        public ResourceLocation func_192163_a() {
            return id;
        }

        @Override
        protected CriterionInstance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser conditionsParser) {
            // Each instance keeps only the id and the player predicate; the rest of the JSON is
            // ignored, so no condition besides the player applies.
            return new CriterionInstance(id, entityPredicate) {};
        }

        public void trigger(ServerPlayerEntity player) {
            // The test returns true for every instance, so each listener whose player predicate
            // matches is fired.
            this.func_235959_a_(player, instance -> true);
        }
    }
}
