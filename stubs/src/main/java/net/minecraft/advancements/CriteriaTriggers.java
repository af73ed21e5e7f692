package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the game's CriteriaTriggers: the criterion triggers known by id. */
public class CriteriaTriggers {
    private static final Map<ResourceLocation, AbstractCriterionTrigger<?>> REGISTRY = new HashMap<>();

    public static <T extends AbstractCriterionTrigger<?>> T func_192118_a(T criterion) {
        if (REGISTRY.containsKey(criterion.func_192163_a())) throw new IllegalArgumentException("Duplicate criterion id " + criterion.func_192163_a());
        REGISTRY.put(criterion.func_192163_a(), criterion);
        return criterion;
    }

    public static AbstractCriterionTrigger<?> func_192119_a(ResourceLocation id) {
        return REGISTRY.get(id);
    }
}
