package net.minecraft.state;

import java.util.Collection;
import java.util.List;

/** Stand-in for the game's Property: a named block-state property and the values it allows, in order. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> allowedValues;

    protected Property(String name, List<T> allowedValues) {
        this.name = name;
        this.allowedValues = allowedValues;
    }

    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    /** Two properties are the same when they are of one class, with one name and the same values. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Property && other.getClass() == getClass() && name.equals(((Property<?>) other).name)
                && allowedValues.equals(((Property<?>) other).allowedValues);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + allowedValues.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
