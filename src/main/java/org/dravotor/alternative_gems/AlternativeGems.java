/*
 * Attaches the item, block and tab registers to Forge's mod bus when Forge builds the mod; loading
 * ModBlocks also queues its block items into ModItems.ITEMS.
 */
package org.dravotor.alternative_gems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("alternative_gems")
public class AlternativeGems {
    public AlternativeGems() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
