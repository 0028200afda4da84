/*
 * Declares 32 item frame items and a creative tab that lists them, all through NeoForge deferred
 * registers. There is one item for each of sixteen DyeColor values, in two variants told apart by
 * a boolean. The static initializer only queues item suppliers on ITEMS, and nothing is built yet.
 * FML then calls the constructor with the mod event bus, and the constructor attaches ITEMS,
 * CREATIVE_MODE_TABS and the entity register from ModEntities to that bus. When the registry
 * events fire, the queued suppliers run and each DeferredItem field can be resolved. The tab's
 * icon and contents are also suppliers, so they read the item holders only after those items
 * exist.
 */
package de.zaldelin.coloreditemframes;

import com.mojang.logging.LogUtils;

import de.zaldelin.coloreditemframes.item.ColoredItemFrameItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * The annotation value is the MODID constant, so FML matches this class to the mod of that id and
 * constructs it at load time.
 */
@Mod(Coloreditemframes.MODID)
public class Coloreditemframes {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "coloreditemframes";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Collects item registrations under the MODID namespace. Each register call in the static
     * block adds a supplier here, and those suppliers run only after the constructor has attached
     * this register to the mod event bus. It must be declared above the static block, because
     * static initializers run in source order and the block would otherwise call register on null.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    /**
     * Holds the single creative tab. Like ITEMS, the constructor attaches it to the mod event bus.
     * COLORED_FRAMES_TAB below calls register on it, so it must be initialized before that field.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * These are blank finals, assigned exactly once in the static block below, and the compiler
     * rejects the class if any is left unassigned. Each is a handle whose get() gives the item
     * only after the item registry event has run, so code must not read it during class loading.
     */
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_WHITE;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_ORANGE;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_MAGENTA;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_LIGHT_BLUE;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_YELLOW;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_LIME;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_PINK;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_GRAY;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_LIGHT_GRAY;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_CYAN;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_PURPLE;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_BLUE;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_BROWN;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_GREEN;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_RED;
    public static final DeferredItem<Item> COLORED_ITEM_FRAME_BLACK;

    /**
     * The same sixteen colors as above, for the variant whose registry names begin with glowing_.
     * The tab lists these after the plain ones.
     */
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_WHITE;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_ORANGE;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_MAGENTA;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_LIGHT_BLUE;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_YELLOW;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_LIME;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_PINK;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_GRAY;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_LIGHT_GRAY;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_CYAN;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_PURPLE;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_BLUE;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_BROWN;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_GREEN;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_RED;
    public static final DeferredItem<Item> GLOWING_COLORED_ITEM_FRAME_BLACK;

