// Stand-in for Minecraft's FluidTags; a tag is its name.
package net.minecraft.tags;

public class FluidTags {
    public static final String f_13132_ = "minecraft:lava"; // LAVA
}
