// Stand-in for Minecraft's InputUtil (intermediary class_3675): the unbound key (class_306).
package net.minecraft;

public class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    public static final class class_306 {
        private final int code;

        private class_306(int code) {
            this.code = code;
        }

        public int method_1444() {
            return code;
        }
    }
}
