package net.minecraft.loot;

/** Stand-in for the game's ConditionArrayParser, handed to a trigger reading its conditions; the mod's triggers read none. */
public class ConditionArrayParser {
}
