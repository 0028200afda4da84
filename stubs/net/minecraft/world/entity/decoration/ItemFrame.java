// Stand-in for Minecraft: the plain item frame, hung at a position and facing; it holds one item stack and renders nothing.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
    private BlockPos pos;
    private Direction direction = Direction.SOUTH;
    private ItemStack item = ItemStack.EMPTY;

    public ItemFrame(EntityType<? extends ItemFrame> entityType, Level level) {
        super(entityType, level);
    }

    public ItemFrame(EntityType<? extends ItemFrame> entityType, Level level, BlockPos pos, Direction direction) {
        this(entityType, level);
        this.pos = pos;
        this.direction = direction;
        setPos(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }

    public BlockPos getPos() {
        return pos;
    }

    public Direction getDirection() {
        return direction;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    // held by the block behind it
    public boolean survives() {
        // Any non-empty block holds it; Minecraft needs a solid one.
        return !level().isEmptyBlock(pos.relative(direction.getOpposite()));
    }

    /**
     * Saves and reads nothing; Minecraft's keep item, rotation and facing.
     */
    public void addAdditionalSaveData(CompoundTag compound) {
    }

    public void readAdditionalSaveData(CompoundTag compound) {
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        // Always passes; Minecraft's puts in or turns an item.
        return InteractionResult.PASS;
    }

    public boolean skipAttackInteraction(Entity entity) {
        return false;
    }

    public boolean shouldRenderAtSqrDistance(double distance) {
        return true;
    }
}
