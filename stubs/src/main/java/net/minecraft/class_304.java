// Stand-in for Minecraft's KeyBinding (intermediary class_304): counts presses.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private int presses;

    /**
     * The key code and category are dropped here, unlike Minecraft.
     */
    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
    }

    public String method_1431() {
        return translationKey;
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
