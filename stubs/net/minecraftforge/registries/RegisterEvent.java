// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

/**
 * Lacks Forge's register helper methods.
 */
public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
    private final ResourceKey<?> registryKey;
    public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
    public ResourceKey<?> getRegistryKey() { return registryKey; }
}
