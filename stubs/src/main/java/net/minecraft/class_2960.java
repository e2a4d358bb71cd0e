// Stand-in for Minecraft's Identifier (intermediary class_2960): namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960(String id) {
        // No character check is made here, while Minecraft rejects an invalid id.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
