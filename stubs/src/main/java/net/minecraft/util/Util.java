package net.minecraft.util;

import java.util.function.Consumer;

/** Stand-in for the game's Util; the chorus plants build their face map with func_200696_a. */
public class Util {
    public static <T> T func_200696_a(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
