// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation m_135820_(String s) { // tryParse
        String[] p = s.split(":", 2);
        // A string with no colon gives null here, while Minecraft's tryParse uses the minecraft
        // namespace.
        return s.matches("[a-z0-9_.-]+:[a-z0-9/._-]+") ? new ResourceLocation(p[0], p[1]) : null;
    }
}
