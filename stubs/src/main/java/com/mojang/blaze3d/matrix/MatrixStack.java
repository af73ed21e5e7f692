package com.mojang.blaze3d.matrix;

/** Stand-in for the game's MatrixStack, the transform a renderer draws with; this stand-in draws nothing with it. */
public class MatrixStack {
}
