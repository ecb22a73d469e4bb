// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry extends HashMap<ResourceLocation, Item> {
        /**
         * Unknown ids give null here; Forge's item registry gives air as its default.
         */
        public Item getValue(ResourceLocation id) { return get(id); }
    }
}
