/*
 * Declares every block, its BlockItem and one tile entity type as deferred entries. Each static
 * field calls register, which queues a block supplier and an item supplier under one name. Nothing
 * is built until the mod constructor attaches BLOCKS, ITEMS and TILE_ENTITIES to the event bus and
 * Forge fires registration. Suppliers that call get() on another entry, such as FAN_CORAL and
 * VOID_TILE_ENTITY, need that entry's registry filled first. The field order is the order in which
 * entries are queued.
 */
package com.calmerio.nwis.core.register;

import com.calmerio.nwis.NotWhatItSeems;
import com.calmerio.nwis.common.block.crop.ECropTypes;
import com.calmerio.nwis.common.block.crop.FakeAttachedBlock;
import com.calmerio.nwis.common.block.crop.FakeBeetrootBlock;
import com.calmerio.nwis.common.block.crop.FakeNetherWart;
import com.calmerio.nwis.common.block.other.NWISWaterLogBlock;
import com.calmerio.nwis.common.block.other.NotLadderButLadderBlock;
import com.calmerio.nwis.common.block.other.RestrainedDillutedPortalBlock;
import com.calmerio.nwis.common.block.other.SemiInvisibleBlock;
import com.calmerio.nwis.common.block.other.SemiInvisibleNorthableBlock;
import com.calmerio.nwis.common.block.other.VoidBlock;
import com.calmerio.nwis.common.block.vegitation.NetherRootStuff;
import com.calmerio.nwis.common.block.vegitation.corals.CoralWallFanBlock;
import com.calmerio.nwis.common.block.vegitation.corals.ECoralType;
import com.calmerio.nwis.common.block.vegitation.corals.SmallCoralBlock;
import com.calmerio.nwis.common.block.vegitation.kelp.KelpBlock;
import com.calmerio.nwis.common.block.vegitation.swex.CropSproutBlock;
import com.calmerio.nwis.common.block.vegitation.swex.DoubleDoubleCropBlock;
import com.calmerio.nwis.common.block.vegitation.swex.EDoubleCropType;
import com.calmerio.nwis.common.block.vegitation.swex.SingleDoubleCropBlock;
import com.calmerio.nwis.common.block.vegitation.vanilla.ChorusFruitBlock;
import com.calmerio.nwis.common.block.vegitation.vanilla.EOrientables;
import com.calmerio.nwis.common.block.vegitation.vanilla.ETallTypes;
import com.calmerio.nwis.common.block.vegitation.vanilla.NewChorusPlantBlock;
import com.calmerio.nwis.common.block.vegitation.vanilla.OrientableVeggies;
import com.calmerio.nwis.common.block.vegitation.vanilla.TallOrientableBlock;
import com.calmerio.nwis.common.tile.VoidTileEntity;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every block of the mod, each with the item that places it, and the void blocks' tile entity
 * type. Where two packages hold a block class of the same name, the fuller one is registered.
 */
