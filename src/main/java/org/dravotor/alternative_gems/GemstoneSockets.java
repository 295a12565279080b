/*
 * Lets a player right-click with a gem item to socket it into a held armor piece or tiered tool,
 * or else into the first worn armor piece with a free slot. Each socketed gem is stored as its
 * lowercase id string, appended to a list in the stack's NBT under SOCKETED_GEMS_TAG, so list
 * order gives the socket index. The attribute, break-speed and tooltip handlers only read that
 * list and look each entry up in GemType, the table of per-gem bonuses. Only addGem writes the
 * list. Neither the enum tables nor the handlers keep any other shared state.
 */
package org.dravotor.alternative_gems;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "alternative_gems", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GemstoneSockets {
    /**
     * NBT key of the string list of socketed gem ids; an entry's position in the list is its
     * socket index, which feeds into modifierId.
     */
    private static final String SOCKETED_GEMS_TAG = "alternative_gems_socketed_gems";
    /**
     * Socket cap for armor; SocketKind.ARMOR carries it so addGem and the tooltip agree.
     */
    private static final int MAX_ARMOR_SLOTS = 2;
    private static final int MAX_TOOL_SLOTS = 2;

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Both click events share trySocketGem, which cancels the event only after it has found a
        // gem and a target.
        trySocketGem(event);
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        trySocketGem(event);
    }

    @SubscribeEvent
    public static void onItemAttributes(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        // Armor bonuses apply only for the event whose slot matches the armor's own slot, so
        // holding the piece in a hand grants nothing.
        if (stack.m_41720_() instanceof ArmorItem armorItem && armorItem.m_40402_() == event.getSlotType()) {
            addSocketAttributeModifiers(event, SocketKind.ARMOR);
        }

        // A separate check rather than else: tool bonuses apply only while the stack is in the
        // main hand.
        if (isSocketableTool(stack) && event.getSlotType() == EquipmentSlot.MAINHAND) {
            addSocketAttributeModifiers(event, SocketKind.TOOL);
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // Uses the same accessor that findSocketTarget treats as the main hand.
        ItemStack tool = event.getEntity().m_21205_();
        if (!isSocketableTool(tool)) {
            return;
        }

        // Bonuses from all sockets add up, then scale the speed once: a sapphire plus a diamond
        // gives 0.25, so a speed of 4.0 becomes 4.0 * 1.25 = 5.0.
        double bonus = 0.0;
        ListTag gems = getSocketedGemList(tool);
        for (int slot = 0; slot < gems.size(); slot++) {
            GemType gem = GemType.byId(gems.m_128778_(slot));
            // Unknown ids in the list are skipped.
            if (gem != null) {
                bonus += gem.toolMiningSpeedBonus;
            }
        }

        // Gems with a zero bonus leave the speed untouched.
        if (bonus > 0.0) {
            event.setNewSpeed((float) (event.getNewSpeed() * (1.0 + bonus)));
        }
    }

    private static void addSocketAttributeModifiers(ItemAttributeModifierEvent event, SocketKind kind) {
        ListTag gems = getSocketedGemList(event.getItemStack());
        for (int slot = 0; slot < gems.size(); slot++) {
            GemType gem = GemType.byId(gems.m_128778_(slot));
            // A gem with no attribute for this kind, such as SAPPHIRE on a tool, adds no modifier.
            if (gem == null || gem.attribute(kind) == null) {
                continue;
            }

            // The id includes the socket index, so two identical gems give two distinct modifiers
            // that stack, for example two rubies give twice the amount.
            event.addModifier(gem.attribute(kind), new AttributeModifier(
                modifierId(kind, event.getSlotType(), slot, gem),
                "Alternative Gems " + gem.id + " " + kind.id + " socket",
                gem.amount(kind),
                gem.operation(kind)
            ));
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // A gem item shows both socket effects and returns, so the socket listing below is never
        // shown for it.
        GemType gemItem = GemType.byItem(stack.m_41720_());
        if (gemItem != null) {
            event.getToolTip().add(Component.m_237113_("Armor socket: " + gemItem.tooltipText(SocketKind.ARMOR))
                .m_130940_(gemItem.formatting));
            event.getToolTip().add(Component.m_237113_("Tool socket: " + gemItem.tooltipText(SocketKind.TOOL))
                .m_130940_(gemItem.formatting));
            return;
        }

        // Armor is tested first, so a stack that is both armor and a tiered item is listed as
        // armor.
        if (isSocketableArmor(stack)) {
            addSocketTooltip(event, SocketKind.ARMOR, MAX_ARMOR_SLOTS);
        } else if (isSocketableTool(stack)) {
            addSocketTooltip(event, SocketKind.TOOL, MAX_TOOL_SLOTS);
        }
    }

    private static void addSocketTooltip(ItemTooltipEvent event, SocketKind kind, int maxSlots) {
        ListTag gems = getSocketedGemList(event.getItemStack());
        // The count comes from the stored list, not the cap, so an empty item shows "0/2".
        event.getToolTip().add(Component.m_237113_(kind.displayName + " Gemstone Slots: " + gems.size() + "/" + maxSlots)
            .m_130940_(ChatFormatting.GRAY));

        // One line per slot up to the cap: filled slots show the gem, the rest show "Empty"; an
        // unknown id in a filled slot prints no line.
        for (int slot = 0; slot < maxSlots; slot++) {
            if (slot >= gems.size()) {
                event.getToolTip().add(Component.m_237113_("  Empty").m_130940_(ChatFormatting.DARK_GRAY));
                continue;
            }

            GemType gem = GemType.byId(gems.m_128778_(slot));
            if (gem != null) {
                event.getToolTip().add(Component.m_237113_("  " + gem.displayName + ": " + gem.tooltipText(kind))
                    .m_130940_(gem.formatting));
            }
        }
    }

    private static void trySocketGem(PlayerInteractEvent event) {
        ItemStack gemStack = event.getItemStack();
        GemType gem = GemType.byItem(gemStack.m_41720_());
        if (gem == null) {
            return;
        }

        Player player = event.getEntity();
        SocketTarget target = findSocketTarget(player, event.getHand() == InteractionHand.MAIN_HAND);
        if (target == null) {
            return;
        }

        // Cancelled before the f_46443_ check, so the event is cancelled whenever a target exists,
        // even on the path that returns early.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);

        // When the level's f_46443_ flag is set the method stops here, so the list update and
        // messages run only when it is clear.
        if (event.getLevel().f_46443_) {
            return;
        }

        if (!addGem(target, gem)) {
            // For example: "That armor has no empty gemstone slots."; the gem stack is left as it
            // is.
            player.m_5661_(Component.m_237113_("That " + target.kind.displayName.toLowerCase(Locale.ROOT) + " has no empty gemstone slots.")
                .m_130940_(ChatFormatting.RED), true);
            return;
        }

        // m_41774_(1) is skipped when the player's f_35937_ ability flag is set.
        if (!player.m_150110_().f_35937_) {
            gemStack.m_41774_(1);
        }

        player.m_5661_(Component.m_237113_("Socketed " + gem.displayName + " into ")
            .m_7220_(target.stack.m_41786_())
            .m_7220_(Component.m_237113_(".")), true);
    }

    // Prefers the item in the other hand, then the first worn armor piece with a free slot.
    private static SocketTarget findSocketTarget(Player player, boolean mainHandUsed) {
        // The other-hand item is returned without checking free slots, so a full held item stops
        // the search and addGem then reports it as full.
        ItemStack otherHand = mainHandUsed ? player.m_21206_() : player.m_21205_();
        if (isSocketableArmor(otherHand)) {
            return new SocketTarget(otherHand, SocketKind.ARMOR);
        }
        if (isSocketableTool(otherHand)) {
            return new SocketTarget(otherHand, SocketKind.TOOL);
        }

        // Worn armor is picked only if it still has room, so full pieces are passed over.
        for (ItemStack armor : player.m_6168_()) {
            if (isSocketableArmor(armor) && getSocketedGemList(armor).size() < MAX_ARMOR_SLOTS) {
                return new SocketTarget(armor, SocketKind.ARMOR);
            }
        }

        return null;
    }

    private static boolean addGem(SocketTarget target, GemType gem) {
        // Checks again that the stack matches its kind, in case a caller pairs a stack with the
        // wrong kind.
        if (!target.kind.isSocketable(target.stack)) {
            return false;
        }

        ListTag gems = getSocketedGemList(target.stack);
        if (gems.size() >= target.kind.maxSlots) {
            return false;
        }

        // Appends to a copy and stores it back under the key, so the list reaches the stack even
        // when getSocketedGemList returned a new empty list not attached to any tag.
        ListTag updatedGems = gems.m_6426_();
        updatedGems.add(StringTag.m_129297_(gem.id));
        target.stack.m_41784_().m_128365_(SOCKETED_GEMS_TAG, updatedGems);
        return true;
    }

    private static boolean isSocketableArmor(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() instanceof ArmorItem;
    }

    private static boolean isSocketableTool(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() instanceof TieredItem;
    }

    /**
     * Read-only helper: with no tag it returns a fresh empty list, so callers must store any
     * change themselves, as addGem does.
     */
    private static ListTag getSocketedGemList(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            return new ListTag();
        }
        // 8 is the NBT string tag type
        return tag.m_128437_(SOCKETED_GEMS_TAG, 8);
    }

    // Stable per kind, slot, socket index and gem so the same modifier is produced every time.
    private static UUID modifierId(SocketKind kind, EquipmentSlot equipmentSlot, int socket, GemType gem) {
        // The name is like "alternative_gems:armor:<slot name>:0:ruby", hashed by
        // UUID.nameUUIDFromBytes into a name-based UUID.
        return UUID.nameUUIDFromBytes(("alternative_gems:" + kind.id + ":" + equipmentSlot.m_20751_() + ":" + socket + ":" + gem.id)
            .getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Pairs the stack to modify with the kind whose cap and checks apply to it.
     */
    private record SocketTarget(ItemStack stack, SocketKind kind) {
    }

    /**
     * id goes into modifier names and UUIDs, displayName into tooltips and chat, and maxSlots is
     * the cap that addGem enforces.
     */
    private enum SocketKind {
        ARMOR("armor", "Armor", MAX_ARMOR_SLOTS),
        TOOL("tool", "Tool", MAX_TOOL_SLOTS);

        private final String id;
        private final String displayName;
        private final int maxSlots;

        SocketKind(String id, String displayName, int maxSlots) {
            this.id = id;
            this.displayName = displayName;
            this.maxSlots = maxSlots;
        }

        private boolean isSocketable(ItemStack stack) {
            return this == ARMOR ? isSocketableArmor(stack) : isSocketableTool(stack);
        }
    }

    /**
     * Each gem has one armor profile and one tool profile; a null attribute means that kind gets
     * no modifier, and toolMiningSpeedBonus is read only by onBreakSpeed. The tooltip strings are
     * fixed text and are not built from the amounts.
     */
    private enum GemType {
        RUBY(
            "ruby",
            "Ruby",
            ModItems.RUBY,
            Attributes.f_22276_,
            1.0,
            AttributeModifier.Operation.ADDITION,
            "+1 Max Health",
            Attributes.f_22281_,
            1.0,
            AttributeModifier.Operation.ADDITION,
            0.0,
            "+1 Attack Damage",
            ChatFormatting.RED
        ),
        SAPPHIRE(
            "sapphire",
            "Sapphire",
            ModItems.SAPPHIRE,
            Attributes.f_22285_,
            0.5,
            AttributeModifier.Operation.ADDITION,
            "+0.5 Armor Toughness",
            null,
            0.0,
            AttributeModifier.Operation.ADDITION,
            0.15,
            "+15% Mining Speed",
            ChatFormatting.AQUA
        ),
        DIAMOND(
            "diamond",
            "Diamond",
            () -> Items.f_42415_,
            Attributes.f_22284_,
            1.0,
            AttributeModifier.Operation.ADDITION,
            "+1 Armor",
            Attributes.f_22281_,
            0.5,
            AttributeModifier.Operation.ADDITION,
            0.10,
            "+0.5 Attack Damage, +10% Mining Speed",
            ChatFormatting.WHITE
        ),
        EMERALD(
            "emerald",
            "Emerald",
            () -> Items.f_42616_,
            Attributes.f_22286_,
            1.0,
            AttributeModifier.Operation.ADDITION,
            "+1 Luck",
            Attributes.f_22286_,
            1.0,
            AttributeModifier.Operation.ADDITION,
            0.0,
            "+1 Luck",
            ChatFormatting.GREEN
        ),
        AMETHYST(
            "amethyst",
            "Amethyst",
            () -> Items.f_151049_,
            Attributes.f_22279_,
            0.01,
            AttributeModifier.Operation.ADDITION,
            "+10% Movement Speed",
            Attributes.f_22283_,
            0.10,
            AttributeModifier.Operation.MULTIPLY_TOTAL,
            0.0,
            "+10% Attack Speed",
            ChatFormatting.LIGHT_PURPLE
        );

        private final String id;
        private final String displayName;
        /**
         * A supplier rather than an Item, resolved on each byItem lookup.
         */
        private final Supplier<Item> item;
        private final Attribute armorAttribute;
        private final double armorAmount;
        private final AttributeModifier.Operation armorOperation;
        private final String armorTooltip;
        private final Attribute toolAttribute;
        private final double toolAmount;
        private final AttributeModifier.Operation toolOperation;
        private final double toolMiningSpeedBonus;
        private final String toolTooltip;
        private final ChatFormatting formatting;

        GemType(
            String id,
            String displayName,
            Supplier<Item> item,
            Attribute armorAttribute,
            double armorAmount,
            AttributeModifier.Operation armorOperation,
            String armorTooltip,
            Attribute toolAttribute,
            double toolAmount,
            AttributeModifier.Operation toolOperation,
            double toolMiningSpeedBonus,
            String toolTooltip,
            ChatFormatting formatting
        ) {
            this.id = id;
            this.displayName = displayName;
            this.item = item;
            this.armorAttribute = armorAttribute;
            this.armorAmount = armorAmount;
            this.armorOperation = armorOperation;
            this.armorTooltip = armorTooltip;
            this.toolAttribute = toolAttribute;
            this.toolAmount = toolAmount;
            this.toolOperation = toolOperation;
            this.toolMiningSpeedBonus = toolMiningSpeedBonus;
            this.toolTooltip = toolTooltip;
            this.formatting = formatting;
        }

        private Attribute attribute(SocketKind kind) {
            return kind == SocketKind.ARMOR ? armorAttribute : toolAttribute;
        }

        private double amount(SocketKind kind) {
            return kind == SocketKind.ARMOR ? armorAmount : toolAmount;
        }

        private AttributeModifier.Operation operation(SocketKind kind) {
            return kind == SocketKind.ARMOR ? armorOperation : toolOperation;
        }

        private String tooltipText(SocketKind kind) {
            return kind == SocketKind.ARMOR ? armorTooltip : toolTooltip;
        }

        /**
         * Compares item identity and returns the first match, or null when the item is not a gem.
         */
        private static GemType byItem(Item item) {
            for (GemType gem : values()) {
                if (gem.item.get() == item) {
                    return gem;
                }
            }
            return null;
        }

        private static GemType byId(String id) {
            // Lowercases the stored id, so "RUBY" in NBT still resolves; unmatched ids give null,
            // which callers skip.
            String normalizedId = id.toLowerCase(Locale.ROOT);
            for (GemType gem : values()) {
                if (gem.id.equals(normalizedId)) {
                    return gem;
                }
            }
            return null;
        }
    }
}
