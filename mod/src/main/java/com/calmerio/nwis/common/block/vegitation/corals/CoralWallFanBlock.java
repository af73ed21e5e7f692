package com.calmerio.nwis.common.block.vegitation.corals;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;

/**
 * The fan coral on a wall: the fan's outline and water handling, facing out of the wall it hangs
 * on.
 */
public class CoralWallFanBlock extends SmallCoralBlock {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
	public CoralWallFanBlock(AbstractBlock.Properties properties) {
		// Passes FAN with a null wall fan. This works only because placement is overridden below,
		// so the inherited side-face branch that reads wallFan never runs here.
		super(properties, ECoralType.FAN, null);
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Keeps WATERLOGGED from the parent; without it the parent constructor's default state
		// would throw.
		super.func_206840_a(builder);
		builder.func_206894_a(FACING);
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Placed by its own item, it faces the placer, out of the wall behind it; in water it is
		// waterlogged.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
				.func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
	}
}
