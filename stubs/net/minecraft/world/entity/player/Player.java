// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import static net.minecraft.world.entity.EquipmentSlot.*;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player {
    private final Level level;
    private final Abilities abilities = new Abilities();
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    /**
     * Minecraft's Player has no such field.
     */
    public Component lastMessage;
    /**
     * Minecraft's constructor also needs a position, angle and profile.
     */
    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public Abilities m_150110_() { return abilities; }
    public ItemStack m_6844_(EquipmentSlot slot) { return slots.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(OFFHAND); }
    public Iterable<ItemStack> m_6168_() { return List.of(m_6844_(FEET), m_6844_(LEGS), m_6844_(CHEST), m_6844_(HEAD)); }
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
}
