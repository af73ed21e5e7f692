package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for the game's AbstractCriterionTrigger, base of the mod's triggers. In place of the
 * game's advancements every player listens with the condition read from an empty JSON object;
 * when the condition holds, the trigger's id goes into the player's record.
 */
public abstract class AbstractCriterionTrigger<T extends CriterionInstance> {
    public abstract ResourceLocation func_192163_a();

    protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser conditionsParser);

    protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> testTrigger) {
        T instance = func_230241_b_(new JsonObject(), EntityPredicate.AndPredicate.field_234582_a_, new ConditionArrayParser());
        if (testTrigger.test(instance)) player.criteria.add(instance.func_192244_a());
    }
}
