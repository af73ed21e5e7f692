package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the game's EnumProperty: some constants of an enum, in declaration order. */
public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, List<T> values) {
        super(name, values);
    }

    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> func_177706_a(String name, T... values) {
        return new EnumProperty<>(name, Arrays.asList(values));
    }
}
