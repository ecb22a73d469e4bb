/*
 * Turns a tossed book into items for the player who threw it. A book stack matching Items.f_42615_
 * whose "title" tag equals "issuance" (case ignored) is tracked on toss in TRACKED_BOOKS, keyed by
 * its level key. At the start of each server tick of that level, every tracked entity is checked.
 * Entries whose entity is gone or no longer matches are dropped. When the isInFireOrLava checks
 * pass, the first page is parsed as an item id and a count, and that many items go to the thrower
 * before m_146870_ is called on the entity.
 */
package com.aldevel.booklin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(BookLin.MOD_ID)
public final class BookLin {
    public static final String MOD_ID = "booklin";

    private static final String REQUIRED_TITLE = "issuance";
    private static final int MAX_AMOUNT = 64;

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    private static final class ForgeEvents {
        // Per dimension: dropped book entity id -> id of the player who threw it
        private static final Map<ResourceKey<Level>, Map<UUID, UUID>> TRACKED_BOOKS = new HashMap<>();

        @SubscribeEvent
        public static void onItemToss(ItemTossEvent event) {
            ItemEntity itemEntity = event.getEntity();
            ItemStack stack = itemEntity.m_32055_();
            if (!hasRequiredTitle(stack)) {
                return;
            }

            // The thrower's id is passed to m_32052_ and also stored under the entity's id, so the
            // tick handler can find the player later without the event.
            UUID thrower = event.getPlayer().m_20148_();
            itemEntity.m_32052_(thrower);
            TRACKED_BOOKS.computeIfAbsent(itemEntity.m_9236_().m_46472_(), ignored -> new HashMap<>())
                    .put(itemEntity.m_20148_(), thrower);
        }

        @SubscribeEvent
        public static void onLevelTick(TickEvent.LevelTickEvent event) {
            // Only the START phase on the server side with a ServerLevel runs, so each level is
            // handled once per tick.
            if (event.side != LogicalSide.SERVER || event.phase != TickEvent.Phase.START || !(event.level instanceof ServerLevel level)) {
                return;
            }

            Map<UUID, UUID> books = TRACKED_BOOKS.get(level.m_46472_());
            if (books == null || books.isEmpty()) {
                return;
            }
            // An explicit iterator is used because entries are removed while looping, and removing
            // through the map itself would throw ConcurrentModificationException.
            Iterator<Map.Entry<UUID, UUID>> iterator = books.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, UUID> entry = iterator.next();

                Entity entity = level.m_8791_(entry.getKey());
                // Drops the entry when the id no longer resolves to an ItemEntity, when m_6084_ is
                // false, or when the stack stopped matching the title rule, so stale ids do not
                // pile up.
                if (!(entity instanceof ItemEntity itemEntity) || !itemEntity.m_6084_() || !hasRequiredTitle(itemEntity.m_32055_())) {
                    iterator.remove();
                    continue;
                }

                if (!isInFireOrLava(itemEntity)) {
                    continue;
                }

                // The entry is removed and m_146870_ is called even when parsing fails or the
                // player is not found, so a malformed book is consumed once and never retried.
                iterator.remove();
                processBook(level, itemEntity.m_32055_(), entry.getValue());
                itemEntity.m_146870_();
            }

            // Removing the emptied inner map keeps TRACKED_BOOKS from holding keys for levels with
            // nothing tracked.
            if (books.isEmpty()) {
                TRACKED_BOOKS.remove(level.m_46472_());
            }
        }

        private static boolean hasRequiredTitle(ItemStack stack) {
            if (!stack.m_150930_(Items.f_42615_)) {
                return false;
            }

            CompoundTag tag = stack.m_41783_();
            if (tag == null) {
                return false;
            }

            // The title is trimmed before comparing, so " Issuance " matches too.
            return REQUIRED_TITLE.equalsIgnoreCase(tag.m_128461_("title").trim());
        }

        private static boolean isInFireOrLava(ItemEntity itemEntity) {
            Level level = itemEntity.m_9236_();
            BlockPos pos = itemEntity.m_20183_();
            BlockState state = level.m_8055_(pos);

            // Any one of the six checks is enough, and evaluation stops at the first true one.
            return itemEntity.m_6060_()
                    || state.m_204336_(BlockTags.f_13076_)
                    || state.m_60713_(Blocks.f_50083_)
                    || state.m_60713_(Blocks.f_50084_)
                    || state.m_60819_().m_205070_(FluidTags.f_13132_)
                    || level.m_6425_(pos).m_205070_(FluidTags.f_13132_);
        }

