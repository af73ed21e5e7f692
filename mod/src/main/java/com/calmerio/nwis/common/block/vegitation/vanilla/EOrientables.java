/*
 * Lists the plant kinds an OrientableVeggies block can be built as.
 */
package com.calmerio.nwis.common.block.vegitation.vanilla;

public enum EOrientables {
    GRASS,
    TALL_GRASS,
    SEAGRASS,
    TALL_SEAGRASS,
    BEACHGRASS,
    TALL_BEACHGRASS,
    MUSHROOM,
    SAPLING,
    FERN,
    DEAD_BUSH,
    FLOWER,
}
