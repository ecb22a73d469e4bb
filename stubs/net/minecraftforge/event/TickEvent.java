// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    /**
     * Has only START; Forge's TickEvent also has END and posts both each tick.
     */
    public enum Phase { START }

    /**
     * Not a subclass of TickEvent here, so a handler taking TickEvent won't receive it.
     */
    public static class LevelTickEvent {
        public final LogicalSide side;
        public final Phase phase;
        public final Level level;

        public LevelTickEvent(LogicalSide side, Phase phase, Level level) {
            this.side = side;
            this.phase = phase;
            this.level = level;
        }
    }
}
