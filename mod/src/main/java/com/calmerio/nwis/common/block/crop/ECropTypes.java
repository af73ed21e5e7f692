package com.calmerio.nwis.common.block.crop;

/**
 * Lists the crop kinds a fake crop block can be given; FakeAttachedBlock only checks for
 * MELON_STEM.
 */
public enum ECropTypes {
    WHEAT,
    CARROT,
    POTATO,
    BEETROOT,
    MELON_STEM,
    PUMPKIN_STEM
}
