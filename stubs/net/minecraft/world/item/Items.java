// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

/**
 * Never registered, unlike Minecraft's.
 */
public class Items {
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_151049_ = new Item(new Item.Properties());
}
