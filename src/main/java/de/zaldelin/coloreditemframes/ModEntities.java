/*
 * Queues two entity types, a plain frame and a glowing frame, on a NeoForge deferred register in
 * the mod's namespace. The static fields here initialize when the Coloreditemframes constructor
 * first reads ENTITY_TYPES, so both types are queued before that register is attached to the mod
 * event bus.
 */
package de.zaldelin.coloreditemframes;

import de.zaldelin.coloreditemframes.entity.ColoredItemFrame;
import de.zaldelin.coloreditemframes.entity.GlowingColoredItemFrame;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    // Entities: non-glowing and glowing
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, Coloreditemframes.MODID);

    /**
     * Both types use MobCategory.MISC and a hitbox 0.5 blocks wide and 0.5 high. Each holder
     * resolves only after the entity registry event.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ColoredItemFrame>> COLORED_ITEM_FRAME = ENTITY_TYPES.register(
            "colored_item_frame",
            () -> EntityType.Builder.<ColoredItemFrame>of(ColoredItemFrame::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .build("colored_item_frame")
    );

    public static final DeferredHolder<EntityType<?>, EntityType<GlowingColoredItemFrame>> GLOWING_COLORED_ITEM_FRAME = ENTITY_TYPES.register(
            "glowing_colored_item_frame",
            () -> EntityType.Builder.<GlowingColoredItemFrame>of(GlowingColoredItemFrame::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .build("glowing_colored_item_frame")
    );

}
