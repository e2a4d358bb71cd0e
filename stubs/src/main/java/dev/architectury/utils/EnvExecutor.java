// Stand-in for Architectury's EnvExecutor: the stand-in runs a client with its integrated server, so CLIENT.
package dev.architectury.utils;

import java.util.Optional;
import java.util.function.Supplier;

public final class EnvExecutor {
    /**
     * Env.SERVER tasks and suppliers are therefore never run in this stub.
     */
    private static final Env CURRENT = Env.CLIENT;

    private EnvExecutor() {
    }

    public static <T> Optional<T> getInEnv(Env env, Supplier<Supplier<T>> supplier) {
        return env == CURRENT ? Optional.ofNullable(supplier.get().get()) : Optional.empty();
    }

    public static void runInEnv(Env env, Supplier<Runnable> task) {
        if (env == CURRENT) {
            task.get().run();
        }
    }
}
