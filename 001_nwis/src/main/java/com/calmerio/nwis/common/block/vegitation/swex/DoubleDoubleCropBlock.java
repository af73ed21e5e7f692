package com.calmerio.nwis.common.block.vegitation.swex;

import com.calmerio.nwis.core.register.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Two-block crop. blockHalf marks each block LOWER or UPPER, and isDone is changed on both halves
 * together.
 */
public class DoubleDoubleCropBlock extends Block implements IWaterLoggable {

	public static BooleanProperty isDone = BooleanProperty.func_177716_a("grown");
	public static EnumProperty<DoubleBlockHalf> blockHalf = BlockStateProperties.field_208163_P;
	public static BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	private EDoubleCropType type;

	public DoubleDoubleCropBlock(Block.Properties b_properties, EDoubleCropType type) {
		super(b_properties);
		this.type = type;
		this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(isDone);
		builder.func_206894_a(blockHalf);
		builder.func_206894_a(WATERLOGGED);
	}

	// Grows a big cattail (both halves) at lower_pos when the space above is air or water and type is 0
	public static void generateDoubleBlock(int type, BlockPos lower_pos, BlockState state, World worldIn) {
		// The space above is read before anything is written. Any block there other than air or
		// water stops growth.
		if (((worldIn.func_180495_p(lower_pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a)
				|| (worldIn.func_180495_p(lower_pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j)) && (type == 0)){
			BlockState newstate = null;
			BlockState newstate_up = null;
			
			// state must come from a block that has SingleDoubleCropBlock.WATERLOGGED, or reading
			// it throws.
			if(state.func_177229_b(SingleDoubleCropBlock.WATERLOGGED)) {
				newstate = BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(DoubleDoubleCropBlock.blockHalf, DoubleBlockHalf.LOWER).func_206870_a(DoubleDoubleCropBlock.isDone, false).func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, true);
			}else {
				newstate = BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(DoubleDoubleCropBlock.blockHalf, DoubleBlockHalf.LOWER).func_206870_a(DoubleDoubleCropBlock.isDone, false).func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, false);
			}
			// The upper half starts dry and becomes waterlogged only when it replaces a water
			// block.
			newstate_up = BlockRegistry.CATTAIL_BIG.get().func_176223_P().func_206870_a(DoubleDoubleCropBlock.blockHalf, DoubleBlockHalf.UPPER).func_206870_a(DoubleDoubleCropBlock.isDone, false);
			
			// SETTING THE WATERLOG PROPERTY OF UPPER BLOCK IF IT REPLACES A WATER BLOCK
			if (worldIn.func_180495_p(lower_pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j) {
				newstate_up = newstate_up.func_206870_a(DoubleDoubleCropBlock.WATERLOGGED, true);
			}
			// The lower half is written first, then the upper.
			worldIn.func_175656_a(lower_pos, newstate);
			worldIn.func_175656_a(lower_pos.func_177984_a(), newstate_up);
			
		}
	}

	//BLOCK PLACEMENT
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		//Places both halves
		worldIn.func_180501_a(pos.func_177984_a(), this.func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.UPPER).func_206870_a(isDone, false), 3);
		// Both halves come from the default state, so they start ungrown and dry whatever the
		// placement state was.
		worldIn.func_180501_a(pos, this.func_176223_P().func_206870_a(blockHalf, DoubleBlockHalf.LOWER).func_206870_a(isDone, false), 3);
	}

	//Sneak-clicking marks both halves as grown, or turns a grown crop back into a sprout
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// This starts as the clicked half's own flag. The lower-half branch reads fresh values
		// instead.
		boolean isWater = state.func_177229_b(WATERLOGGED);
		
		if (player.func_225608_bj_()) { //IF SNEAKING
			// Grown: revert to a sprout at the lower position and clear the upper one.
			if (state.func_177229_b(isDone) == true) {
				if (state.func_177229_b(blockHalf) == DoubleBlockHalf.UPPER) {
					BlockPos newPos = pos.func_177977_b();
					BlockState stateHere = null;
					BlockState newerState = null;
					
					// From the upper half, its own flag decides both what is left above and
					// whether the sprout is waterlogged.
					if (isWater){
						stateHere = Blocks.field_150355_j.func_176223_P();
						newerState = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P().func_206870_a(CropSproutBlock.WATERLOGGED, true);
					}else {
						stateHere = Blocks.field_150350_a.func_176223_P();
						newerState = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P();
					}
					
					worldIn.func_175656_a(pos, stateHere);
					worldIn.func_175656_a(newPos, newerState);
				} else {
					BlockState stateHere = null;
					BlockState newerState = Blocks.field_150350_a.func_176223_P();
					BlockPos newPos = pos.func_177984_a();
					
					// The block above must still have WATERLOGGED. Reading it from a different
					// block throws.
					isWater = worldIn.func_180495_p(newPos).func_177229_b(WATERLOGGED);
					if (isWater){
						newerState = Blocks.field_150355_j.func_176223_P();
					}else {
						newerState = Blocks.field_150350_a.func_176223_P();
					}
					
					// The sprout takes its water from the lower half's current state.
					isWater = worldIn.func_180495_p(pos).func_177229_b(WATERLOGGED);
					if (isWater){
						stateHere = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P().func_206870_a(CropSproutBlock.WATERLOGGED, true);
					}else {
						stateHere = BlockRegistry.CATTAIL_SPROUT.get().func_176223_P();
					}

					worldIn.func_175656_a(pos, stateHere);
					worldIn.func_175656_a(newPos, newerState);
				}

			} else {
				// Not grown: mark both halves done. The partner is read from the world and must
				// have isDone.
				if (state.func_177229_b(blockHalf) == DoubleBlockHalf.UPPER) {
					BlockPos newPos = pos.func_177977_b();
					BlockState stateHere = state.func_206870_a(isDone, true);
					BlockState newerState = worldIn.func_180495_p(newPos).func_206870_a(isDone, true);
					worldIn.func_175656_a(pos, stateHere);
					worldIn.func_175656_a(newPos, newerState);
				} else {
					BlockPos newPos = pos.func_177984_a();
					BlockState stateHere = state.func_206870_a(isDone, true);
					BlockState newerState = worldIn.func_180495_p(newPos).func_206870_a(isDone, true);
					worldIn.func_175656_a(pos, stateHere);
					worldIn.func_175656_a(newPos, newerState);
				}
			}
			// Any sneak-click counts as handled, whichever branch ran.
			return ActionResultType.SUCCESS;
		} else { //IF NOT SNEAKING
			return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		}
	}

	//BLOCK BREAKING (Allows for both halves to be destroyed from one half)
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
		System.out.println("yooo");
		DoubleBlockHalf doubleblockhalf = state.func_177229_b(blockHalf);
		// The partner lies above the lower half and below the upper half.
		BlockPos blockpos = doubleblockhalf == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();BlockState blockstate = worldIn.func_180495_p(blockpos);
		// Only a partner of this block with the opposite half is removed, so an unrelated
		// neighbour survives.
		if (blockstate.func_177230_c() == this && blockstate.func_177229_b(blockHalf) != doubleblockhalf) {
			worldIn.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 35);worldIn.func_217378_a(player, 2001, blockpos, Block.func_196246_j(blockstate));
		}
		
		// The clicked half itself is left to the inherited handling.
		super.func_176208_a(worldIn, pos, state, player);
	}
	
	@Override
	   public IFluidState func_204507_t(BlockState state) {
	      // Waterlogged halves report still water.
	      return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	   }

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
		   return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
	}
	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		   return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
	}
	
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
	      if (stateIn.func_177229_b(WATERLOGGED)) {
	         // Schedules a water tick on neighbour changes so nearby water keeps flowing.
	         worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
	      }

	      return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	   }
}
