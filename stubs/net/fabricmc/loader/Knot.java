// Stand-in for Fabric Loader's launcher: starts the entrypoints that fabric.mod.json names, then
// fills the Combat tab and prints what it holds. It applies no mixin.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Knot {
    public static final List<Object> entrypoints = new ArrayList<>();
    public static final FabricItemGroupEntries combat = new FabricItemGroupEntries();

    public static void main(String[] args) throws Exception {
        JsonObject names = new JsonParser().parse(new InputStreamReader(
                Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : names.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Runs client entrypoints after main ones in one launch, whereas Fabric Loader runs them
        // only on a client.
        for (JsonElement name : names.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(combat));
        class_7923.field_41178.entries.forEach((id, item) -> {
            if (combat.items.contains(item)) {
                System.out.println("Combat tab holds " + id);
            }
        });
    }

    private static Object create(JsonElement name) throws Exception {
        // Takes only plain class names, unlike Fabric's entry objects and member references.
        Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
        entrypoints.add(entrypoint);
        return entrypoint;
    }
}
