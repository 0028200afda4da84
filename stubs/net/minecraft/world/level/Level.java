// Stand-in for Minecraft: a level of solid blocks and entities, on the client or the server side; no game loop.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    private final Set<BlockPos> solidBlocks = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public void setBlock(BlockPos pos, boolean solid) {
        if (solid) {
            solidBlocks.add(pos);
        } else {
            solidBlocks.remove(pos);
        }
    }

    public boolean isEmptyBlock(BlockPos pos) {
        return !solidBlocks.contains(pos);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    /**
     * This stub plays nothing and ignores every argument, unlike Minecraft, which plays the sound.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity) && area.intersects(entity.getBoundingBox()))
                .map(type::cast).toList();
    }

    /**
     * A negative distance is squared here and so still limits the search; in Minecraft a negative
     * distance means no limit.
     */
    public Player getNearestPlayer(double x, double y, double z, double distance, boolean excludeCreative) {
        return entities.stream().filter(entity -> !entity.isRemoved() && entity instanceof Player player && !(excludeCreative && player.isCreative()))
                .map(Player.class::cast).filter(player -> player.distanceToSqr(x, y, z) < distance * distance)
                .min(Comparator.comparingDouble(player -> player.distanceToSqr(x, y, z))).orElse(null);
    }
}
