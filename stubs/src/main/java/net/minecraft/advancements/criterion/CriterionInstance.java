package net.minecraft.advancements.criterion;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the game's CriterionInstance: one condition on a trigger, for the players its predicate takes. */
public abstract class CriterionInstance {
    private final ResourceLocation criterion;

    /**
     * Unlike the game, the player condition is not kept.
     */
    public CriterionInstance(ResourceLocation criterion, EntityPredicate.AndPredicate playerCondition) {
        this.criterion = criterion;
    }

    public ResourceLocation func_192244_a() {
        return criterion;
    }
}
