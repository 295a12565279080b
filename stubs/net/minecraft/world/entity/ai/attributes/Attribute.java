// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String name;
    protected Attribute(String name) { this.name = name; }
    public String toString() { return name; }
}
