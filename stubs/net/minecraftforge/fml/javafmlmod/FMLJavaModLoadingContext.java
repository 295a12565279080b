// Stand-in for Forge 47, whose load() plays the game's part of loading a mod.
package net.minecraftforge.fml.javafmlmod;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    public static void load(Class<?> modClass, Class<?>... subscribers) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).value();
        try (var reader = new InputStreamReader(modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), UTF_8)) {
            Language.m_128114_(new Language(new com.google.gson.Gson().fromJson(reader, Map.class)));
        }
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        // Forge fires RegisterEvent for every registry, but this stub fires it for only these
        // three keys.
        for (var registry : List.of(Registries.f_256747_, Registries.f_256913_, Registries.f_279569_)) {
            current.modEventBus.post(new RegisterEvent(registry));
        }
        // Forge finds subscribers by scanning annotations, but here only the classes passed in are
        // registered.
        for (Class<?> subscriber : subscribers) {
            var bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : current.modEventBus).register(subscriber);
        }
    }
}
