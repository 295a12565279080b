/*
 * Loads the mod once, posts the game's events to the Forge bus and checks what its listeners
 * change: socketing by right-click, modifiers by slot, mining speed and tooltips. Helpers build
 * stacks that hold a list of gem names under one tag key, players with chosen hands and level
 * side, and events.
 */
package org.dravotor.alternative_gems;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.dravotor.alternative_gems.ModItems.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.*;

public class AlternativeGemsTest {
    /**
     * Runs once, so every test shares the same registered items and bus listeners.
     */
    @BeforeClass
    public static void loadMod() throws Exception {
        FMLJavaModLoadingContext.load(AlternativeGems.class, GemstoneSockets.class);
    }

    /**
     * Returns the event after all listeners have run, so callers can read their changes inline.
     */
    static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * With no names the list is empty, which the tooltip test reads as all slots empty.
     */
    static ItemStack socketed(RegistryObject<Item> item, String... gems) {
        ItemStack stack = new ItemStack(item.get());
        ListTag list = new ListTag();
        for (String gem : gems) {
            list.add(StringTag.m_129297_(gem));
        }
        stack.m_41784_().m_128365_("alternative_gems_socketed_gems", list);
        return stack;
    }

    static Player player(boolean clientSide, ItemStack mainHand, ItemStack offHand) {
        Player player = new Player(new Level(clientSide));
        player.m_8061_(MAINHAND, mainHand);
        player.m_8061_(OFFHAND, offHand);
        return player;
    }

    static PlayerInteractEvent click(Player player) {
        return post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
    }

    static Map<Attribute, List<AttributeModifier>> modifiers(ItemStack stack, EquipmentSlot slot) {
        return post(new ItemAttributeModifierEvent(stack, slot)).getModifiers();
    }

    static List<String> tooltip(ItemStack stack) {
        return post(new ItemTooltipEvent(stack)).getToolTip().stream().map(Component::getString).toList();
    }

    @Test
    public void loadRegistersEveryItemAndBlock() throws Exception {
        // ITEMS and BLOCKS are public too; since they are not RegistryObjects, they map to a
        // non-null empty string, while each handle must resolve.
        for (var holder : List.of(ModItems.class, ModBlocks.class)) {
            for (var field : holder.getFields()) {
                assertNotNull(field.get(null) instanceof RegistryObject<?> object ? object.get() : "");
            }
        }
    }

    @Test
    public void tabShowsTitleIconAndEntriesInOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.ALTERNATIVE_GEMS_TAB.get();
        assertEquals("Alternative Gems", tab.getDisplayName().getString());
        assertSame(RUBY.get(), tab.getIconItem().m_41720_());
        // The fifteen items come in ModItems' declaration order, then the four ores.
        assertEquals(List.of("Ruby", "Sapphire", "Raw Steel", "Steel Ingot", "Raw Titanium", "Titanium Ingot", "Steel Sword",
                "Steel Pickaxe", "Steel Axe", "Steel Shovel", "Steel Hoe", "Steel Helmet", "Steel Chestplate", "Steel Leggings",
                "Steel Boots", "Ruby Ore", "Sapphire Ore", "Steel Ore", "Titanium Ore"),
                tab.getDisplayItems().stream().map(stack -> stack.m_41786_().getString()).toList());
    }

    @Test
    public void socketingByRightClick() {
        ItemStack rubies = new ItemStack(RUBY.get(), 3);
        ItemStack sword = new ItemStack(STEEL_SWORD.get());
        // The click should move one main-hand gem into the off-hand tool.
        Player player = player(false, rubies, sword);
        PlayerInteractEvent event = click(player);
        assertEquals("ruby", sword.m_41783_().m_128437_("alternative_gems_socketed_gems", 8).m_128778_(0));
        // 3 rubies less the one socketed leaves 2.
        assertEquals("Socketed Ruby into Steel Sword. 2 SUCCESS",
                player.lastMessage.getString() + " " + rubies.m_41613_() + " " + (event.isCanceled() ? event.getCancellationResult() : null));

        // This click fills the second slot and leaves 1 ruby; the next click finds both slots
        // full, answers in red and uses none.
        click(player);
        MutableComponent full = (MutableComponent) click(player).getEntity().lastMessage;
        assertEquals("That tool has no empty gemstone slots. RED 1", full.getString() + " " + full.getStyle() + " " + rubies.m_41613_());
        assertTrue(click(player(true, rubies, socketed(STEEL_AXE))).isCanceled());
        // An empty off hand leaves the click alone.
        assertFalse(click(player(false, rubies, ItemStack.f_41583_)).isCanceled());

        player.m_8061_(OFFHAND, ItemStack.f_41583_);
        player.m_150110_().f_35937_ = true;
        player.m_8061_(FEET, socketed(STEEL_BOOTS, "ruby", "ruby"));
        player.m_8061_(LEGS, socketed(STEEL_LEGGINGS));
        // With no off-hand tool, a block click is expected to socket into worn armor; the boots
        // already hold two gems, so the leggings take the ruby.
        post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND));
        // The count stays at 1, so with the ability flag set no ruby is used.
        assertEquals("Socketed Ruby into Steel Leggings. 1", player.lastMessage.getString() + " " + rubies.m_41613_());
    }

    @Test
    public void armorBonusesInItsOwnSlotToolBonusesInTheMainHand() {
        ItemStack helmet = socketed(STEEL_HELMET, "ruby");
        assertEquals(1.0, modifiers(helmet, HEAD).get(Attributes.f_22276_).get(0).m_22218_(), 0);
        assertEquals(0, modifiers(helmet, MAINHAND).size());
        ItemStack sword = socketed(STEEL_SWORD, "ruby", "ruby");
        List<AttributeModifier> damage = modifiers(sword, MAINHAND).get(Attributes.f_22281_);
        // The two modifiers need distinct UUIDs, because the game rejects a modifier whose id is
        // already applied.
        assertNotEquals(damage.get(0).m_22209_(), damage.get(1).m_22209_());
        assertEquals(0, modifiers(sword, OFFHAND).size());
    }

    @Test
    public void miningGemsAddUpThenMultiplyOnce() {
        Player player = player(false, socketed(STEEL_PICKAXE, "sapphire", "diamond"), ItemStack.f_41583_);
        // The sapphire's 15% plus the diamond's share must total 25% for 8 to reach 10, so the
        // diamond adds 10%; applying them one after another would give 8 × 1.15 × 1.10 = 10.12 and
        // miss the 1e-5 tolerance.
        assertEquals(10.0F, post(new PlayerEvent.BreakSpeed(player, 8.0F)).getNewSpeed(), 1e-5F);
    }

    @Test
    public void tooltipsShowGemEffectsAndSlots() {
        assertEquals(List.of("Armor socket: +0.5 Armor Toughness", "Tool socket: +15% Mining Speed"),
                tooltip(new ItemStack(SAPPHIRE.get())));
        assertEquals(List.of("Armor Gemstone Slots: 0/2", "  Empty", "  Empty"), tooltip(socketed(STEEL_HELMET)));
        // The unknown name opal still takes a slot, which gives 2/2, but gets no line, and
        // upper-case RUBY is read as a ruby.
        assertEquals(List.of("Tool Gemstone Slots: 2/2", "  Ruby: +1 Attack Damage"),
                tooltip(socketed(STEEL_SWORD, "opal", "RUBY")));
    }
}
