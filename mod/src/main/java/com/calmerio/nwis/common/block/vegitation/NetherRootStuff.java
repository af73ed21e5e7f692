/*
 * Adds a boolean AGE state to the orientable plant base; a sneaking player toggles it by using the
 * block, and any other use falls through to the base class. The outline depends on which
 * registered block this instance is. The two fake lantern blocks get a small shape chosen by the
 * state's FACING value, and every other block gets a full cube. Skylight passes straight down
 * through every state.
 */
package com.calmerio.nwis.common.block.vegitation;

import com.calmerio.nwis.common.block.vegitation.vanilla.EOrientables;
import com.calmerio.nwis.common.block.vegitation.vanilla.OrientableVeggies;
import com.calmerio.nwis.core.register.BlockRegistry;
import com.calmerio.nwis.core.util.SharedFunctions;

import java.util.HashMap;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class NetherRootStuff extends OrientableVeggies {
	public static final BooleanProperty AGE = BooleanProperty.func_177716_a("age");
	/**
	 * Built once and shared by all instances, and read only for the two fake lantern blocks, with
	 * the state's FACING value as the key.
	 */
	protected static final HashMap<Direction, VoxelShape> SHAPE_LANTERN = SharedFunctions.makeShapeList(5, 0, 5, 11, 7, 11);

	public NetherRootStuff(EOrientables type, AbstractBlock.Properties properties) {
		super(type, properties);
		// AGE starts false in the default state. It must also be added in the state builder below,
		// or this with() call throws.
		this.func_180632_j(this.func_176223_P().func_206870_a(AGE, false));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(AGE);
	}
	
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand
			handIn, BlockRayTraceResult hit) {
		// Sneak-use flips AGE, for example false to true, and returns SUCCESS so the base class
		// never sees the click.
		if(player.func_213453_ef()) {
			worldIn.func_175656_a(pos, state.func_206870_a(AGE, !state.func_177229_b(AGE)));
			return ActionResultType.SUCCESS;
		}
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}
	
	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Checks identity against the registry entries, so the lantern shape applies to exactly
		// those two registered instances.
		if(this == BlockRegistry.FAKE_LANTERN.get() || this == BlockRegistry.FAKE_SOUL_LANTERN.get()) {
			return SHAPE_LANTERN.get(state.func_177229_b(FACING));
		}
		return VoxelShapes.func_197868_b();
	}
}
