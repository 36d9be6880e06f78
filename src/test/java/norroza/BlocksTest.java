/*
 * Tests the mod's blocks after ModLauncher.load has filled the registries and object holders.
 * JUnit makes a new instance per test method, so each test gets its own ServerWorld. place
 * performs a block item's use the way a click would, so most assertions start from a state made
 * the normal way. The tests check facing on placement, rotation and mirroring, drops,
 * flammability, map colour, harvest tool, shapes and render layers. They also check the merger
 * block's golem procedure, including its missing-dependency path.
 */
package norroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import host.ModLauncher;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;

import norroza.block.FrozenLogBlock;
import norroza.block.FrozenPlanksBlock;
import norroza.block.FrozenSlabBlock;
import norroza.block.FrozenStairsBlock;
import norroza.block.FrozenVineBlock;
import norroza.block.FrozenWoodBlock;
import norroza.block.IcicleBlock;
import norroza.block.MergerBlockBlock;
import norroza.block.SmallIcicleBlock;
import norroza.block.StrippedAmethystLogBlock;
import norroza.block.StrippedAmethystWoodBlock;
import norroza.block.StrippedFrozenLogBlock;
import norroza.block.StrippedFrozenWoodBlock;
import norroza.entity.FrozenGolemEntity;
import norroza.item.AmethystAxeItem;
import norroza.item.AmethystBerriesItem;
import norroza.procedures.MergerBlockProcedureProcedure;

class BlocksTest {
	/**
	 * FACING is the six-way direction property that the logs and the merger block use; HORIZONTAL
	 * is the four-way one that the vines and icicles use.
	 */
	static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
	static final DirectionProperty HORIZONTAL = HorizontalBlock.field_185512_D;
	static final BlockPos GROUND = new BlockPos(0, 64, 0);
	ServerWorld world = new ServerWorld(DimensionType.field_223227_a_, 1L);

	@BeforeAll
	static void load() throws Exception {
		// load runs only once, so it does not matter whether this class or DimensionTest starts
		// first.
		ModLauncher.load();
	}

