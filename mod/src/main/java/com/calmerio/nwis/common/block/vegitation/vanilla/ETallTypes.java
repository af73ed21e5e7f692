/*
 * Names six tall plant kinds, such as PEONY and SUNFLOWER, as constants.
 */
package com.calmerio.nwis.common.block.vegitation.vanilla;

public enum ETallTypes {
    PEONY,
    LILAC,
    TALL_ROSE,
    SUNFLOWER,
    TALL_GRASS,
    LARGE_FERN,
}
