// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    /**
     * Bad indexes throw; Minecraft returns empty.
     */
    public String m_128778_(int index) { return get(index) instanceof StringTag string ? string.m_7916_() : ""; }
    public ListTag m_6426_() { ListTag copy = new ListTag(); copy.addAll(this); return copy; }
}
