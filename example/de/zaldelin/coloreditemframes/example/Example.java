// Example: does the NeoForge loader's part for the mod, then prints what got registered.
package de.zaldelin.coloreditemframes.example;

import de.zaldelin.coloreditemframes.Coloreditemframes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Example {
    // Builds the mod event bus, hands it with a container to the mod, and fires the registration events.
    public static void load() {
        IEventBus modEventBus = BusBuilder.builder().build();
        new Coloreditemframes(modEventBus, new ModContainer(Coloreditemframes.class.getAnnotation(Mod.class).value()));
        // One event per registry, posted items first, then entity types, then the tab; each event
        // carries the registry's key and the registry it fills.
        modEventBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        modEventBus.post(new RegisterEvent(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE));
        modEventBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    public static void main(String[] args) {
        load();
        // Keys come out in registration order, so the output shows what load added and in what
        // order.
        BuiltInRegistries.ITEM.keySet().forEach(id -> System.out.println("item " + id));
        BuiltInRegistries.ENTITY_TYPE.keySet().forEach(id -> System.out.println("entity type " + id));
        BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            // buildContents runs the tab's generator; until it has run, getDisplayItems has
            // nothing to print.
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            // The icon's item is mapped back to its registered id for printing.
            System.out.println("creative tab " + id + ": \"" + tab.getDisplayName().getString() + "\", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
        });
    }
}
