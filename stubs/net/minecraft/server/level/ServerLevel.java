// Stand-in for Minecraft's ServerLevel; also its server and player list.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public Entity m_8791_(UUID id) { return entities.get(id); } // getEntity

    public ServerLevel m_7654_() { return this; } // getServer

    public ServerLevel m_6846_() { return this; } // getPlayerList

    public ServerPlayer m_11259_(UUID id) { return m_8791_(id) instanceof ServerPlayer p ? p : null; } // getPlayer
}
