// Stand-in for Minecraft: an entity in a level, with a position and synched data.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    protected final SynchedEntityData entityData;
    private final Level level;
    private double x, y, z;
    private boolean removed;

    /**
     * Ignores the type; Minecraft takes the size from it.
     */
    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /**
     * A point; Minecraft's box spans the entity's width and height.
     */
    public AABB getBoundingBox() {
        return new AABB(x, y, z, x, y, z);
    }

    public void tick() {
    }

    /**
     * Also spawns on a client; Minecraft's returns null there.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty()) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(itemEntity);
        return itemEntity;
    }

    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
