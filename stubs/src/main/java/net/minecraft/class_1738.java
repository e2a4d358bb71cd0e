// Stand-in for Minecraft's ArmorItem (intermediary class_1738): armour worth a number of points.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final int points;

    public class_1738(int points) {
        super(new class_1793());
        this.points = points;
    }

    public int method_7687() {
        return points;
    }

    @Override
    public String toString() {
        return "armour " + points;
    }
}
