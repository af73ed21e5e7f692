/*
 * Picks SmallCoralBlock's outline and whether it places as a wall fan.
 */
package com.calmerio.nwis.common.block.vegitation.corals;

public enum ECoralType {
	SMALL,
	FAN,
	SHOWER
}
