package de.zaldelin.coloreditemframes.item;

import de.zaldelin.coloreditemframes.entity.ColoredItemFrame;
import de.zaldelin.coloreditemframes.entity.GlowingColoredItemFrame;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ColoredItemFrameItem extends Item {

    private final net.minecraft.world.item.DyeColor color;
    private final boolean glowing;

    public ColoredItemFrameItem(net.minecraft.world.item.DyeColor color, boolean glowing, Properties properties) {
        super(properties);
        this.color = color;
        this.glowing = glowing;
    }

    public net.minecraft.world.InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) {
        Level level = context.getLevel();
        net.minecraft.core.BlockPos blockPos = context.getClickedPos();
        net.minecraft.core.Direction direction = context.getClickedFace();
        net.minecraft.core.BlockPos relativePos = blockPos.relative(direction);

        if (!level.isClientSide) {
            if (level.isEmptyBlock(relativePos)) {
                ColoredItemFrame coloredItemFrame;
                if (glowing) {
                    coloredItemFrame = new GlowingColoredItemFrame(level, relativePos, direction);
                } else {
                    coloredItemFrame = new ColoredItemFrame(level, relativePos, direction);
                }
                coloredItemFrame.setFrameColor(color);

                if (coloredItemFrame.survives()) {
                    level.playSound(null, relativePos, net.minecraft.sounds.SoundEvents.ITEM_FRAME_PLACE, net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 1.0F);
                    level.addFreshEntity(coloredItemFrame);
                    if (!context.getPlayer().isCreative()) {
                        context.getItemInHand().shrink(1);
                    }
                    return net.minecraft.world.InteractionResult.SUCCESS;
                }
            }
            return net.minecraft.world.InteractionResult.FAIL;
        }
        return net.minecraft.world.InteractionResult.SUCCESS;
    }
}
