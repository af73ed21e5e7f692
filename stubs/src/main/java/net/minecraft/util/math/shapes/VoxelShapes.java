package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

/** Stand-in for the game's VoxelShapes: makes boxes in block units and joins shapes. */
public class VoxelShapes {
    public static VoxelShape func_197868_b() {
        return func_197873_a(0, 0, 0, 1, 1, 1);
    }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }

    /**
     * The game merges the shapes; here their box lists are just appended, overlaps kept.
     */
    public static VoxelShape func_197872_a(VoxelShape shape1, VoxelShape shape2) {
        List<AxisAlignedBB> boxes = new ArrayList<>(shape1.func_197756_d());
        boxes.addAll(shape2.func_197756_d());
        return new VoxelShape(boxes);
    }
}
