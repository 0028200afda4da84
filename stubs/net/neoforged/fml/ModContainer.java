// Stand-in for NeoForge: the loader's record of a loaded mod.
package net.neoforged.fml;

public record ModContainer(String modId) {
}
