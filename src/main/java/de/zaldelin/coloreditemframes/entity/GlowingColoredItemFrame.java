/*
 * Glowing variant of the colored frame that adds no behavior of its own. ColoredItemFrame checks
 * for this type to choose the glowing drop item and to allow sneak-attack glow toggling.
 */
package de.zaldelin.coloreditemframes.entity;

import de.zaldelin.coloreditemframes.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.Level;

public class GlowingColoredItemFrame extends ColoredItemFrame {

    public GlowingColoredItemFrame(EntityType<? extends ItemFrame> entityType, Level level) {
        super(entityType, level);
    }

    public GlowingColoredItemFrame(Level level, BlockPos pos, Direction direction) {
        super(ModEntities.GLOWING_COLORED_ITEM_FRAME.get(), level, pos, direction);
    }
}
