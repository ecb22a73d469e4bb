// Stand-in for Minecraft's ListTag, of strings.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<String> {
    public String m_128778_(int i) { return get(i); } // getString
}
