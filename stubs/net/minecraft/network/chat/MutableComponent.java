// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

public class MutableComponent implements Component {
    private final Supplier<String> text;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting style;
    MutableComponent(Supplier<String> text) { this.text = text; }
    /**
     * Keeps only the last format; Minecraft merges them into a Style.
     */
    public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public ChatFormatting getStyle() { return style; }
    public String getString() { return text.get() + String.join("", siblings.stream().map(Component::getString).toList()); }
}