        private static void processBook(ServerLevel level, ItemStack bookStack, UUID thrower) {
            Optional<Request> parsed = parseRequest(bookStack);
            if (parsed.isEmpty()) {
                return;
            }

            ServerPlayer player = level.m_7654_().m_6846_().m_11259_(thrower);
            // If no player with the stored id is found, the request is dropped without giving
            // anything.
            if (player == null) {
                return;
            }

            giveIntoInventory(player, parsed.get().item(), parsed.get().amount());
        }

        private static Optional<Request> parseRequest(ItemStack bookStack) {
            CompoundTag tag = bookStack.m_41783_();
            // 9 = list tag, 8 = string tag
            if (tag == null || !tag.m_128425_("pages", 9)) {
                return Optional.empty();
            }

            ListTag pages = tag.m_128437_("pages", 8);
            if (pages.isEmpty()) {
                return Optional.empty();
            }

            // Only the first page is read, and later pages are ignored.
            String firstPage = readPageText(pages.m_128778_(0));
            String metadata = firstNonEmptyLine(firstPage);
            if (metadata.isEmpty()) {
                return Optional.empty();
            }

            // The first non-blank line must split on whitespace into exactly two tokens, the first
            // containing a colon. For example "minecraft:stone 12" gives ["minecraft:stone",
            // "12"].
            String[] parts = metadata.split("\\s+");
            if (parts.length != 2 || !parts[0].contains(":")) {
                return Optional.empty();
            }

            ResourceLocation itemId = ResourceLocation.m_135820_(parts[0]);
            // A null result means the text could not be read as an id, and an unregistered id is
            // rejected before any lookup.
            if (itemId == null || !ForgeRegistries.ITEMS.containsKey(itemId)) {
                return Optional.empty();
            }

            int amount;
            try {
                amount = Integer.parseInt(parts[1]);
            } catch (NumberFormatException ignored) {
                return Optional.empty();
            }

            // The count must fall within 1 to MAX_AMOUNT, so "0" and "65" are rejected, while "+5"
            // parses as 5.
            if (amount < 1 || amount > MAX_AMOUNT) {
                return Optional.empty();
            }

            Item item = ForgeRegistries.ITEMS.getValue(itemId);
            // Items.f_41852_ is rejected as well as null.
            if (item == null || item == Items.f_41852_) {
                return Optional.empty();
            }

            return Optional.of(new Request(item, amount));
        }

        private static String readPageText(String rawPage) {
            try {
                // Page text is first read as a serialized text component and flattened with
                // getString. A parse exception or a null result falls back to the raw page string.
                Component component = Component.Serializer.m_130701_(rawPage);
                if (component != null) {
                    return component.getString();
                }
            } catch (RuntimeException ignored) {
            }

            return rawPage;
        }

        private static String firstNonEmptyLine(String text) {
            // The regex \R splits on any line-break sequence. An all-blank page yields "", which
            // parseRequest treats as no request.
            String[] lines = text.split("\\R");
            for (String line : lines) {
                String trimmed = line.trim();
                if (!trimmed.isEmpty()) {
                    return trimmed;
                }
            }

            return "";
        }

        private static void giveIntoInventory(ServerPlayer player, Item item, int totalAmount) {
            int remaining = totalAmount;
            // The Math.max guard matters: a max of 0 would make stackSize 0 and the loop would
            // never end.
            int maxStack = Math.max(1, item.m_7968_().m_41741_());

            while (remaining > 0) {
                // The total is split into stacks no bigger than maxStack. For 64 items with a max
                // of 16, that is four stacks of 16. With a max of 1, it is 64 separate stacks.
                int stackSize = Math.min(maxStack, remaining);
                ItemStack stack = new ItemStack(item, stackSize);

                player.m_150109_().m_36054_(stack);

                // Whatever count remains on the stack after m_36054_ is passed to m_36176_, so no
                // part of a stack is silently lost.
                if (stack.m_41613_() > 0) {
                    player.m_36176_(stack, false);
                }

                remaining -= stackSize;
            }

            player.f_36095_.m_38946_();
        }

        private record Request(Item item, int amount) {
        }
    }
}
