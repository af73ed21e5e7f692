/*
 * Lists the crop varieties that grow as double blocks: cattail and rice.
 */
package com.calmerio.nwis.common.block.vegitation.swex;

public enum EDoubleCropType {
	CATTAIL,
	RICE;
}
