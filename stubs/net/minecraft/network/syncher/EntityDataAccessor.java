// Stand-in for Minecraft: the key of one synched value of an entity.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
}
