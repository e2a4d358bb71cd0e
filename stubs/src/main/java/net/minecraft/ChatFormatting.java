// Stand-in for Minecraft's ChatFormatting under Forge's names; each constant carries its intermediary twin.
package net.minecraft;

public enum ChatFormatting {
    RED(class_124.field_1061);

    public final class_124 twin;

    ChatFormatting(class_124 twin) {
        this.twin = twin;
    }
}
