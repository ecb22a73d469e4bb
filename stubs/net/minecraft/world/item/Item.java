// Stand-in for Minecraft's Item, registered under its id when made.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public record Item(String id, int maxStackSize) {
    public Item {
        ForgeRegistries.ITEMS.put(ResourceLocation.m_135820_(id), this);
    }

    public ItemStack m_7968_() { return new ItemStack(this, 1); } // getDefaultInstance
}
