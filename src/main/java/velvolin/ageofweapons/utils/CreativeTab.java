/*
 * Creates one shared creative-mode tab whose overridden method hands back a diamond battle axe
 * stack.
 */
package velvolin.ageofweapons.utils;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import velvolin.ageofweapons.registry.ModItems;

/**
 * The tab lives in a static field, built when this class is first loaded.
 */
public class CreativeTab {

    //TABS
    public static CreativeModeTab MOD_TAB = new CreativeModeTab("ageofweapons_tab") {
        @Override
        public ItemStack m_6976_() {
            // A new stack is built on every call rather than cached.
            return new ItemStack(ModItems.BATTLE_AXE_DIAMOND.get());
        }
    };

}
