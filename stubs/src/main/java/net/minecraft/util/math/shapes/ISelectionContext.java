package net.minecraft.util.math.shapes;

/** Stand-in for the game's ISelectionContext: who asks for an outline. The mod's blocks never read it. */
public interface ISelectionContext {
}
