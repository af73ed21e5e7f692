/*
 * Lists the kelp varieties that share a general double-block setup.
 */
package com.calmerio.nwis.common.block.vegitation.kelp;

public enum EGeneralDoubleBlockType {
	KELP,
	KELP_OCHRE,
	KELP_TONGUE,
	KELP_POLAR,
	KELP_THORNY;
}
