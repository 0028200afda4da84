/*
 * Checks the mod's registrations, creative tab, frame placement, interaction, saving and drops
 * against the stubbed Minecraft classes. Example.load fills the static registries once before any
 * test, and every item() lookup depends on it. Each test builds its own level with WALL solid,
 * places frames by having a player use a frame item on WALL's north face, then finds frames and
 * dropped items by searching AREA. Levels are fresh per test, while the registries are shared.
 */
package de.zaldelin.coloreditemframes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import de.zaldelin.coloreditemframes.entity.ColoredItemFrame;
import de.zaldelin.coloreditemframes.entity.GlowingColoredItemFrame;
import de.zaldelin.coloreditemframes.example.Example;
import de.zaldelin.coloreditemframes.item.ColoredItemFrameItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The jobs of shared/JOBS.md, on frames placed as a player places them against the one solid block of a level.
class ColoredItemFramesTest {
    /**
     * Frames placed on its north face hang at (0, 64, -1); clearing it takes their support away.
     */
    static final BlockPos WALL = new BlockPos(0, 64, 0);
    /**
     * Reaches 20 blocks from WALL sideways and from y 44 to 84, so frames, drops and the test
     * players, at most 8 blocks east, fall inside.
     */
    static final AABB AREA = new AABB(-20, 44, -20, 20, 84, 20);

    /**
     * Runs once for the class: the registries are static, so one load serves every test.
     */
    @BeforeAll
    static void load() {
        Example.load();
    }

    // job 1
    @Test
    void registersAFrameItemOfEachColourPlainAndGlowingWithTheEntityTypesAndTab() {
        // Expected registration order: the 16 plain colours in DyeColor order, then the same 16
        // with the glowing_ prefix, for example glowing_colored_item_frame_red.
        List<String> ids = new ArrayList<>();
        for (String variant : new String[] {"", "glowing_"}) {
            for (DyeColor color : DyeColor.values()) {
                String name = variant + "colored_item_frame_" + color.getName();
                ids.add("coloreditemframes:" + name);
                ColoredItemFrame frame = place(level(), name);
                assertEquals(color, frame.getFrameColor(), name);
                assertEquals(!variant.isEmpty(), frame instanceof GlowingColoredItemFrame, name);
            }
        }
        // Comparing the printed key sets checks the ids, their order and that no other id is
        // present, since a list and a key set both print as [a, b].
        assertEquals(ids.toString(), BuiltInRegistries.ITEM.keySet().toString());
        // Two entity types serve all 32 items, so colour lives in each frame, not in its type.
        assertEquals("[coloreditemframes:colored_item_frame, coloreditemframes:glowing_colored_item_frame]", BuiltInRegistries.ENTITY_TYPE.keySet().toString());
        assertEquals("[coloreditemframes:colored_frames_tab]", BuiltInRegistries.CREATIVE_MODE_TAB.keySet().toString());
    }

