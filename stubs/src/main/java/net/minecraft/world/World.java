package net.minecraft.world;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for the game's World, where the mod's blocks are placed and used: no engine, a map of
 * block states by position (air elsewhere), the tile entities of the blocks that have one, the
 * fluid ticks scheduled, and the neighbour updates a change sends.
 */
public class World implements IWorld {
    private final boolean isRemote;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Set<Map.Entry<BlockPos, Fluid>> fluidTicks = new HashSet<>();
    private final ITickList<Fluid> pendingFluidTicks = new ITickList<Fluid>() {
        @Override
        public boolean func_205359_a(BlockPos pos, Fluid itemIn) {
            return fluidTicks.contains(new AbstractMap.SimpleEntry<>(pos, itemIn));
        }

        @Override
        public void func_205360_a(BlockPos pos, Fluid itemIn, int scheduledTime) {
            fluidTicks.add(new AbstractMap.SimpleEntry<>(pos, itemIn));
        }
    };

    /** A world on the client when isRemote, else on the server. */
    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    @Override
    public boolean func_201670_d() {
        return isRemote;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** getFluidState: the fluid that the block at the position holds. */
    public FluidState func_204610_c(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().func_204507_t(state);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return pendingFluidTicks;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Sets the state; a new block with a tile entity gets a new one; without flag 16 the six neighbours answer the change. */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        Block old = func_180495_p(pos).func_177230_c();
        states.put(pos, state);
        if (old != state.func_177230_c()) {
            tileEntities.remove(pos);
            if (state.func_177230_c() instanceof ITileEntityProvider) {
                TileEntity tileEntity = ((ITileEntityProvider) state.func_177230_c()).func_196283_a_(this);
                tileEntity.func_174878_a(pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        // Only flag 16 is read; the game also notifies neighbours for flag 1.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                BlockState answer = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, neighbourPos, pos);
                // Stored directly, with no further updates or drops, unlike the game.
                if (answer != neighbour) states.put(neighbourPos, answer);
            }
        }
        // Always true; the game gives false for an unchanged state.
        return true;
    }

    /** playEvent: sounds and particles, which this stand-in has none of. */
    public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) {
    }
}
