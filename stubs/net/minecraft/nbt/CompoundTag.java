// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; } // getString

    /**
     * True only for type 9 holding a ListTag; Minecraft checks the stored tag's type for any type
     * id.
     */
    public boolean m_128425_(String key, int type) { return type == 9 && get(key) instanceof ListTag; } // contains

    /**
     * Ignores the element type, which Minecraft checks.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); } // getList
}