public class BlockRegistry {
    /**
     * Block ids fall under the nwis namespace, e.g. nwis:kelp; none of the three registers takes
     * effect until register(bus) is called on it.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, NotWhatItSeems.MODID);
    /**
     * Within this class it is filled only by register, so it holds exactly one BlockItem per
     * block, named like its block.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, NotWhatItSeems.MODID);
    /**
     * Holds the single void tile entity type declared at the end.
     */
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, NotWhatItSeems.MODID);

    // crops
    public static final RegistryObject<Block> FAKE_MELON_STEM = register("fake_melon_stem", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * The two plain stems are bare Block instances with no state of their own, unlike the attached
     * stems that follow.
     */
    public static final RegistryObject<Block> FAKE_PUMPKIN_STEM = register("fake_pumpkin_stem", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * FakeAttachedBlock learns through ECropTypes which stem it shows, so one class serves both
     * melon and pumpkin.
     */
    public static final RegistryObject<Block> FAKE_ATTACHED_MELON_STEM = register("fake_attached_melon_stem", () -> new FakeAttachedBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), ECropTypes.MELON_STEM));
    public static final RegistryObject<Block> FAKE_ATTACHED_PUMPKIN_STEM = register("fake_attached_pumpkin_stem", () -> new FakeAttachedBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), ECropTypes.PUMPKIN_STEM));
    /**
     * Beetroot and nether wart each get their own class but the same Material.field_151585_k as
     * the stems.
     */
    public static final RegistryObject<Block> FAKE_BEETROOT = register("fake_beetroot", () -> new FakeBeetrootBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_NETHER_WART = register("fake_nether_wart", () -> new FakeNetherWart(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    // saplings, mushrooms and the dragon egg
    public static final RegistryObject<Block> FAKE_OAK_SAPLING = register("fake_oak_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_BIRCH_SAPLING = register("fake_birch_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_SPRUCE_SAPLING = register("fake_spruce_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_JUNGLE_SAPLING = register("fake_jungle_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_ACACIA_SAPLING = register("fake_acacia_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_DARK_OAK_SAPLING = register("fake_dark_oak_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * From frosty_sapling on the names lose the fake_ prefix, but the class and properties are the
     * same as for the saplings above.
     */
    public static final RegistryObject<Block> FROSTY_SAPLING = register("frosty_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> MAPLE_SAPLING = register("maple_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> MAPLE_SAPLING_ORANGE = register("maple_sapling_orange", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> MAPLE_SAPLING_RED = register("maple_sapling_red", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> ROSEWOOD_SAPLING = register("rosewood_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> SERENE_SAPLING = register("serene_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> SUNNY_SAPLING = register("sunny_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> SWEET_SAPLING = register("sweet_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> WARM_SAPLING = register("warm_sapling", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * The four wisteria colours are four separate blocks and items, not one block with a colour
     * property.
     */
    public static final RegistryObject<Block> WISTERIA_BLUE = register("wisteria_blue", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> WISTERIA_PINK = register("wisteria_pink", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> WISTERIA_PURPLE = register("wisteria_purple", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> WISTERIA_WHITE = register("wisteria_white", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * fake_mushoom_1 and fake_mushoom_2 are the ids as used; since register gives block and item
     * one name, renaming changes both ids at once.
     */
    public static final RegistryObject<Block> FAKE_MUSHOOM_1 = register("fake_mushoom_1", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_MUSHOOM_2 = register("fake_mushoom_2", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_GLOWSHROOM = register("fake_glowshroom", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * The only entry in this group built with Material.field_151566_D in place of field_151585_k.
     */
    public static final RegistryObject<Block> FAKE_DRAGON_EGG = register("fake_dragon_egg", () -> new NWISWaterLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151566_D)));
    // vanilla-like plants
    public static final RegistryObject<Block> CHORUS_FRUIT = register("chorus_fruit", () -> new ChorusFruitBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> CHORUS_PLANT = register("chorus_plant", () -> new NewChorusPlantBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * OrientableVeggies takes the EOrientables kind first and the properties second, the reverse
     * of FakeAttachedBlock and SingleDoubleCropBlock.
     */
    public static final RegistryObject<Block> FAKE_GRASS = register("fake_grass", () -> new OrientableVeggies(EOrientables.GRASS, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_MUSHROOM = register("fake_mushroom", () -> new OrientableVeggies(EOrientables.MUSHROOM, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_DEAD_BUSH = register("fake_dead_bush", () -> new OrientableVeggies(EOrientables.DEAD_BUSH, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> FAKE_FERN = register("fake_fern", () -> new OrientableVeggies(EOrientables.FERN, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * TallOrientableBlock takes its kind from ETallTypes, not EOrientables, and only tall grass
     * uses it.
     */
    public static final RegistryObject<Block> FAKE_TALL_GRASS = register("fake_tall_grass", () -> new TallOrientableBlock(ETallTypes.TALL_GRASS, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * Both lanterns use NetherRootStuff with EOrientables.FLOWER and differ from the plants only
     * in material, Material.field_151573_f.
     */
    public static final RegistryObject<Block> FAKE_LANTERN = register("fake_lantern", () -> new NetherRootStuff(EOrientables.FLOWER, AbstractBlock.Properties.func_200945_a(Material.field_151573_f)));
    public static final RegistryObject<Block> FAKE_SOUL_LANTERN = register("fake_soul_lantern", () -> new NetherRootStuff(EOrientables.FLOWER, AbstractBlock.Properties.func_200945_a(Material.field_151573_f)));
    // corals and kelp
    public static final RegistryObject<Block> SMALL_CORAL = register("small_coral", () -> new SmallCoralBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), ECoralType.SMALL, null));
    /**
     * Typed as CoralWallFanBlock so that FAN_CORAL's supplier gets one from get() without a cast;
     * it is declared before FAN_CORAL because that supplier calls FAN_CORAL_WALL.get().
     */
    public static final RegistryObject<CoralWallFanBlock> FAN_CORAL_WALL = register("fan_coral_wall", () -> new CoralWallFanBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    /**
     * FAN_CORAL_WALL.get() runs when this supplier runs during registration, not when the class
     * loads, and needs the wall fan built by then.
     */
    public static final RegistryObject<Block> FAN_CORAL = register("fan_coral", () -> new SmallCoralBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), ECoralType.FAN, FAN_CORAL_WALL.get()));
    public static final RegistryObject<Block> SHOWER_CORAL = register("shower_coral", () -> new SmallCoralBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), ECoralType.SHOWER, null));
    public static final RegistryObject<Block> KELP = register("kelp", () -> new KelpBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    // cattail
    public static final RegistryObject<Block> CATTAIL_SPROUT = register("cattail_sprout", () -> new CropSproutBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    public static final RegistryObject<Block> CATTAIL = register("cattail", () -> new SingleDoubleCropBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), EDoubleCropType.CATTAIL));
    public static final RegistryObject<Block> CATTAIL_BIG = register("cattail_big", () -> new DoubleDoubleCropBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k), EDoubleCropType.CATTAIL));
    // void blocks
    public static final RegistryObject<Block> VOID_BLOCK = register("void_block", () -> new VoidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    /**
     * The semisolid and restrained variants differ here only in name; all four share one class and
     * material.
     */
    public static final RegistryObject<Block> VOID_BLOCK_SEMISOLID = register("void_block_semisolid", () -> new VoidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    public static final RegistryObject<Block> RESTRAINED_VOID_BLOCK = register("restrained_void_block", () -> new VoidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    public static final RegistryObject<Block> RESTRAINED_VOID_BLOCK_SEMI = register("restrained_void_block_semi", () -> new VoidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    /**
     * The diluted blocks use SemiInvisibleBlock or RestrainedDillutedPortalBlock, and none of them
     * is listed for VOID_TILE_ENTITY.
     */
    public static final RegistryObject<Block> DILLUTED_VOID_BLOCK = register("dilluted_void_block", () -> new SemiInvisibleBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    public static final RegistryObject<Block> DILLUTED_VOID_BLOCK_SEMISOLID = register("dilluted_void_block_semisolid", () -> new SemiInvisibleBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    public static final RegistryObject<Block> RESTRAINED_DILLUTED_VOID_BLOCK = register("restrained_dilluted_void_block", () -> new RestrainedDillutedPortalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    public static final RegistryObject<Block> RESTRAINED_DILLUTED_VOID_BLOCK_SEMI = register("restrained_dilluted_void_block_semi", () -> new RestrainedDillutedPortalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    /**
     * Has the same material as the void group, but its own class and no place in
     * VOID_TILE_ENTITY's list.
     */
    public static final RegistryObject<Block> SEMI_INVISIBLE_NORTHABLE_BLOCK = register("semi_invisible_northable_block", () -> new SemiInvisibleNorthableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)));
    // other
    public static final RegistryObject<Block> NOT_LADDER_BUT_LADDER = register("not_ladder_but_ladder", () -> new NotLadderButLadderBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));

    /**
     * Its name matches the void_block block, but it sits in the tile entity registry, a separate
     * one. The supplier calls get() on the four void blocks, so it must run after they exist.
     * VoidTileEntity's constructor calls VOID_TILE_ENTITY.get(), so no void tile entity can be
     * made before this type is registered.
     */
    public static final RegistryObject<TileEntityType<VoidTileEntity>> VOID_TILE_ENTITY = TILE_ENTITIES.register("void_block", () -> TileEntityType.Builder.func_223042_a(VoidTileEntity::new, VOID_BLOCK.get(), VOID_BLOCK_SEMISOLID.get(), RESTRAINED_VOID_BLOCK.get(), RESTRAINED_VOID_BLOCK_SEMI.get()).func_206865_a(null));

    // Registers the block and, under the same name, the item that places it.
    private static <B extends Block> RegistryObject<B> register(String name, Supplier<B> block) {
        // The block supplier is queued first, and entry is what the item supplier below captures.
        RegistryObject<B> entry = BLOCKS.register(name, block);
        // entry.get() runs only when the item is built, after the block registry holds the block;
        // every item gets default Item.Properties, with no group set here.
        ITEMS.register(name, () -> new BlockItem(entry.get(), new Item.Properties()));
        // Returning the entry typed as B is what lets FAN_CORAL_WALL keep its CoralWallFanBlock
        // type.
        return entry;
    }
}
