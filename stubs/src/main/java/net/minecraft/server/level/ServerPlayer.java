// Stand-in for Minecraft's ServerPlayer under Forge's names; the host makes every player one, so it answers to both names.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends class_3222 {
    public final ServerPlayerGameMode f_8941_ = field_13974;
    public final AbstractContainerMenu f_36095_ = field_7498;
    public boolean f_19864_;

    public ServerPlayer(MinecraftServer server, class_3218 world, UUID uuid, String name) {
        super(server, world, uuid, name);
    }

    public ServerLevel m_183503_() {
        return method_14220();
    }

    public MinecraftServer m_20194_() {
        return method_5682();
    }

    public void m_143403_(GameType type) {
        // The result of the switch is dropped here, while Minecraft returns whether the mode
        // changed.
        method_7336(type.twin);
    }

    public boolean m_21023_(MobEffect effect) {
        return method_6059((class_1291) effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return method_6016((class_1291) effect);
    }

    public boolean m_21219_() {
        return method_6012();
    }

    public boolean m_7292_(class_1293 effect) {
        return method_6092(effect);
    }

    public void m_21153_(float health) {
        method_6033(health);
    }

    public float m_21223_() {
        return method_6032();
    }

    public float m_21233_() {
        return method_6063();
    }

    public void m_20334_(double x, double y, double z) {
        method_18800(x, y, z);
    }

    public double m_20185_() {
        return method_23317();
    }

    public double m_20186_() {
        return method_23318();
    }

    public double m_20189_() {
        return method_23321();
    }

    public boolean m_6084_() {
        return method_5805();
    }

    public Inventory m_150109_() {
        return (Inventory) method_31548();
    }

    public FoodData m_36324_() {
        return method_7344();
    }

    public void m_5661_(class_2561 message, boolean actionBar) {
        method_7353(message, actionBar);
    }
}