    // job 2
    @Test
    void tabShowsItsTitleTheRedFrameAndAllItemsInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath(Coloreditemframes.MODID, "colored_frames_tab"));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals("Colored Item Frames", tab.getDisplayName().getString());
        assertSame(item("colored_item_frame_red"), tab.getIconItem().getItem());
        // The tab must list every registered item, in registration order, and nothing else.
        assertEquals(List.copyOf(BuiltInRegistries.ITEM.keySet()), tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
    }

    // job 3
    @Test
    void placesAFrameOfTheItemsColourOnTheFaceAndUsesAnItemUnlessCreative() {
        for (boolean creative : new boolean[] {false, true}) {
            ServerLevel level = level();
            Player player = new Player(level, creative);
            assertEquals(InteractionResult.SUCCESS, use(player, "colored_item_frame_red", WALL));
            List<ColoredItemFrame> frames = frames(level);
            assertEquals(1, frames.size());
            // The frame goes in the block in front of the clicked face, (0, 64, -1), facing north,
            // away from the wall.
            assertEquals(WALL.relative(Direction.NORTH), frames.get(0).getPos());
            assertEquals(Direction.NORTH, frames.get(0).getDirection());
            // use() hands over two items: survival leaves 2 - 1 = 1, creative keeps both.
            assertEquals(creative ? 2 : 1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        }
    }

    @Test
    void failsAndPlacesNothingWhereTheSpotIsTakenOrNothingHoldsTheFrame() {
        ServerLevel level = level();
        // Fills the spot in front of WALL, so the first use finds it taken.
        level.setBlock(WALL.relative(Direction.NORTH), true);
        Player player = new Player(level, false);
        assertEquals(InteractionResult.FAIL, use(player, "colored_item_frame_red", WALL));
        // Only WALL was set, so a frame at (5, 64, -1) would have nothing behind it.
        assertEquals(InteractionResult.FAIL, use(player, "colored_item_frame_red", new BlockPos(5, 64, 0)));
        assertTrue(frames(level).isEmpty());
        // use() resets the hand to two on each call, so this shows only that the second use spent
        // nothing.
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void clientSideAnswersSuccessAndPlacesNothing() {
        Level level = new Level(true);
        level.setBlock(WALL, true);
        // The client answers SUCCESS yet spawns no frame; placing is left to the server.
        assertEquals(InteractionResult.SUCCESS, use(new Player(level, false), "colored_item_frame_red", WALL));
        assertTrue(frames(level).isEmpty());
    }

    // job 4
    @Test
    void sneakingWithAnEmptyHandFlipsTheFrameAndAnythingElseGoesToThePlainFrame() {
        ColoredItemFrame frame = place(level(), "colored_item_frame_red");
        Player player = new Player(frame.level(), false);
        assertEquals(InteractionResult.PASS, frame.interact(player, InteractionHand.MAIN_HAND));
        player.setShiftKeyDown(true);
        // sidedSuccess(false) is CONSUME, the server's answer.
        assertEquals(InteractionResult.sidedSuccess(false), frame.interact(player, InteractionHand.MAIN_HAND));
        assertTrue(frame.isFrameInvisible());
        // A second sneaking use turns the flag back, so the use toggles rather than sets.
        frame.interact(player, InteractionHand.MAIN_HAND);
        assertFalse(frame.isFrameInvisible());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("colored_item_frame_blue")));
        // Any held item makes the frame pass, even while sneaking, and the flag is left alone.
        assertEquals(InteractionResult.PASS, frame.interact(player, InteractionHand.MAIN_HAND));
        assertFalse(frame.isFrameInvisible());

        // Made straight from its type in a client level, to test the client side without placing.
        ColoredItemFrame clientFrame = ModEntities.COLORED_ITEM_FRAME.get().create(new Level(true));
        Player clientPlayer = new Player(clientFrame.level(), false);
        clientPlayer.setShiftKeyDown(true);
        assertEquals(InteractionResult.SUCCESS, clientFrame.interact(clientPlayer, InteractionHand.MAIN_HAND));
        assertFalse(clientFrame.isFrameInvisible());
    }

    // job 5
    @Test
    void sneakingHitFlipsTheGlowOfAGlowingFrameOnly() {
        ColoredItemFrame glowing = place(level(), "glowing_colored_item_frame_red");
        Player player = new Player(glowing.level(), false);
        assertFalse(glowing.skipAttackInteraction(player));
        player.setShiftKeyDown(true);
        // While sneaking, the glowing frame takes the hit over and hides its glow; the plain frame
        // below does neither.
        assertTrue(glowing.skipAttackInteraction(player));
        assertTrue(glowing.isGlowInvisible());
        ColoredItemFrame plain = ModEntities.COLORED_ITEM_FRAME.get().create(glowing.level());
        assertFalse(plain.skipAttackInteraction(player));
        assertFalse(plain.isGlowInvisible());
    }

    // job 6
    @Test
    void colourAndFlagsComeBackInAFrameMadeFromItsEntityType() {
        // The two flags are set opposite each other, so each is seen both true and false, and a
        // swapped pair would fail.
        for (boolean hideFrame : new boolean[] {false, true}) {
            ColoredItemFrame frame = place(level(), "glowing_colored_item_frame_purple");
            frame.setFrameInvisible(hideFrame);
            frame.setGlowInvisible(!hideFrame);
            // Read into a frame newly made from the glowing type, so colour and flags must come
            // from the tag alone.
            CompoundTag tag = new CompoundTag();
            frame.addAdditionalSaveData(tag);
            ColoredItemFrame loaded = ModEntities.GLOWING_COLORED_ITEM_FRAME.get().create(frame.level());
            loaded.readAdditionalSaveData(tag);
            assertEquals(DyeColor.PURPLE, loaded.getFrameColor());
            assertEquals(hideFrame, loaded.isFrameInvisible());
            assertEquals(!hideFrame, loaded.isGlowInvisible());
        }
        ColoredItemFrame fresh = ModEntities.COLORED_ITEM_FRAME.get().create(level());
        // An empty tag must give the defaults: white, with both flags off.
        fresh.readAdditionalSaveData(new CompoundTag());
        assertEquals(DyeColor.WHITE, fresh.getFrameColor());
        assertFalse(fresh.isFrameInvisible());
        assertFalse(fresh.isGlowInvisible());
    }

    // job 7
    @Test
    void pickResultIsTheItemOfTheFramesColourAndVariant() {
        // Both colour and variant must lead back to the matching item.
        assertSame(item("glowing_colored_item_frame_blue"), place(level(), "glowing_colored_item_frame_blue").getPickResult().getItem());
        assertSame(item("colored_item_frame_blue"), place(level(), "colored_item_frame_blue").getPickResult().getItem());
    }

    // job 8
    @Test
    void brokenFrameDropsItsItemAndTheHeldOneUnlessTheBreakerOrTheNearestPlayerIsCreative() {
        ColoredItemFrame frame = place(level(), "colored_item_frame_green");
        frame.setItem(new ItemStack(item("colored_item_frame_blue")));
        Level level = frame.level();
        frame.dropItem(new Player(level, true));
        Player onlooker = playerNear(frame, 4);
        frame.dropItem(new Player(level, false));
        assertTrue(drops(level).isEmpty());

        // At 6 blocks east, the creative player no longer stops a survival breaker's drops.
        onlooker.setPos(frame.getX() + 6, frame.getY(), frame.getZ());
        frame.dropItem(new Player(level, false));
        List<ItemEntity> drops = drops(level);
        assertEquals(2, drops.size());
        assertSame(item("colored_item_frame_green"), drops.get(0).getItem().getItem());
        assertSame(item("colored_item_frame_blue"), drops.get(1).getItem().getItem());
        // Drops spawn at the frame's position, its block plus 0.5 on each axis: (0.5, 64.5, -0.5).
        assertEquals(List.of(frame.getX(), frame.getY(), frame.getZ()), List.of(drops.get(0).getX(), drops.get(0).getY(), drops.get(0).getZ()));
    }

    // job 9
    @Test
    void frameThatLosesItsSupportDropsItsItemAndTheHeldOneAndIsRemovedOnTick() {
        ServerLevel level = level();
        ColoredItemFrame frame = place(level, "colored_item_frame_green");
        frame.setItem(new ItemStack(item("colored_item_frame_blue")));
        frame.tick();
        assertFalse(frames(level).isEmpty());
        // With nothing behind it, the frame is removed on the next tick and drops both items, its
        // own first.
        level.setBlock(WALL, false);
        frame.tick();
        assertTrue(frames(level).isEmpty());
        assertSame(item("colored_item_frame_green"), drops(level).get(0).getItem().getItem());
        assertSame(item("colored_item_frame_blue"), drops(level).get(1).getItem().getItem());

        ServerLevel watched = level();
        ColoredItemFrame watchedFrame = place(watched, "colored_item_frame_green");
        // On this path, a creative player 8 blocks east still stops the drops, though the frame is
        // removed.
        playerNear(watchedFrame, 8);
        watched.setBlock(WALL, false);
        watchedFrame.tick();
        assertTrue(frames(watched).isEmpty());
        assertTrue(drops(watched).isEmpty());
    }

    private static Item item(String name) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(Coloreditemframes.MODID, name));
    }

    private static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        level.setBlock(WALL, true);
        return level;
    }

    // the player, holding two of the named item, uses it on the north face of the clicked block
    private static InteractionResult use(Player player, String name, BlockPos clicked) {
        // A fresh stack of two on every call, so a count read afterwards shows one use alone.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(name), 2));
        return ((ColoredItemFrameItem) item(name)).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, clicked, Direction.NORTH));
    }

    private static ColoredItemFrame place(Level level, String name) {
        // get(0) throws unless placing worked, and it is the new frame only when the level had no
        // frame before.
        use(new Player(level, false), name, WALL);
        return frames(level).get(0);
    }

    // a creative player standing the distance east of the frame
    private static Player playerNear(ColoredItemFrame frame, double distance) {
        // Added to the level so the frame can find it; only x is shifted.
        Player player = new Player(frame.level(), true);
        player.setPos(frame.getX() + distance, frame.getY(), frame.getZ());
        frame.level().addFreshEntity(player);
        return player;
    }

    private static List<ColoredItemFrame> frames(Level level) {
        return level.getEntitiesOfClass(ColoredItemFrame.class, AREA);
    }

    private static List<ItemEntity> drops(Level level) {
        return level.getEntitiesOfClass(ItemEntity.class, AREA);
    }
}
