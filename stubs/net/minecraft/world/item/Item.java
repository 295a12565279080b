// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final java.util.Map<Block, Item> f_41373_ = new java.util.HashMap<>();
    /**
     * Ignores its properties, unlike Minecraft.
     */
    public Item(Properties properties) {}
    public Item m_5456_() { return this; }
    public String m_5524_() { return "item." + Registries.f_256913_.ids.get(this).replace(':', '.'); }
    public static class Properties {}
}
