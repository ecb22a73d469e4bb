// Stand-in for Minecraft's Blocks; a block is its one state.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final BlockState f_50083_ = new BlockState(Set.of(BlockTags.f_13076_)); // FIRE
    public static final BlockState f_50084_ = new BlockState(Set.of(BlockTags.f_13076_)); // SOUL_FIRE
}
