/*
 * Declares the mod's items in one deferred item register: six plain materials, five steel tools
 * and four steel armor pieces. The tools pass the iron tier with the same damage and speed numbers
 * as the vanilla iron tool of each kind, and the armor uses the iron material, so steel gear
 * behaves as iron gear. ModBlocks adds its ore block items to the same register.
 */
package org.dravotor.alternative_gems;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Shared with ModBlocks; Forge throws on a name registered twice.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "alternative_gems");

    public static final RegistryObject<Item> RUBY = registerItem("ruby");
    public static final RegistryObject<Item> SAPPHIRE = registerItem("sapphire");
    public static final RegistryObject<Item> RAW_STEEL = registerItem("raw_steel");
    public static final RegistryObject<Item> STEEL_INGOT = registerItem("steel_ingot");
    public static final RegistryObject<Item> RAW_TITANIUM = registerItem("raw_titanium");
    public static final RegistryObject<Item> TITANIUM_INGOT = registerItem("titanium_ingot");

    /**
     * Damage 3 plus the iron tier's bonus of 2 gives a +5 modifier, or 6 with the player's base of
     * 1; speed -2.4 from the base of 4 gives 1.6 swings a second.
     */
    public static final RegistryObject<Item> STEEL_SWORD = ITEMS.register("steel_sword", () -> new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", () -> new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_AXE = ITEMS.register("steel_axe", () -> new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_SHOVEL = ITEMS.register("steel_shovel", () -> new ShovelItem(Tiers.IRON, 1.5F, -3.0F, new Item.Properties()));
    /**
     * The -2 cancels the iron bonus of 2, so the hoe hits for the base of 1; -1.0 leaves an attack
     * speed of 3.0.
     */
    public static final RegistryObject<Item> STEEL_HOE = ITEMS.register("steel_hoe", () -> new HoeItem(Tiers.IRON, -2, -1.0F, new Item.Properties()));

    public static final RegistryObject<Item> STEEL_HELMET = registerArmor("steel_helmet", ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> STEEL_CHESTPLATE = registerArmor("steel_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> STEEL_LEGGINGS = registerArmor("steel_leggings", ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> STEEL_BOOTS = registerArmor("steel_boots", ArmorItem.Type.BOOTS);

    private static RegistryObject<Item> registerItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    private static RegistryObject<Item> registerArmor(String name, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new ArmorItem(ArmorMaterials.IRON, type, new Item.Properties()));
    }

    /**
     * Forge fills these handles only after ITEMS is on the mod bus; calling get on a field before
     * the registry event throws.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
