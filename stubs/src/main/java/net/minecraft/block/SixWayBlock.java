package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;

/** Stand-in for the game's SixWayBlock: only its six face properties are used. */
public class SixWayBlock extends Block {
    public static final BooleanProperty field_196488_a = BlockStateProperties.field_208151_D;
    public static final BooleanProperty field_196490_b = BlockStateProperties.field_208152_E;
    public static final BooleanProperty field_196492_c = BlockStateProperties.field_208153_F;
    public static final BooleanProperty field_196495_y = BlockStateProperties.field_208154_G;
    public static final BooleanProperty field_196496_z = BlockStateProperties.field_208149_B;
    public static final BooleanProperty field_196489_A = BlockStateProperties.field_208150_C;

    /**
     * The game's SixWayBlock constructor also takes an apothem that it builds its shapes from,
     * whereas this one takes only the properties.
     */
    protected SixWayBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
