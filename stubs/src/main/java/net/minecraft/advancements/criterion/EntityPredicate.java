package net.minecraft.advancements.criterion;

/** Stand-in for the game's EntityPredicate: only AndPredicate.ANY_AND, the condition every player meets. */
public class EntityPredicate {
    public static class AndPredicate {
        public static final EntityPredicate.AndPredicate field_234582_a_ = new EntityPredicate.AndPredicate();
    }
}
