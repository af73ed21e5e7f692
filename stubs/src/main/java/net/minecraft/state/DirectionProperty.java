package net.minecraft.state;

import java.util.Arrays;
import net.minecraft.util.Direction;

/** Stand-in for the game's DirectionProperty: some of the six directions. */
public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Direction... values) {
        super(name, Arrays.asList(values));
    }

    public static DirectionProperty func_196962_a(String name, Direction... values) {
        return new DirectionProperty(name, values);
    }
}
