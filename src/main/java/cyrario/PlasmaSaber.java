/*
 * Sets the mod up at startup. onInitialize builds one item key from MOD_ID and the path "cyrario",
 * hands it with item settings to registerItem, keeps the returned PlasmaSaberItem in
 * PLASMA_SABER_ITEM, then hooks the class_7706.field_40202 entries event so that item is added
 * there. Registration has to come first, since the listener adds whatever the static field holds
 * when the event fires.
 */
package cyrario;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import cyrario.item.PlasmaSaberItem;

public class PlasmaSaber implements ModInitializer {
    public static final String MOD_ID = "plasma-saber";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Stays null until onInitialize has run.
     */
    public static class_1792 PLASMA_SABER_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing plasma saber Mod!");

        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "cyrario"));

        PLASMA_SABER_ITEM = registerItem(itemKey, settings -> new PlasmaSaberItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1));

        // The listener reads PLASMA_SABER_ITEM when the event fires, not when it is registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(PLASMA_SABER_ITEM);
        });
    }

    /**
     * Tags the settings with the key before calling the factory, then passes the item to
     * class_2378.method_39197 and returns that call's result.
     */
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
