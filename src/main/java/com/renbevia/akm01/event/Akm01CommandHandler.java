/*
 * Registers the /akm01 command tree when commands are registered. A set branch gets one literal
 * child for each key in Akm01Config.BOOLEAN_KEYS and each key in Akm01Config.INTEGER_KEYS. Each
 * child parses a typed value, turns it back into a string and passes it to apply, which writes it
 * through Akm01Config.set. The reload branch calls Akm01Config.load. Both branches carry their own
 * level 2 requirement.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.config.Akm01Config;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 注册 {@code /akm01} 指令（要求 OP 2 级）：
 *  - {@code /akm01 set <名称> <true|false|数字>}：修改配置
 *  - {@code /akm01 reload}：重新加载配置
 */
public class Akm01CommandHandler {

    /**
     * Argument node name shared by every set child; getBool and getInteger look the value up by
     * this name, so it must match the name given to argument.
     */
    private static final String VALUE_ARG = "value";

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // ---- /akm01 set <名称> <true|false|数字> ----
        LiteralArgumentBuilder<CommandSourceStack> set = Commands.m_82127_("set");
        // Brigadier only accepts true or false here, and the parsed value reaches apply as the
        // string "true" or "false".
        for (String key : Akm01Config.BOOLEAN_KEYS) {
            set.then(Commands.m_82127_(key)
                    .then(Commands.m_82129_(VALUE_ARG, BoolArgumentType.bool())
                            .executes(ctx -> apply(ctx, key, String.valueOf(BoolArgumentType.getBool(ctx, VALUE_ARG))))));
        }
        // The integer(0) bound makes the parser reject negative numbers before apply runs, so
        // Akm01Config.set only ever sees 0 or more for these keys.
        for (String key : Akm01Config.INTEGER_KEYS) {
            set.then(Commands.m_82127_(key)
                    .then(Commands.m_82129_(VALUE_ARG, IntegerArgumentType.integer(0))
                            .executes(ctx -> apply(ctx, key, String.valueOf(IntegerArgumentType.getInteger(ctx, VALUE_ARG))))));
        }

        dispatcher.register(
                Commands.m_82127_("akm01")
                        .then(Commands.m_82127_("reload")
                                .requires(src -> src.m_6761_(2))
                                .executes(ctx -> {
                                    Akm01Config.load();
                                    ctx.getSource().m_81354_(new TextComponent("示例服专用:配置已重载"), true);
                                    // Returning 1 reports one successful execution to Brigadier.
                                    return 1;
                                }))
                        .then(set.requires(src -> src.m_6761_(2)))
        );
    }

    /**
     * Returns 0 with an error message when Akm01Config.set refuses the key or value, and 1 with a
     * confirmation showing the new value otherwise.
     */
    private static int apply(CommandContext<CommandSourceStack> ctx, String key, String value) {
        if (!Akm01Config.set(key, value)) {
            ctx.getSource().m_81352_(new TextComponent("示例服专用:改不了 " + key));
            return 0;
        }
        ctx.getSource().m_81354_(new TextComponent("示例服专用:" + key + " 已改为 " + value), true);
        return 1;
    }
}
