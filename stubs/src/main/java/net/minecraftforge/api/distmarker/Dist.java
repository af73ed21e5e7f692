package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's Dist: the side a member exists on. */
public enum Dist {
    /**
     * No DEDICATED_SERVER here, unlike Forge's Dist.
     */
    CLIENT
}
