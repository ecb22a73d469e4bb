// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public ResourceKey<Level> dimension;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<UUID, Entity> entities = new HashMap<>();

    public ResourceKey<Level> m_46472_() { return dimension; } // dimension

    /**
     * An unset position yields a fresh state with no tags, where Minecraft would give air.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Set.of())); } // getBlockState

    /**
     * The fluid state is the block state itself, so one tag set answers both block and fluid tag
     * checks, unlike Minecraft's separate fluid states.
     */
    public BlockState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); } // getFluidState
}
