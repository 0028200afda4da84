/*
 * Item that places a colored item frame, with a fixed dye color and variant, on the clicked block
 * face. Placement happens only on the server; on the client the item just reports success.
 */
package de.zaldelin.coloreditemframes.item;

import de.zaldelin.coloreditemframes.entity.ColoredItemFrame;
import de.zaldelin.coloreditemframes.entity.GlowingColoredItemFrame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ColoredItemFrameItem extends Item {

    /**
     * Both fields are fixed for each item and decide the variant and color of every frame it
     * places.
     */
    private final DyeColor color;
    private final boolean glowing;

    public ColoredItemFrameItem(DyeColor color, boolean glowing, Properties properties) {
        super(properties);
        this.color = color;
        this.glowing = glowing;
    }

    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos blockPos = context.getClickedPos();
        Direction direction = context.getClickedFace();
        BlockPos relativePos = blockPos.relative(direction);

        if (!level.isClientSide) {
            // The frame goes in the block next to the clicked face, and that space must be empty;
            // any failed check below returns FAIL.
            if (level.isEmptyBlock(relativePos)) {
                ColoredItemFrame coloredItemFrame;
                if (glowing) {
                    coloredItemFrame = new GlowingColoredItemFrame(level, relativePos, direction);
                } else {
                    coloredItemFrame = new ColoredItemFrame(level, relativePos, direction);
                }
                // The color is set before spawning, so the entity enters the world already
                // colored.
                coloredItemFrame.setFrameColor(color);

                // survives checks that the frame has valid support at this position and facing.
                // Only then is the frame spawned with the place sound, and one item is used up
                // unless the player is in creative mode.
                if (coloredItemFrame.survives()) {
                    level.playSound(null, relativePos, SoundEvents.ITEM_FRAME_PLACE, SoundSource.BLOCKS, 1.0F, 1.0F);
                    level.addFreshEntity(coloredItemFrame);
                    if (!context.getPlayer().isCreative()) {
                        context.getItemInHand().shrink(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
            return InteractionResult.FAIL;
        }
        return InteractionResult.SUCCESS;
    }
}
