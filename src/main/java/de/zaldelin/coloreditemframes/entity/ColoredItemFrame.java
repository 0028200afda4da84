/*
 * Entity for an item frame that has a dye color and two flags that can be toggled: one hides the
 * frame and one hides the glow. All three are held as synced entity data, so clients see changes.
 * Save and load copy the three values to and from NBT under fixed keys. Player interactions flip
 * the flags on the server only. When the frame is broken (dropItem) or loses its support (checked
 * in tick), it drops a frame item looked up from its color and variant, plus the held item, unless
 * a creative player is nearby.
 */
package de.zaldelin.coloreditemframes.entity;

import de.zaldelin.coloreditemframes.Coloreditemframes;
import de.zaldelin.coloreditemframes.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ColoredItemFrame extends ItemFrame {

    /**
     * These are registered against this class, so the glowing subclass uses the same three slots;
     * the color is synced as its numeric DyeColor id rather than as the enum.
     */
    private static final EntityDataAccessor<Integer> DATA_COLOR = SynchedEntityData.defineId(ColoredItemFrame.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> DATA_INVISIBLE = SynchedEntityData.defineId(ColoredItemFrame.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_GLOW_INVISIBLE = SynchedEntityData.defineId(ColoredItemFrame.class, EntityDataSerializers.BOOLEAN);

    public ColoredItemFrame(EntityType<? extends ItemFrame> entityType, Level level) {
        super(entityType, level);
    }

    public ColoredItemFrame(Level level, BlockPos pos, Direction direction) {
        super(ModEntities.COLORED_ITEM_FRAME.get(), level, pos, direction);
    }

    protected ColoredItemFrame(EntityType<? extends ItemFrame> entityType, Level level, BlockPos pos, Direction direction) {
        super(entityType, level, pos, direction);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // A new frame starts white, with both flags off.
        builder.define(DATA_COLOR, DyeColor.WHITE.getId());
        builder.define(DATA_INVISIBLE, false);
        builder.define(DATA_GLOW_INVISIBLE, false);
    }

    public DyeColor getFrameColor() {
        return DyeColor.byId(this.entityData.get(DATA_COLOR));
    }

    public void setFrameColor(DyeColor color) {
        this.entityData.set(DATA_COLOR, color.getId());
    }

    public boolean isFrameInvisible() {
        return this.entityData.get(DATA_INVISIBLE);
    }

    public void setFrameInvisible(boolean invisible) {
        this.entityData.set(DATA_INVISIBLE, invisible);
    }

    public boolean isGlowInvisible() {
        return this.entityData.get(DATA_GLOW_INVISIBLE);
    }

    public void setGlowInvisible(boolean invisible) {
        this.entityData.set(DATA_GLOW_INVISIBLE, invisible);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("FrameColor", this.getFrameColor().getId());
        compound.putBoolean("FrameInvisible", this.isFrameInvisible());
        compound.putBoolean("GlowInvisible", this.isGlowInvisible());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // Each key is optional; a save without it keeps the defaults set in defineSynchedData.
        if (compound.contains("FrameColor")) {
            this.setFrameColor(DyeColor.byId(compound.getInt("FrameColor")));
        }
        if (compound.contains("FrameInvisible")) {
            this.setFrameInvisible(compound.getBoolean("FrameInvisible"));
        }
        if (compound.contains("GlowInvisible")) {
            this.setGlowInvisible(compound.getBoolean("GlowInvisible"));
        }
    }

    /**
     * This always reports the entity as not invisible, so the vanilla invisibility state never
     * applies here; hiding the frame uses the separate DATA_INVISIBLE flag instead.
     */
    public boolean isInvisible() {
        return false;
    }

    /**
     * Picking the entity gives the same colored item that breaking it drops.
     */
    public ItemStack getPickResult() {
        return getDropItem();
    }

    // Resolves the registered item matching this frame's color and glow variant
    private ItemStack getDropItem() {
        DyeColor color = getFrameColor();
        // Example: a glowing red frame builds the path glowing_colored_item_frame_red in the mod's
        // namespace, and a plain blue frame builds colored_item_frame_blue.
        boolean isGlowing = this instanceof GlowingColoredItemFrame;
        String itemName = (isGlowing ? "glowing_" : "") + "colored_item_frame_" + color.getName();
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(Coloreditemframes.MODID, itemName));
        return new ItemStack(item);
    }

    public void dropItem(Entity entity) {
        // Drops happen only on the server, and nothing drops if the breaker is in creative mode or
        // the nearest player within 5 blocks is.
        if (this.level() instanceof ServerLevel serverLevel) {
            if (entity instanceof Player player && player.isCreative()) {
                return;
            }
            
            Player nearestPlayer = serverLevel.getNearestPlayer(this.getX(), this.getY(), this.getZ(), 5.0, false);
            if (nearestPlayer != null && nearestPlayer.isCreative()) {
                return;
            }

            // The frame item is spawned as a new ItemEntity at the frame's position, and the held
            // item is then spawned separately.
            ItemEntity itemEntity = new ItemEntity(serverLevel, this.getX(), this.getY(), this.getZ(), getDropItem());
            serverLevel.addFreshEntity(itemEntity);
            this.spawnAtLocation(this.getItem());
        }
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        return super.shouldRenderAtSqrDistance(distance);
    }

    @Override
    public void tick() {
        super.tick();
        // On the server, once the frame can no longer stay where it is, it is always removed. Its
        // drops are skipped when any creative player is inside its bounding box grown by 9 blocks
        // on each side.
        if (!this.level().isClientSide && !this.survives()) {
            boolean isCreativeNearby = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(9.0)).stream().anyMatch(p -> p.isCreative());
            if (!isCreativeNearby) {
                this.spawnAtLocation(getDropItem());
                this.spawnAtLocation(this.getItem());
            }
            this.discard();
        }
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // Sneaking with an empty hand toggles frame invisibility instead of running the vanilla
        // item interaction. The flag changes only on the server and reaches clients through synced
        // data.
        if (player.isShiftKeyDown() && player.getItemInHand(hand).isEmpty()) {
            if (!this.level().isClientSide) {
                this.setFrameInvisible(!this.isFrameInvisible());
            }
            // This returns success on the client and consume on the server, so the vanilla
            // interaction is not run on either side.
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        return super.interact(player, hand);
    }

    @Override
    public boolean skipAttackInteraction(Entity entity) {
        if (entity instanceof Player player) {
            // Sneak-attacking a glowing frame toggles its glow flag, and returning true skips the
            // attack, so the frame and its item stay in place.
            if (player.isShiftKeyDown() && this instanceof GlowingColoredItemFrame) {
                if (!this.level().isClientSide) {
                    this.setGlowInvisible(!this.isGlowInvisible());
                }
                return true;
            }
        }
        return super.skipAttackInteraction(entity);
    }
}
