// Stand-in for Minecraft's EntityType under Forge's names, a class_1299.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.server.level.ServerLevel;

public class EntityType<T extends class_1297> extends class_1299<T> {
    /**
     * Only lightning exists here, unlike Minecraft's full list of entity types.
     */
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);

    private EntityType(Function<class_1937, T> factory) {
        super(factory);
    }

    public T m_20615_(ServerLevel level) {
        return method_5883((class_1937) level);
    }
}
