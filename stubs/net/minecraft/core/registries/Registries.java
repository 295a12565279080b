// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class Registries {
    public static final ResourceKey<Block> f_256747_ = new ResourceKey<>();
    public static final ResourceKey<Item> f_256913_ = new ResourceKey<>();
    public static final ResourceKey<CreativeModeTab> f_279569_ = new ResourceKey<>();
}