	/** A player looking toward yaw places the block's item against the given face of the block at against. */
	BlockState place(Block block, BlockPos against, Direction face, float yaw, boolean byPlayer) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_70177_z = yaw;
		// The player stands at x 10.5, z 0.5, ten blocks east of GROUND's column centre; the
		// merger test relies on this when it checks the golem's yaw.
		player.func_70107_b(10.5, 64, 0.5);
		BlockItem item = (BlockItem) block.asItem();
		// When byPlayer is false, the context has no player; the merger test uses this to reach
		// the procedure without an entity.
		BlockItemUseContext context = new BlockItemUseContext(world, byPlayer ? player : null, Hand.MAIN_HAND, new ItemStack(item, 1),
				new BlockRayTraceResult(new Vec3d(0, 0, 0), face, against, false));
		assertEquals(ActionResultType.SUCCESS, item.func_195942_a(context));
		// Returns the state of the neighbour on the clicked face; for example, GROUND clicked on
		// NORTH gives the block at 0, 64, -1.
		return world.func_180495_p(against.func_177972_a(face));
	}

	List<ItemStack> drops(BlockState state) {
		// The loot context carries only the world, so drops come from the state alone.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
	}

	int flammability(Block block) {
		return block.getFlammability(block.func_176223_P(), world, GROUND, Direction.UP);
	}

	AxisAlignedBB box(Block block, Direction facing) {
		// Builds the default state turned to the given HORIZONTAL facing and returns its shape's
		// bounding box, in block-local coordinates from 0 to 1.
		return block.func_220053_a(block.func_176223_P().func_206870_a(HORIZONTAL, facing), world, GROUND, null).func_197752_a();
	}

	@Test
	void frozenLogIsStrippedOnlyByAPlayerHoldingAnAxe() {
		Block log = FrozenLogBlock.block;
		BlockState placed = place(log, GROUND, Direction.NORTH, 0, true);
		assertSame(log, placed.func_177230_c());
		// Clicking a north face gives EAST, which matches the clicked-face table in the
		// parameterized test below.
		assertEquals(Direction.EAST, placed.func_177229_b(FACING));
		BlockPos pos = GROUND.func_177972_a(Direction.NORTH);
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(0, 0, 0), Direction.UP, pos, false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// The first pass leaves the hand empty, because null skips the set; the second holds
		// berries. Both report SUCCESS but must leave the log unchanged.
		for (ItemStack held : new ItemStack[]{null, new ItemStack(AmethystBerriesItem.item, 1)}) {
			if (held != null)
				player.func_184611_a(Hand.MAIN_HAND, held);
			assertEquals(ActionResultType.SUCCESS, log.func_225533_a_(placed, world, pos, player, Hand.MAIN_HAND, hit));
			assertSame(placed, world.func_180495_p(pos));
		}
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(AmethystAxeItem.item, 1));
		assertEquals(ActionResultType.SUCCESS, log.func_225533_a_(placed, world, pos, player, Hand.MAIN_HAND, hit));
		// The stripped log takes over the EAST facing of the log it replaced.
		assertSame(StrippedFrozenLogBlock.block.func_176223_P().func_206870_a(FACING, Direction.EAST), world.func_180495_p(pos));
	}

	static Stream<Arguments> logsAndWoods() {
		MaterialColor ice = MaterialColor.field_151657_g, magenta = MaterialColor.field_151675_r;
		// Each row gives a block, its expected flammability and its map colour.
		return Stream.of(Arguments.of(FrozenLogBlock.block, 15, ice), Arguments.of(FrozenWoodBlock.block, 15, ice),
				Arguments.of(StrippedFrozenLogBlock.block, 15, ice), Arguments.of(StrippedFrozenWoodBlock.block, 15, ice),
				Arguments.of(StrippedAmethystLogBlock.block, 20, magenta), Arguments.of(StrippedAmethystWoodBlock.block, 20, magenta));
	}

	@ParameterizedTest
	@MethodSource("logsAndWoods")
	void logsAndWoodsPlaceByTheClickedAxisTurnDropThemselvesAndBurn(Block block, int flammability, MaterialColor colour) {
		// Yaw is fixed at 90, so the clicked face alone decides the result: west or east gives UP,
		// north or south gives EAST, and up or down gives SOUTH.
		Map<Direction, Direction> byFace = Map.of(Direction.WEST, Direction.UP, Direction.EAST, Direction.UP, Direction.NORTH, Direction.EAST,
				Direction.SOUTH, Direction.EAST, Direction.UP, Direction.SOUTH, Direction.DOWN, Direction.SOUTH);
		byFace.forEach((face, facing) -> assertEquals(facing, place(block, GROUND, face, 90, true).func_177229_b(FACING), face.toString()));
		for (Direction facing : Direction.values()) {
			BlockState state = block.func_176223_P().func_206870_a(FACING, facing);
			// Expected result of a quarter turn: WEST and EAST become UP, UP and DOWN become WEST,
			// and NORTH and SOUTH stay the same. Both turn directions must agree, and a half turn
			// must return the same state object.
			Direction quarter = facing == Direction.WEST || facing == Direction.EAST ? Direction.UP
					: facing == Direction.UP || facing == Direction.DOWN ? Direction.WEST : facing;
			assertEquals(quarter, state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(FACING));
			assertEquals(quarter, state.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(FACING));
			assertSame(state, state.func_185907_a(Rotation.CLOCKWISE_180));
		}
		assertEquals(Direction.SOUTH, block.func_176223_P().func_177229_b(FACING));
		List<ItemStack> drops = drops(block.func_176223_P());
		// Exactly one stack of the block's own item, with a count of one.
		assertEquals(1, drops.size());
		assertSame(block.asItem(), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).getCount());
		assertEquals(flammability, flammability(block));
		assertSame(colour, block.func_180659_g(block.func_176223_P(), world, GROUND));
		assertSame(ToolType.AXE, block.getHarvestTool(block.func_176223_P()));
	}

	@Test
	void planksSlabAndStairsDropThemselvesAndADoubleSlabDropsTwo() {
		for (Block block : new Block[]{FrozenPlanksBlock.block, FrozenSlabBlock.block, FrozenStairsBlock.block}) {
			assertEquals(1, drops(block.func_176223_P()).get(0).getCount());
			assertSame(block.asItem(), drops(block.func_176223_P()).get(0).func_77973_b());
			assertEquals(15, flammability(block));
		}
		BlockState slab = FrozenSlabBlock.block.func_176223_P();
		// A top slab drops one item, and a double slab drops one stack of two.
		assertEquals(1, drops(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP)).get(0).getCount());
		assertEquals(2, drops(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).get(0).getCount());
	}

	@Test
	void frozenVineHangsOnTheSideAwayFromThePlayerAndIsAThinClimbableBox() {
		Block vine = FrozenVineBlock.block;
		// The first placement is on top with yaw 0 and must face NORTH. The second is against a
		// west face with yaw 90 and must face EAST.
		assertEquals(Direction.NORTH, place(vine, GROUND, Direction.UP, 0, true).func_177229_b(HORIZONTAL));
		assertEquals(Direction.EAST, place(vine, GROUND, Direction.WEST, 90, true).func_177229_b(HORIZONTAL));
		// Each box is a plate 0.0625 thick on the side opposite the facing; for example, NORTH
		// occupies z from 0.9375 to 1.
		assertEquals(new AxisAlignedBB(0, 0, 0.9375, 1, 1, 1), box(vine, Direction.NORTH));
		assertEquals(new AxisAlignedBB(0, 0, 0, 1, 1, 0.0625), box(vine, Direction.SOUTH));
		assertEquals(new AxisAlignedBB(0.9375, 0, 0, 1, 1, 1), box(vine, Direction.WEST));
		assertEquals(new AxisAlignedBB(0, 0, 0, 0.0625, 1, 1), box(vine, Direction.EAST));
		BlockState north = vine.func_176223_P();
		assertTrue(vine.isLadder(north, world, GROUND, null));
		assertEquals(PushReaction.DESTROY, vine.func_149656_h(north));
		assertEquals(Direction.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HORIZONTAL));
		// LEFT_RIGHT swaps north and south. FRONT_BACK leaves NORTH alone and turns WEST into
		// EAST.
		assertEquals(Direction.SOUTH, north.mirror(Mirror.LEFT_RIGHT).func_177229_b(HORIZONTAL));
		assertEquals(Direction.NORTH, north.mirror(Mirror.FRONT_BACK).func_177229_b(HORIZONTAL));
		assertEquals(Direction.EAST, north.func_206870_a(HORIZONTAL, Direction.WEST).mirror(Mirror.FRONT_BACK).func_177229_b(HORIZONTAL));
		assertEquals(80, flammability(vine));
		assertEquals(false, vine.func_220081_d(north, world, GROUND));
		assertTrue(vine.func_200123_i(north, world, GROUND));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayer(vine));
	}

	@Test
	void iciclesFaceAwayFromThePlayerAreCentredColumnsAndAreInNoTab() {
		// The icicle is a centred column 0.375 wide and 1.5 tall, taller than one block. The small
		// icicle is 0.25 wide and 0.9375 tall.
		AxisAlignedBB icicle = new AxisAlignedBB(0.3125, 0, 0.3125, 0.6875, 1.5, 0.6875), small = new AxisAlignedBB(0.375, 0, 0.375, 0.625, 0.9375, 0.625);
		// The facing must not change either box.
		for (Direction facing : HORIZONTAL.getAllowedValues()) {
			assertEquals(icicle, box(IcicleBlock.block, facing));
			assertEquals(small, box(SmallIcicleBlock.block, facing));
		}
		for (Block block : new Block[]{IcicleBlock.block, SmallIcicleBlock.block}) {
			// Placing on top with yaw 180 gives SOUTH.
			assertEquals(Direction.SOUTH, place(block, GROUND, Direction.UP, 180, true).func_177229_b(HORIZONTAL));
			// A null here is what the test name calls being in no tab.
			assertNull(block.asItem().func_77640_w());
			assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayer(block));
		}
	}

	@Test
	void mergerBlockPlacedOnTwoStackedIceBlocksMergesIntoAFrozenGolem() {
		world.func_180501_a(GROUND, Blocks.field_150432_aD.func_176223_P(), 3);
		world.func_180501_a(GROUND.func_177984_a(), Blocks.field_150432_aD.func_176223_P(), 3);
		// The ice is at y 64 and 65, so the merger lands at 66, on top of the stack.
		place(MergerBlockBlock.block, GROUND.func_177984_a(), Direction.UP, 0, true);
		for (int y = 64; y <= 66; y++)
			assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c());
		assertEquals(1, world.getEntities().size());
		FrozenGolemEntity.CustomEntity golem = (FrozenGolemEntity.CustomEntity) world.getEntities().get(0);
		// Block 0, 64, 0 is the lower ice block's cell, because the procedure puts the golem at x
		// + 0.5, the lower block's y and z + 0.5.
		assertEquals(new BlockPos(0, 64, 0), new BlockPos(golem.func_226277_ct_(), golem.func_226278_cu_(), golem.func_226281_cx_()));
		// The placing player stands ten blocks east, so the golem looks east.
		assertEquals(-90, golem.field_70177_z, 1e-4);
	}

	@Test
	void mergerBlockFacesTheClickedFaceStopsPistonsAndOtherwiseJustStands() {
		// The lowest block is stone, so the pair check fails and the merger should stay a plain
		// block.
		world.func_180501_a(GROUND, Blocks.field_150348_b.func_176223_P(), 3);
		world.func_180501_a(GROUND.func_177984_a(), Blocks.field_150432_aD.func_176223_P(), 3);
		BlockState merger = place(MergerBlockBlock.block, GROUND.func_177984_a(), Direction.UP, 0, true);
		assertEquals(Direction.UP, merger.func_177229_b(FACING));
		assertEquals(PushReaction.BLOCK, merger.func_177230_c().func_149656_h(merger));
		// Clicking GROUND's west face puts a second merger at -1, 64, 0, facing WEST.
		assertEquals(Direction.WEST, place(MergerBlockBlock.block, GROUND, Direction.WEST, 0, true).func_177229_b(FACING));
		assertSame(Blocks.field_150432_aD, world.func_180495_p(GROUND.func_177984_a()).func_177230_c());
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	void mergerProcedureWithoutAnEntityReportsItAndDoesNothing() {
		world.func_180501_a(GROUND, Blocks.field_150432_aD.func_176223_P(), 3);
		world.func_180501_a(GROUND.func_177984_a(), Blocks.field_150432_aD.func_176223_P(), 3);
		// The real error stream is kept so the finally block can restore it even if placement
		// throws.
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			place(MergerBlockBlock.block, GROUND.func_177984_a(), Direction.UP, 0, false);
			// This map has every key except world, so this call prints the world report. The
			// assertion below also needs entity, which has to come from the placement made without
			// a player.
			MergerBlockProcedureProcedure.executeProcedure(Map.of("entity", new ServerPlayerEntity(world), "x", 0, "y", 66, "z", 0));
		} finally {
			System.setErr(err);
		}
		String report = captured.toString();
		assertTrue(report.contains("entity") && report.contains("world") && report.contains("MergerBlockProcedure"), report);
		// The merger block, the ice and the entity list all stay untouched.
		assertSame(MergerBlockBlock.block, world.func_180495_p(new BlockPos(0, 66, 0)).func_177230_c());
		assertSame(Blocks.field_150432_aD, world.func_180495_p(GROUND).func_177230_c());
		assertTrue(world.getEntities().isEmpty());
	}
}
