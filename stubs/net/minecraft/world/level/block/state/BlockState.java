// Stand-in for Minecraft's BlockState, which is also its block and its fluid state: a set of tags.
package net.minecraft.world.level.block.state;

import java.util.Set;

public record BlockState(Set<String> tags) {
    public boolean m_204336_(String tag) { return tags.contains(tag); } // is(TagKey)

    public boolean m_60713_(BlockState block) { return this == block; } // is(Block)

    public BlockState m_60819_() { return this; } // getFluidState

    public boolean m_205070_(String tag) { return tags.contains(tag); } // FluidState.is(TagKey)
}
