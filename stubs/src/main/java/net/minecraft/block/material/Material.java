package net.minecraft.block.material;

/** Stand-in for the game's Material: the kinds of block the mod's registry names. */
public class Material {
    public static final Material field_151579_a = new Material(); // air
    public static final Material field_151586_h = new Material(); // water
    public static final Material field_151585_k = new Material(); // plants
    public static final Material field_151567_E = new Material(); // portal
    public static final Material field_151575_d = new Material(); // wood
    public static final Material field_151573_f = new Material(); // iron
    public static final Material field_151566_D = new Material(); // dragon egg

    private Material() {
    }
}
