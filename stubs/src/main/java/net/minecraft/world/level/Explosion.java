// Stand-in for Minecraft's Explosion under Forge's names; BlockInteraction's constants carry their intermediary twins.
package net.minecraft.world.level;

import net.minecraft.class_1927;

public class Explosion {
    public enum BlockInteraction {
        /**
         * The game has more constants than NONE.
         */
        NONE(class_1927.class_4179.field_18685);

        public final class_1927.class_4179 twin;

        BlockInteraction(class_1927.class_4179 twin) {
            this.twin = twin;
        }
    }
}
