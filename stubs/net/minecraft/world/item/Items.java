// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42615_ = new Item("minecraft:written_book", 16); // WRITTEN_BOOK
    public static final Item f_41852_ = new Item("minecraft:air", 64); // AIR
}
