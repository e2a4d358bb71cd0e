// Stand-in for Minecraft's Text (intermediary class_2561): a literal with an optional colour.
package net.minecraft;

public class class_2561 {
    private final String text;
    private class_124 colour;

    protected class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_27692(class_124 colour) {
        this.colour = colour;
        return this;
    }

    @Override
    public String toString() {
        return colour == null ? text : text + " (" + colour + ")";
    }
}
