// Stand-in for Forge's ItemTossEvent.
package net.minecraftforge.event.entity.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * Cannot be canceled, unlike Forge's ItemTossEvent, whose getPlayer returns a Player.
 */
public record ItemTossEvent(ItemEntity getEntity, ServerPlayer getPlayer) {
}
