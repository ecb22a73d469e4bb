// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

public interface Component {
    String getString();

    class Serializer {
        public static Component m_130701_(String json) { // fromJson
            var e = JsonParser.parseString(json);
            // Keeps only a string or an object's top-level "text"; Minecraft's parser also reads
            // siblings such as "extra", which its getString includes.
            String text = e.isJsonObject() ? e.getAsJsonObject().get("text").getAsString() : e.getAsString();
            return () -> text;
        }
    }
}
