// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final ItemStack stack;
    public UUID thrower;

    /**
     * Takes a block position where Minecraft's constructor takes exact coordinates, and through
     * Entity's constructor is in the level at once.
     */
    public ItemEntity(Level level, BlockPos pos, ItemStack stack) {
        super(level, pos);
        this.stack = stack;
    }

    public ItemStack m_32055_() { return stack; } // getItem

    public void m_32052_(UUID thrower) { this.thrower = thrower; } // setThrower
}
