/*
 * Builds the /akm01 tree when commands register. reload calls Akm01Config.load. set gets one
 * literal per config key with a typed value argument, and each one goes through apply into
 * Akm01Config.set.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.config.Akm01Config;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

/**
 * /akm01:木馨镇专用 mod 的指令,需要权限等级 2。
 *
 * <ul>
 *   <li>/akm01 reload —— 重读 {@code akm_01.properties}</li>
 *   <li>/akm01 set &lt;键&gt; &lt;值&gt; —— 直接改一项再重读</li>
 * </ul>
 */
public final class Akm01Command {

    private static final String VALUE_ARG = "value";

    private Akm01Command() {
    }

    public static void register() {
        CommandRegistrationEvent.EVENT.register(Akm01Command::build);
    }

    private static void build(
            CommandDispatcher<class_2168> dispatcher,
            class_7157 context,
            class_2170.class_5364 selection) {

        // Subcommands come from the config key lists, so a key added there appears here with a
        // bool or non-negative integer argument. For example, "/akm01 set bianshen_armor 30" calls
        // apply with "30", and the parser rejects -5.
        LiteralArgumentBuilder<class_2168> set = class_2170.method_9247("set");
        for (String key : Akm01Config.BOOLEAN_KEYS) {
            set.then(class_2170.method_9247(key).then(class_2170.method_9244(VALUE_ARG, BoolArgumentType.bool())
                    .executes(c -> apply(c, key, String.valueOf(BoolArgumentType.getBool(c, VALUE_ARG))))));
        }
        for (String key : Akm01Config.INTEGER_KEYS) {
            set.then(class_2170.method_9247(key).then(class_2170.method_9244(VALUE_ARG, IntegerArgumentType.integer(0))
                    .executes(c -> apply(c, key, String.valueOf(IntegerArgumentType.getInteger(c, VALUE_ARG))))));
        }

        dispatcher.register(class_2170.method_9247("akm01")
                .then(class_2170.method_9247("reload")
                        .requires(source -> source.method_9259(2))
                        .executes(c -> {
                            Akm01Config.load();
                            c.getSource().method_9226(
                                    class_2561.method_43470("木馨镇专用:配置已重载"), true);
                            // Returns 1 as the success count, matching apply's success path.
                            return 1;
                        }))
                .then(set
                        .requires(source -> source.method_9259(2)))
        );
    }

    private static int apply(CommandContext<class_2168> c, String key, String value) {
        // Keys here always come from the allowlist, so false means the config file could not be
        // read or written.
        if (!Akm01Config.set(key, value)) {
            c.getSource().method_9213(class_2561.method_43470("木馨镇专用:改不了 " + key));
            return 0;
        }
        // Echoes the requested value, not the value reloaded from the file.
        c.getSource().method_9226(class_2561.method_43470("木馨镇专用:" + key + " 已改为 " + value), true);
        return 1;
    }
}
