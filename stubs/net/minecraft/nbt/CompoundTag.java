// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
    private final java.util.Map<String, Tag> tags = new java.util.HashMap<>();
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    /**
     * Type ignored; Minecraft checks it.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag list ? list : new ListTag(); }
}
