package com.calmerio.nwis.core.util;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

/**
 * Shape and position helpers shared by the orientable blocks.
 */
public class SharedFunctions {
    /**
     * The box, given in pixels for a block standing on the floor, turned to each facing: its foot
     * lies against the side opposite the facing and it grows towards the facing. For NORTH and
     * SOUTH the box's z range becomes its y range, for EAST and WEST its x range.
     */
    public static HashMap<Direction, VoxelShape> makeShapeList(double x1, double y1, double z1, double x2, double y2, double z2) {
        // The map holds exactly six entries, one per facing; a facing absent from it reads as
        // null.
        HashMap<Direction, VoxelShape> shapes = new HashMap<>();
        shapes.put(Direction.UP, Block.func_208617_a(x1, y1, z1, x2, y2, z2));
        // The box is mirrored top to bottom so its foot lies against the top face: y 0 to 10
        // becomes 6 to 16.
        shapes.put(Direction.DOWN, Block.func_208617_a(x1, 16 - y2, z1, x2, 16 - y1, z2));
        shapes.put(Direction.SOUTH, Block.func_208617_a(x1, z1, y1, x2, z2, y2));
        // The foot lies against the south face, so z is mirrored: a box 0 to 13 high spans z 3 to
        // 16.
        shapes.put(Direction.NORTH, Block.func_208617_a(x1, z1, 16 - y2, x2, z2, 16 - y1));
        shapes.put(Direction.EAST, Block.func_208617_a(y1, x1, z1, y2, x2, z2));
        shapes.put(Direction.WEST, Block.func_208617_a(16 - y2, x1, z1, 16 - y1, x2, z2));
        return shapes;
    }

    /**
     * The other half of a tall orientable block: the next position along the direction from the
     * lower half, the one back against it from the upper half (isUpper).
     */
    public static BlockPos getOppositePos(BlockPos pos, boolean isUpper, Direction direction) {
        // Reversing the direction for the upper half makes each half point at the other.
        return pos.func_177972_a(isUpper ? direction.func_176734_d() : direction);
    }
}
