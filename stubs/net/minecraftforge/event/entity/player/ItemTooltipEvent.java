// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends net.minecraftforge.eventbus.api.Event {
    private final ItemStack stack;
    /**
     * Starts empty; Minecraft's includes the name line.
     */
    private final List<Component> toolTip = new ArrayList<>();
    public ItemTooltipEvent(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
    public List<Component> getToolTip() { return toolTip; }
}
