/*
 * Names three coral kinds: small, fan and shower.
 */
package com.calmerio.nwis.common.block.vegitation;

public enum ECoralType {
    SMALL,
    FAN,
    SHOWER
}
