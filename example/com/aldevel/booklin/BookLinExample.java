// Does Forge's part for BookLin: posts a toss, then a server tick.
package com.aldevel.booklin;

import java.lang.reflect.Method;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class BookLinExample {
    public static void main(String[] args) throws Exception {
        // Takes title, page text and block name as the first three arguments; fewer throws
        // ArrayIndexOutOfBoundsException.
        System.out.print(run(args[0], args[1], args[2]));
    }

    public static String run(String title, String page, String block) throws Exception {
        // Making an Item registers it in ForgeRegistries.ITEMS, so these two ids resolve there;
        // written_book and air are added when the Items class initializes.
        new Item("minecraft:diamond", 64);
        new Item("minecraft:ender_pearl", 16);
        new BookLin();
        ServerLevel level = new ServerLevel();
        level.dimension = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
        BlockPos pos = new BlockPos(0, 64, 0);
        ServerPlayer player = new ServerPlayer(level, pos);
        // The block at the player's and book's position gets the single tag "minecraft:" plus the
        // block argument, so "lava" equals FluidTags' lava tag and "fire" the fire block tag.
        level.blocks.put(pos, new BlockState(Set.of("minecraft:" + block)));
        ItemStack book = new ItemStack(Items.f_42615_, 1);
        book.tag = new CompoundTag();
        book.tag.put("title", title);
        ListTag pages = new ListTag();
        pages.add(page);
        book.tag.put("pages", pages);
        // Entity's constructor puts the book entity into the level's entity map, where it counts
        // as alive until discarded.
        ItemEntity entity = new ItemEntity(level, pos, book);
        post(new ItemTossEvent(entity, player));
        post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
        StringBuilder out = new StringBuilder(entity.m_6084_() ? "The book did not burn.\n" : "The book burned.\n");
        // Lists occupied slots in index order, one line each as count then item id; empty slots
        // are null here.
        for (ItemStack stack : player.inventory.items) {
            if (stack != null) out.append(stack.count).append(' ').append(stack.item.id()).append('\n');
        }
        return out.toString();
    }

    static void post(Object event) throws Exception {
        for (Class<?> subscriber : BookLin.class.getDeclaredClasses()) {
            for (Method method : subscriber.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(null, event);
                }
            }
        }
    }
}