    static {
        // non-glowing (white, orange, magenta, light_blue, yellow, lime, pink, gray, light_gray, cyan, purple, blue, brown, green, red, black)
        COLORED_ITEM_FRAME_WHITE = ITEMS.register("colored_item_frame_white", () -> new ColoredItemFrameItem(DyeColor.WHITE, false, new Item.Properties()));
        // Each entry pairs a lowercase registry name with a supplier. For example, the orange
        // entry becomes coloreditemframes:colored_item_frame_orange and, when its supplier runs,
        // yields a ColoredItemFrameItem built from DyeColor.ORANGE, false and a new default
        // Item.Properties. Every supplier creates its own Properties, so no two items share one
        // builder instance.
        COLORED_ITEM_FRAME_ORANGE = ITEMS.register("colored_item_frame_orange", () -> new ColoredItemFrameItem(DyeColor.ORANGE, false, new Item.Properties()));
        COLORED_ITEM_FRAME_MAGENTA = ITEMS.register("colored_item_frame_magenta", () -> new ColoredItemFrameItem(DyeColor.MAGENTA, false, new Item.Properties()));
        COLORED_ITEM_FRAME_LIGHT_BLUE = ITEMS.register("colored_item_frame_light_blue", () -> new ColoredItemFrameItem(DyeColor.LIGHT_BLUE, false, new Item.Properties()));
        COLORED_ITEM_FRAME_YELLOW = ITEMS.register("colored_item_frame_yellow", () -> new ColoredItemFrameItem(DyeColor.YELLOW, false, new Item.Properties()));
        COLORED_ITEM_FRAME_LIME = ITEMS.register("colored_item_frame_lime", () -> new ColoredItemFrameItem(DyeColor.LIME, false, new Item.Properties()));
        COLORED_ITEM_FRAME_PINK = ITEMS.register("colored_item_frame_pink", () -> new ColoredItemFrameItem(DyeColor.PINK, false, new Item.Properties()));
        COLORED_ITEM_FRAME_GRAY = ITEMS.register("colored_item_frame_gray", () -> new ColoredItemFrameItem(DyeColor.GRAY, false, new Item.Properties()));
        COLORED_ITEM_FRAME_LIGHT_GRAY = ITEMS.register("colored_item_frame_light_gray", () -> new ColoredItemFrameItem(DyeColor.LIGHT_GRAY, false, new Item.Properties()));
        COLORED_ITEM_FRAME_CYAN = ITEMS.register("colored_item_frame_cyan", () -> new ColoredItemFrameItem(DyeColor.CYAN, false, new Item.Properties()));
        COLORED_ITEM_FRAME_PURPLE = ITEMS.register("colored_item_frame_purple", () -> new ColoredItemFrameItem(DyeColor.PURPLE, false, new Item.Properties()));
        COLORED_ITEM_FRAME_BLUE = ITEMS.register("colored_item_frame_blue", () -> new ColoredItemFrameItem(DyeColor.BLUE, false, new Item.Properties()));
        COLORED_ITEM_FRAME_BROWN = ITEMS.register("colored_item_frame_brown", () -> new ColoredItemFrameItem(DyeColor.BROWN, false, new Item.Properties()));
        COLORED_ITEM_FRAME_GREEN = ITEMS.register("colored_item_frame_green", () -> new ColoredItemFrameItem(DyeColor.GREEN, false, new Item.Properties()));
        COLORED_ITEM_FRAME_RED = ITEMS.register("colored_item_frame_red", () -> new ColoredItemFrameItem(DyeColor.RED, false, new Item.Properties()));
        // This is the last of the sixteen plain frames. With the block below, each of the sixteen
        // colors named in the comment above gets exactly one item in each variant.
        COLORED_ITEM_FRAME_BLACK = ITEMS.register("colored_item_frame_black", () -> new ColoredItemFrameItem(DyeColor.BLACK, false, new Item.Properties()));

        // glowing
        GLOWING_COLORED_ITEM_FRAME_WHITE = ITEMS.register("glowing_colored_item_frame_white", () -> new ColoredItemFrameItem(DyeColor.WHITE, true, new Item.Properties()));
        // Identical to the block above except for the glowing_ name prefix and a true boolean
        // argument. At the item level, that argument is the only constructor input that differs
        // between the two variants.
        GLOWING_COLORED_ITEM_FRAME_ORANGE = ITEMS.register("glowing_colored_item_frame_orange", () -> new ColoredItemFrameItem(DyeColor.ORANGE, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_MAGENTA = ITEMS.register("glowing_colored_item_frame_magenta", () -> new ColoredItemFrameItem(DyeColor.MAGENTA, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_LIGHT_BLUE = ITEMS.register("glowing_colored_item_frame_light_blue", () -> new ColoredItemFrameItem(DyeColor.LIGHT_BLUE, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_YELLOW = ITEMS.register("glowing_colored_item_frame_yellow", () -> new ColoredItemFrameItem(DyeColor.YELLOW, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_LIME = ITEMS.register("glowing_colored_item_frame_lime", () -> new ColoredItemFrameItem(DyeColor.LIME, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_PINK = ITEMS.register("glowing_colored_item_frame_pink", () -> new ColoredItemFrameItem(DyeColor.PINK, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_GRAY = ITEMS.register("glowing_colored_item_frame_gray", () -> new ColoredItemFrameItem(DyeColor.GRAY, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_LIGHT_GRAY = ITEMS.register("glowing_colored_item_frame_light_gray", () -> new ColoredItemFrameItem(DyeColor.LIGHT_GRAY, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_CYAN = ITEMS.register("glowing_colored_item_frame_cyan", () -> new ColoredItemFrameItem(DyeColor.CYAN, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_PURPLE = ITEMS.register("glowing_colored_item_frame_purple", () -> new ColoredItemFrameItem(DyeColor.PURPLE, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_BLUE = ITEMS.register("glowing_colored_item_frame_blue", () -> new ColoredItemFrameItem(DyeColor.BLUE, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_BROWN = ITEMS.register("glowing_colored_item_frame_brown", () -> new ColoredItemFrameItem(DyeColor.BROWN, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_GREEN = ITEMS.register("glowing_colored_item_frame_green", () -> new ColoredItemFrameItem(DyeColor.GREEN, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_RED = ITEMS.register("glowing_colored_item_frame_red", () -> new ColoredItemFrameItem(DyeColor.RED, true, new Item.Properties()));
        GLOWING_COLORED_ITEM_FRAME_BLACK = ITEMS.register("glowing_colored_item_frame_black", () -> new ColoredItemFrameItem(DyeColor.BLACK, true, new Item.Properties()));
    }

    // Create a Creative Tab
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COLORED_FRAMES_TAB = CREATIVE_MODE_TABS.register("colored_frames_tab", () -> CreativeModeTab.builder().title(Component.literal("Colored Item Frames"))
            .icon(() -> COLORED_ITEM_FRAME_RED.get().getDefaultInstance())
            .displayItems((parameters, output) -> {

                // non-glowing (white, orange, magenta, light_blue, yellow, lime, pink, gray, light_gray, cyan, purple, blue, brown, green, red, black)
                output.accept(COLORED_ITEM_FRAME_WHITE.get());
                // Entries appear in the tab in the order they are accepted: the plain frames
                // first, in the same color order as the fields, then the glowing ones. Calling
                // get() works here because the displayItems lambda runs when the tab's contents
                // are built, after registration has completed. The icon supplier above likewise
                // defers COLORED_ITEM_FRAME_RED.get() until the icon is first needed.
                output.accept(COLORED_ITEM_FRAME_ORANGE.get());
                output.accept(COLORED_ITEM_FRAME_MAGENTA.get());
                output.accept(COLORED_ITEM_FRAME_LIGHT_BLUE.get());
                output.accept(COLORED_ITEM_FRAME_YELLOW.get());
                output.accept(COLORED_ITEM_FRAME_LIME.get());
                output.accept(COLORED_ITEM_FRAME_PINK.get());
                output.accept(COLORED_ITEM_FRAME_GRAY.get());
                output.accept(COLORED_ITEM_FRAME_LIGHT_GRAY.get());
                output.accept(COLORED_ITEM_FRAME_CYAN.get());
                output.accept(COLORED_ITEM_FRAME_PURPLE.get());
                output.accept(COLORED_ITEM_FRAME_BLUE.get());
                output.accept(COLORED_ITEM_FRAME_BROWN.get());
                output.accept(COLORED_ITEM_FRAME_GREEN.get());
                output.accept(COLORED_ITEM_FRAME_RED.get());
                output.accept(COLORED_ITEM_FRAME_BLACK.get());

                // glowing
                output.accept(GLOWING_COLORED_ITEM_FRAME_WHITE.get());
                // Sixteen more entries bring the tab to 32 items. An item registered in the static
                // block but never accepted here would still exist in the game but would be missing
                // from this tab, so this list and the static block must be kept in step.
                output.accept(GLOWING_COLORED_ITEM_FRAME_ORANGE.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_MAGENTA.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_LIGHT_BLUE.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_YELLOW.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_LIME.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_PINK.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_GRAY.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_LIGHT_GRAY.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_CYAN.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_PURPLE.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_BLUE.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_BROWN.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_GREEN.get());
                output.accept(GLOWING_COLORED_ITEM_FRAME_RED.get());
                // The lambda returns nothing. Tab contents come only from the accept calls on
                // output, so removing a line here only hides that frame from the tab.
                output.accept(GLOWING_COLORED_ITEM_FRAME_BLACK.get());

            }).build());

    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public Coloreditemframes(IEventBus modEventBus, ModContainer modContainer) {
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so entities get registered
        ModEntities.ENTITY_TYPES.register(modEventBus);
    }
}
