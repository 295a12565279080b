// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

public final class ResourceKey<T> {
    /**
     * Minecraft's keys carry a name instead.
     */
    public final java.util.Map<Object, String> ids = new java.util.HashMap<>();
}
