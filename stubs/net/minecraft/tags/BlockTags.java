// Stand-in for Minecraft's BlockTags; a tag is its name.
package net.minecraft.tags;

public class BlockTags {
    public static final String f_13076_ = "minecraft:fire"; // FIRE
}
