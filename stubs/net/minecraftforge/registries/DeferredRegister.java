// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<T> registryKey;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(ResourceKey<T> registryKey, String modid) { this.registryKey = registryKey; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<T> registryKey, String modid) { return new DeferredRegister<>(registryKey, modid); }
    public void register(IEventBus bus) { bus.register(this); }
    /**
     * Unlike Forge, this stub accepts duplicate names and calls made after the event, and never
     * throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
        entries.put(object, supplier);
        return object;
    }
    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistryKey() == registryKey) {
            // The value goes straight into the key's id map rather than a Forge registry.
            entries.forEach((object, supplier) -> registryKey.ids.put(object.value = supplier.get(), object.id));
        }
    }
}
