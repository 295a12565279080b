/*
 * Declares four ore blocks in a deferred block register and gives each a block item of the same
 * name in ModItems.ITEMS. Each static field is set as the class loads, so every ore and its item
 * are queued before register attaches BLOCKS to the mod bus.
 */
package org.dravotor.alternative_gems;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.f_256747_, "alternative_gems");

    public static final RegistryObject<Block> RUBY_ORE = registerOre("ruby_ore");
    public static final RegistryObject<Block> SAPPHIRE_ORE = registerOre("sapphire_ore");
    public static final RegistryObject<Block> STEEL_ORE = registerOre("steel_ore");
    public static final RegistryObject<Block> TITANIUM_ORE = registerOre("titanium_ore");

    private static RegistryObject<Block> registerOre(String name) {
        RegistryObject<Block> block = BLOCKS.register(name,
                () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
        // block.get() sits inside the supplier, so it runs only when the item registry fills,
        // which comes after the block registry.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
