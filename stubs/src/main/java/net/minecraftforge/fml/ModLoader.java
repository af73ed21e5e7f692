package net.minecraftforge.fml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Forge's mod loader, the game starting a mod: it checks that META-INF/mods.toml
 * declares the mod's id, constructs the mod with its event bus, fires the registry events for
 * blocks, items and tile entity types, then common and client setup. A game loads a mod once:
 * loading it again gives the mod already loaded.
 */
public class ModLoader {
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();

    public static synchronized Object load(Class<?> modClass) throws ReflectiveOperationException, IOException {
        if (LOADED.containsKey(modClass)) return LOADED.get(modClass);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " is not annotated with @Mod");
        String modsToml;
        try (InputStream in = modClass.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            if (in == null) throw new IllegalStateException("META-INF/mods.toml is missing");
            modsToml = new String(readAll(in), StandardCharsets.UTF_8);
        }
        if (!Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\"").matcher(modsToml).find()) {
            throw new IllegalStateException("META-INF/mods.toml does not declare the mod " + mod.value());
        }
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.set(bus);
        Object instance;
        try {
            instance = modClass.getConstructor().newInstance();
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        bus.post(new FMLCommonSetupEvent());
        // Client setup is always posted here, unlike Forge, which fires it only on a client.
        bus.post(new FMLClientSetupEvent());
        LOADED.put(modClass, instance);
        return instance;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
