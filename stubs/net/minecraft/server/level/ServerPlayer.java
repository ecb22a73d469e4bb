// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Entity {
    /**
     * One Inventory serves as both inventory and menu, unlike Minecraft's separate InventoryMenu.
     */
    public final Inventory inventory = new Inventory(), f_36095_ = inventory; // inventoryMenu, folded in

    public ServerPlayer(ServerLevel level, BlockPos pos) { super(level, pos); }

    public Inventory m_150109_() { return inventory; } // getInventory

    /**
     * Ignores the named flag, which in Minecraft records the player as thrower.
     */
    public ItemEntity m_36176_(ItemStack s, boolean named) { return new ItemEntity(level, pos, s); } // drop

    public static class Inventory {
        public final ItemStack[] items = new ItemStack[36];

        /**
         * Uses the first slot that is empty or holds the same item, so an empty slot before a
         * partial stack is filled first; Minecraft tops up matching stacks before empty slots and
         * also compares tags.
         */
        public void m_36054_(ItemStack s) { // add: fills slots in order
            for (int i = 0; i < items.length && s.count > 0; i++) {
                if (items[i] == null) items[i] = new ItemStack(s.item, 0);
                int n = items[i].m_150930_(s.item) ? Math.min(s.count, s.m_41741_() - items[i].count) : 0;
                items[i].count += n;
                s.count -= n;
            }
        }

        public void m_38946_() {} // broadcastChanges: no client here
    }
}
