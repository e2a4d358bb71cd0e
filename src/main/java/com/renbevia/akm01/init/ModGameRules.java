/*
 * Registers four game rules through reflection and offers read helpers that fall back to fixed
 * answers when no server is given or a key is still null. init must run before the helpers can
 * read real values, because the keys stay null until then. Both reflective helpers scan declared
 * methods for a matching static signature and invoke the first match they find.
 */
package com.renbevia.akm01.init;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameRules.BooleanValue;
import net.minecraft.world.level.GameRules.Category;
import net.minecraft.world.level.GameRules.IntegerValue;
import net.minecraft.world.level.GameRules.Key;
import net.minecraft.world.level.GameRules.Type;
import net.minecraft.world.level.GameRules.Value;

public class ModGameRules {
	/**
	 * Set only by init; each reader checks its key for null and returns its fallback instead of
	 * reading the rule.
	 */
	public static Key<BooleanValue> CHUANGZAO;
	public static Key<IntegerValue> CHUANGZAO_PLAYERS;
	public static Key<IntegerValue> BIANSHEN_ARMOR;
	public static Key<BooleanValue> BIANSHEN_UNEQUIP;
	/**
	 * Serves both as the registered default of the armor rule and as the fallback in
	 * bianshenArmor.
	 */
	public static final int DEFAULT_BIANSHEN_ARMOR = 20;

	/**
	 * Registers in order, so if one registration throws, the keys assigned earlier stay set and
	 * the later ones stay null.
	 */
	public static void init() {
		CHUANGZAO = registerKey("chuangzao", BooleanValue.m_46250_(true));
		CHUANGZAO_PLAYERS = registerKey("chuangzao_players", createIntegerType(1));
		BIANSHEN_ARMOR = registerKey("bianshen_armor", createIntegerType(DEFAULT_BIANSHEN_ARMOR));
		BIANSHEN_UNEQUIP = registerKey("bianshen_unequip", BooleanValue.m_46250_(false));
	}
	
	public static int bianshenArmor(MinecraftServer server) {
			if (server == null || BIANSHEN_ARMOR == null) {
				return DEFAULT_BIANSHEN_ARMOR;
			}
			return server.m_129900_().m_46215_(BIANSHEN_ARMOR);
		}
	
	public static boolean unequipsArmor(MinecraftServer server) {
			if (server == null || BIANSHEN_UNEQUIP == null) {
				return false;
			}
			return server.m_129900_().m_46207_(BIANSHEN_UNEQUIP);
		}

	public static boolean isChuangzaoRestricted(MinecraftServer server) {
			if (server == null || CHUANGZAO == null) {
				return false;
			}
			GameRules rules = server.m_129900_();
			if (!rules.m_46207_(CHUANGZAO)) {
				return false;
			}
			// A missing threshold key counts as 1, and the comparison is strict: with a threshold
			// of 1, a value of 2 from m_11309_ returns true but 1 returns false.
			int threshold = CHUANGZAO_PLAYERS == null ? 1 : rules.m_46215_(CHUANGZAO_PLAYERS);
			return server.m_6846_().m_11309_() > threshold;
		}

	// The integer rule factory is not accessible, so it is located by signature: static Type (int).
	private static Type<IntegerValue> createIntegerType(int defaultValue) {
		for (Method method : IntegerValue.class.getDeclaredMethods()) {
			if (!Modifier.isStatic(method.getModifiers())
					|| method.getReturnType() != Type.class
					|| method.getParameterCount() != 1
					|| method.getParameterTypes()[0] != int.class) {
				continue;
			}
			try {
				// Any failure in setAccessible or invoke is rethrown as a RuntimeException that
				// keeps the cause.
				method.setAccessible(true);
				@SuppressWarnings("unchecked")
				Type<IntegerValue> type = (Type<IntegerValue>) method.invoke(null, defaultValue);
				return type;
			} catch (Exception e) {
				throw new RuntimeException("创建整数型游戏规则失败", e);
			}
		}
		// Reached only when no declared method has the static Type (int) signature.
		throw new IllegalStateException("找不到 GameRules.IntegerValue.create(int)");
	}

	// The rule registration method is not accessible, so it is located by signature: static Key (String, Category, Type).
	private static <T extends Value<T>> Key<T> registerKey(String name, Type<T> type) {
		for (Method method : GameRules.class.getDeclaredMethods()) {
			if (!Modifier.isStatic(method.getModifiers()) || method.getReturnType() != Key.class) {
				continue;
			}
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 3
					|| params[0] != String.class
					|| params[1] != Category.class
					|| params[2] != Type.class) {
				continue;
			}
			try {
				method.setAccessible(true);
				@SuppressWarnings("unchecked")
				Key<T> key = (Key<T>) method.invoke(null, name, Category.MISC, type);
				return key;
			} catch (Exception e) {
				throw new RuntimeException("注册游戏规则 " + name + " 失败", e);
			}
		}
		throw new IllegalStateException("找不到 GameRules.register 方法");
	}
}
