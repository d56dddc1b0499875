/*
 * Declares the painting table's menu type via IForgeMenuType, so each PaintingTableMenu is built
 * from a window id, the player inventory and an extra data buffer; ExampleMod registers it.
 */
package com.example.examplemod;

import com.example.examplemod.screen.PaintingTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.*;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ExampleMod.MOD_ID);

    public static final RegistryObject<MenuType<PaintingTableMenu>> PAINTING_TABLE_MENU =
        MENUS.register("painting_table", () -> IForgeMenuType.create(PaintingTableMenu::new));
}
