// Plays the game's part: loads the mod, posts the game's events and prints what the mod gives back.
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.dravotor.alternative_gems.ModItems.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.javafmlmod.*;
import org.dravotor.alternative_gems.*;

public class GameExample {
    public static void main(String[] args) throws Exception {
        // Forge has no such static load; it builds mods itself at startup.
        FMLJavaModLoadingContext.load(AlternativeGems.class, GemstoneSockets.class);
        var tab = ModCreativeModeTabs.ALTERNATIVE_GEMS_TAB.get();
        System.out.println(tab.getDisplayName().getString() + ", icon " + tab.getIconItem().m_41786_().getString());
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.m_41786_().getString()));

        var player = new Player(new Level(false));
        var rubies = new ItemStack(RUBY.get(), 2);
        var sword = new ItemStack(STEEL_SWORD.get());
        var pickaxe = new ItemStack(STEEL_PICKAXE.get());
        ItemStack[][] clicks = {{rubies, sword}, {rubies, sword}, {new ItemStack(SAPPHIRE.get()), sword},
            {new ItemStack(SAPPHIRE.get()), pickaxe}, {new ItemStack(Items.f_42415_), pickaxe}};
        for (ItemStack[] hands : clicks) {
            player.m_8061_(MAINHAND, hands[0]);
            player.m_8061_(OFFHAND, hands[1]);
            EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
            // lastMessage exists only on this Player; Minecraft's Player has no such field.
            System.out.println(player.lastMessage.getString());
        }
        var tooltip = new ItemTooltipEvent(sword);
        EVENT_BUS.post(tooltip);
        tooltip.getToolTip().forEach(line -> System.out.println(line.getString()));
        printModifiers(new ItemAttributeModifierEvent(sword, MAINHAND));
        player.m_8061_(MAINHAND, pickaxe);
        var breakSpeed = new PlayerEvent.BreakSpeed(player, 8.0F);
        EVENT_BUS.post(breakSpeed);
        System.out.println("Break speed: " + breakSpeed.getNewSpeed());

        var other = new Player(new Level(false));
        other.m_8061_(HEAD, new ItemStack(STEEL_HELMET.get()));
        other.m_8061_(MAINHAND, new ItemStack(Items.f_42616_));
        EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(other, InteractionHand.MAIN_HAND));
        System.out.println(other.lastMessage.getString());
        printModifiers(new ItemAttributeModifierEvent(other.m_6844_(HEAD), HEAD));
    }

    static void printModifiers(ItemAttributeModifierEvent event) {
        EVENT_BUS.post(event);
        event.getModifiers().forEach((attribute, modifiers) -> modifiers.forEach(modifier ->
                System.out.println(attribute + " " + modifier.m_22218_() + " " + modifier.m_22217_())));
    }
}
