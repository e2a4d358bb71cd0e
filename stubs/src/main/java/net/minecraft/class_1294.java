// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the four vanilla effects the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5924 = new class_1291(class_4081.field_18271, 0xCD5CAB);
    public static final class_1291 field_5898 = new class_1291(class_4081.field_18271, 0x2552A5);
    public static final class_1291 field_5918 = new class_1291(class_4081.field_18271, 0xE49A3A);
    public static final class_1291 field_5906 = new class_1291(class_4081.field_18271, 0xFFEFD1);
}
