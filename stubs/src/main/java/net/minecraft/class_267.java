// Stand-in for Minecraft's ScoreboardPlayerScore (intermediary class_267).
package net.minecraft;

public class class_267 {
    private int score;

    public int method_1126() {
        return score;
    }

    /**
     * Unlike Minecraft, the scoreboard is not told of the change.
     */
    public void method_1128(int score) {
        this.score = score;
    }

    public void method_1130() {
        score++;
    }
}
