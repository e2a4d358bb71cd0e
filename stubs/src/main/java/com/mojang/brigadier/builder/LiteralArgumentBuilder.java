// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

/**
 * Brigadier's class also offers getLiteral and build, absent here.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private LiteralArgumentBuilder(String literal) {
        super(literal);
    }

    public static <S> LiteralArgumentBuilder<S> literal(String literal) {
        return new LiteralArgumentBuilder<>(literal);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }
}
