// Stand-in for Forge 47.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class ItemAttributeModifierEvent extends net.minecraftforge.eventbus.api.Event {
    private final ItemStack stack;
    private final EquipmentSlot slotType;
    /**
     * Starts empty; Minecraft starts from the item's defaults.
     */
    private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();
    public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType) { this.stack = stack; this.slotType = slotType; }
    public ItemStack getItemStack() { return stack; }
    public EquipmentSlot getSlotType() { return slotType; }
    /**
     * Minecraft returns a read-only multimap instead.
     */
    public Map<Attribute, List<AttributeModifier>> getModifiers() { return modifiers; }
    public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.computeIfAbsent(attribute, key -> new ArrayList<>()).add(modifier); }
}
