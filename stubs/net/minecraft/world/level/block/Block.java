// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    public Block(BlockBehaviour.Properties properties) {}
    /**
     * Unmapped gives null; Minecraft gives air.
     */
    public Item m_5456_() { return Item.f_41373_.get(this); }
    public String m_7705_() { return "block." + Registries.f_256747_.ids.get(this).replace(':', '.'); }
}
