/*
 * Registers the woodcutter menu type as a deferred entry of MENUS, built from WoodcutterMenu's
 * constructor and the flag set class_7699.method_45397() returns.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import net.minecraft.class_3917;
import net.minecraft.class_7699;

public class BignayMenus {

    public static final Registrar<class_3917<?>> MENUS = new Registrar<>();

    public static final RegistrySupplier<class_3917<WoodcutterMenu>> WOODCUTTER_MENU = MENUS.register(
            "woodcutter", () -> new class_3917<>(WoodcutterMenu::new, class_7699.method_45397()));
}
