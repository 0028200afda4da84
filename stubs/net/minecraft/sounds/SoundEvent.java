// Stand-in for Minecraft: a sound; none is played.
package net.minecraft.sounds;

public class SoundEvent {
}
