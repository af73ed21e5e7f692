package com.mojang.datafixers.types;

/** Stand-in for the data-fixer type the game's TileEntityType.Builder takes; the mod passes null. */
public abstract class Type<A> {
}
