package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

/** Stand-in for the game's VoxelShape, a block's outline: kept as the boxes it is made of. */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = boxes;
    }

    /** toBoundingBoxList */
    public List<AxisAlignedBB> func_197756_d() {
        return new ArrayList<>(boxes);
    }

    /** getBoundingBox: the smallest box that holds the whole shape. */
    public AxisAlignedBB func_197752_a() {
        // An empty shape gives the full block here; the game throws.
        double x1 = 1, y1 = 1, z1 = 1, x2 = 0, y2 = 0, z2 = 0;
        for (AxisAlignedBB box : boxes) {
            x1 = Math.min(x1, box.field_72340_a);
            y1 = Math.min(y1, box.field_72338_b);
            z1 = Math.min(z1, box.field_72339_c);
            x2 = Math.max(x2, box.field_72336_d);
            y2 = Math.max(y2, box.field_72337_e);
            z2 = Math.max(z2, box.field_72334_f);
        }
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }
}
