// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public final Item item;
    public int count;
    public CompoundTag tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * A stack with count zero or less still matches its item here; in Minecraft such a stack is
     * empty and matches only air.
     */
    public boolean m_150930_(Item item) { return this.item == item; } // is

    public CompoundTag m_41783_() { return tag; } // getTag

    public int m_41741_() { return item.maxStackSize(); } // getMaxStackSize

    public int m_41613_() { return count; } // getCount
}
