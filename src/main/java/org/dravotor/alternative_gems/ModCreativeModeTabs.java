/*
 * Declares this mod's single creative-mode tab through a deferred register. The tab has a
 * translatable title key and a ruby stack as its icon. Its display callback adds materials, steel
 * tools, steel armor and then the ore blocks, in that order. The tab is only created once register
 * attaches the deferred register to an event bus.
 */
package org.dravotor.alternative_gems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Deferred register for creative tabs under the "alternative_gems" namespace; entries are
     * queued here and created when the bus fires registration.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "alternative_gems");

    /**
     * Builds the tab lazily inside the supplier, so ModItems and ModBlocks entries are only
     * resolved when the registry event runs.
     */
    public static final RegistryObject<CreativeModeTab> ALTERNATIVE_GEMS_TAB = CREATIVE_MODE_TABS.register("alternative_gems_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.alternative_gems"))
                    .m_257737_(() -> new ItemStack(ModItems.RUBY.get())).m_257501_((pParameters, pOutput) -> {
                        // Items appear in the tab in the order they are accepted here.
                        pOutput.m_246326_(ModItems.RUBY.get());
                        pOutput.m_246326_(ModItems.SAPPHIRE.get());
                        pOutput.m_246326_(ModItems.RAW_STEEL.get());
                        pOutput.m_246326_(ModItems.STEEL_INGOT.get());
                        pOutput.m_246326_(ModItems.RAW_TITANIUM.get());
                        pOutput.m_246326_(ModItems.TITANIUM_INGOT.get());

                        pOutput.m_246326_(ModItems.STEEL_SWORD.get());
                        pOutput.m_246326_(ModItems.STEEL_PICKAXE.get());
                        pOutput.m_246326_(ModItems.STEEL_AXE.get());
                        pOutput.m_246326_(ModItems.STEEL_SHOVEL.get());
                        pOutput.m_246326_(ModItems.STEEL_HOE.get());

                        pOutput.m_246326_(ModItems.STEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.STEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.STEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.STEEL_BOOTS.get());

                        // Block entries are passed directly and are accepted here as well.
                        pOutput.m_246326_(ModBlocks.RUBY_ORE.get());
                        pOutput.m_246326_(ModBlocks.SAPPHIRE_ORE.get());
                        pOutput.m_246326_(ModBlocks.STEEL_ORE.get());
                        pOutput.m_246326_(ModBlocks.TITANIUM_ORE.get());
                    }).m_257652_());

    /**
     * Must be called with the mod's event bus, or the tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
