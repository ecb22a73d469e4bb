// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public final UUID uuid = UUID.randomUUID();
    public final Level level;
    public BlockPos pos;
    public boolean onFire;

    public Entity(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
        // Constructing registers the entity in its level, unlike Minecraft, where an entity joins
        // only when added to the level.
        level.entities.put(uuid, this);
    }

    public UUID m_20148_() { return uuid; } // getUUID

    public Level m_9236_() { return level; } // level

    public boolean m_6084_() { return level.entities.get(uuid) == this; } // isAlive

    public BlockPos m_20183_() { return pos; } // blockPosition

    /**
     * Reads a plain field, while Minecraft derives this from remaining fire ticks.
     */
    public boolean m_6060_() { return onFire; } // isOnFire

    public void m_146870_() { level.entities.remove(uuid); } // discard
}
