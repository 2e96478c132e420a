/*
 * Moves the man with swipes, drags and taps in the view and checks where he ends up, the way he
 * faces, his health and the mocked sounds. Steps and turns are timed by the wall clock, so
 * frameUntil sleeps between frames and stops when a condition holds or after a set number of
 * frames. Each test calls place, which loads a level the stairs' way and puts the man on a cell.
 * The cells it uses are the special cells that LevelMapsTest finds in the maps.
 */
package com.sytabex.weirdblocks.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.util.GamePreferences;

/** Stepping, turning, stairs, pits and the special floor cells, by swipes and taps in the view. */
public class MoveTest extends GdxTest {

	/**
	 * Kept because settle reads amountOfRotation, an instance field, while the other state it
	 * reads is static.
	 */
	private WorldController wc;

	@Before
	public void play () {
		// With the intro off before startGame, no intro page holds back touch movement.
		WorldRenderer.playIntro = false;
		wc = startGame();
		WorldController.stopDisplayingScrollAndText();
		// A dismiss time of 0 means no tap counts as coming just after a scroll was closed.
		WorldController.recordedTimeTextScrollWasDismissed = 0;
		WorldRenderer.swipeMessageActive = false;
		// Sound is on at volume 1 so that play calls reach the mocks.
		GamePreferences.instance.sound = true;
		GamePreferences.instance.volSound = 1f;
		// Assets.instance is shared, so calls left on the mocks by startGame or earlier tests are
		// cleared before verify is used.
		clearInvocations(Assets.instance.sounds.bumpWall, Assets.instance.sounds.transport,
				Assets.instance.sounds.mandie, Assets.instance.sounds.manpain, Assets.instance.sounds.click,
				Assets.instance.sounds.spell);
	}

	@Test
	public void swipeDownStepsForwardSwipeUpStepsBackAndARefusedStepBumps () {
		// From the start cell (50,50), facing 0, a step forward moves 2 cells towards -x, to
		// (48,50).
		swipeDown();
		settle();
		assertEquals(48, Level.manX);
		assertEquals(50, Level.manY);

		swipeUp();
		settle();
		assertEquals(50, Level.manX);

		// Rock two cells ahead: the step is refused and the man bumps.
		place(1, 10, 40, 0);
		swipeDown();
		// The wait ends once skullAndCrossbonesTimer, a boolean, becomes true, which this test
		// treats as the moment the bump has been handled.
		frameUntil(() -> WorldController.skullAndCrossbonesTimer, 30);
		assertEquals(98.5f, WorldController.healthLevel, 0.01f);
		verify(Assets.instance.sounds.bumpWall).play(anyFloat());
		settle();
		assertEquals(10, Level.manX);
		assertEquals(40, Level.manY);
	}

	@Test
	public void swipesAndASlowDragTurnTheViewToAQuarter () {
		// A 200 px drag to the right turns the view to 270, and the same drag back returns it to
		// 0.
		drag(300, 240, 500, 240, 5);
		settle();
		assertEquals(270f, Level.viewPoint, 0f);
		drag(500, 240, 300, 240, 5);
		settle();
		assertEquals(0f, Level.viewPoint, 0f);

		// A slow drag turns the view with the finger (80 degrees a screen width), then it snaps.
		touching = true;
		touchY = 240;
		for (int i = 0; i <= 60; i++) {
			// Integer division moves x from 400 to 300 across the 61 frames; 100 px at 80 degrees
			// per screen width gives 10 degrees when the screen is 800 px wide.
			touchX = 400 - i * 100 / 60;
			frames(1);
		}
		assertEquals(10f, Level.viewPoint, 0.01f);
		touching = false;
		frames(1);
		settle();
		assertEquals(90f, Level.viewPoint, 0f);

		// A short drag either way is a tap: the view follows it, then goes back to its quarter.
		drag(400, 240, 370, 240, 5);
		frameUntil(() -> Level.viewPoint == 90, 300);
		assertEquals(90f, Level.viewPoint, 0f);
		Level.viewPoint = 0;
		drag(400, 240, 430, 240, 5);
		frameUntil(() -> Level.viewPoint == 0, 300);
		assertEquals(0f, Level.viewPoint, 0f);
	}

	@Test
	public void stairsDownLoadTheNextLevelAtItsStartAndStairsUpAreNotAllowed () {
		// Facing 0 from (10,50), the step reaches the stairs down at (9,50) and loads level 2 at
		// its start (68,36), facing 0, with the stairs up at (69,36).
		place(1, 10, 50, 0);
		swipeDown();
		settle();
		assertEquals(2, WorldController.currentLevel);
		assertEquals(68, Level.manX);
		assertEquals(36, Level.manY);
		assertEquals(0f, Level.viewPoint, 0f);
		assertEquals(7, Level.dungeonMap[69][36]);

		// Facing 180 points towards +x, at the stairs up, which are refused with "Not Allowed" and
		// the 1.5 health of a bump.
		Level.viewPoint = 180;
		swipeDown();
		frameUntil(() -> WorldController.skullAndCrossbonesTimer, 30);
		assertEquals("Not Allowed", WorldController.displayMessageMessage);
		assertEquals(98.5f, WorldController.healthLevel, 0.01f);
		settle();
		assertEquals(2, WorldController.currentLevel);
		assertEquals(68, Level.manX);
	}

	@Test
	public void aPitKillsAndRestartsLevelOneButTheLevelSixPitAt70_52LandsAt76_18 () {
		// Two cells forward from (72,52) is the level 6 pit at (70,52), which drops the man to
		// (76,18) and costs about 15 health.
		place(6, 72, 52, 0);
		swipeDown();
		frameUntil(() -> Level.manX == 76 && WorldController.healthLevel < 90, 400);
		assertEquals(6, WorldController.currentLevel);
		assertEquals(76, Level.manX);
		assertEquals(18, Level.manY);
		assertEquals(85f, WorldController.healthLevel, 0.5f);
		verify(Assets.instance.sounds.manpain).play(anyFloat());

		// Facing 90 from (66,34), the step goes towards -y, into the pit at (66,32), which kills
		// him and restarts level 1 at (50,50).
		place(6, 66, 34, 90);
		swipeDown();
		frameUntil(() -> WorldController.currentLevel == 1, 400);
		assertEquals(1, WorldController.currentLevel);
		assertEquals(50, Level.manX);
		assertEquals(50, Level.manY);
		assertEquals("You Have Died", WorldController.displayMessageMessage);
		verify(Assets.instance.sounds.mandie).play(anyFloat());
	}

	@Test
	public void levelTwoStepTriggerAt30_28SendsTheManTo22_28Turned () {
		// The step from (32,28) lands on the trigger at (30,28), which moves him to (22,28) facing
		// 180.
		place(2, 32, 28, 0);
		swipeDown();
		settle();
		assertEquals(22, Level.manX);
		assertEquals(28, Level.manY);
		assertEquals(180f, Level.viewPoint, 0f);
		assertEquals("Something Feels Different", WorldController.displayMessageMessage);
		verify(Assets.instance.sounds.transport).play(anyFloat());
	}

	@Test
	public void tappingTheLevelThreeZoneChangerFacingItMovesTheMan () {
		// (44,24) is the level 3 zone changer cell; one tap sends him to the cell paired with it,
		// (30,28).
		place(3, 44, 24, 90);
		tap();
		assertEquals(30, Level.manX);
		assertEquals(28, Level.manY);
		verify(Assets.instance.sounds.transport).play(anyFloat());
	}

	@Test
	public void levelFourZoomPlatesSlideTheManToTheEndOfTheirChain () {
		// (38,24) (40,24) (42,24) slide +x, (44,24) slides +y onto plain floor at (44,26).
		place(4, 36, 24, 180);
		// Each slide takes its own time, so the test waits up to 300 frames for the end of the
		// chain, and every plate may sound a click.
		swipeDown();
		frameUntil(() -> Level.manX == 44 && Level.manY == 26, 300);
		assertEquals(44, Level.manX);
		assertEquals(26, Level.manY);
		verify(Assets.instance.sounds.click, atLeastOnce()).play(anyFloat());
	}

	@Test
	public void levelFourDoorPlateAt70_84OpensTheDoorAt68_65 () {
		// Facing 90, the step from (70,86) reaches the plate at (70,84), which sets the door at
		// (68,65) to code 5 and opens it over frames until it reaches 0.85.
		place(4, 70, 86, 90);
		swipeDown();
		settle();
		assertEquals(84, Level.manY);
		assertEquals(5, Level.dungeonMap[68][65]);
		int door = WorldController.getDoorNum(68, 65);
		frameUntil(() -> WorldController.percentDoorOpen[door] >= 0.85f, 300);
		assertEquals(0.85f, WorldController.percentDoorOpen[door], 0f);
	}

	@Test
	public void levelThreeTrapFiresAtTheManInItsRow () {
		// The step from (40,36) to (38,36) leaves the trap origin holding code 49, the code
		// WorldTest sees along the path of the wizard's fireball.
		place(3, 40, 36, 0);
		swipeDown();
		settle();
		// One extra frame after the step, so the trap has fired before its cell is read.
		frames(1);
		assertEquals(38, Level.manX);
		assertEquals(49, Level.dungeonMap[40][36]);
		verify(Assets.instance.sounds.spell, atLeastOnce()).play(anyFloat());
		frameUntil(() -> WorldController.healthLevel < 90, 200);
		// The trap's hit costs 18 health, leaving 82.
		assertEquals(100f - 18f, WorldController.healthLevel, 0.5f);
	}

	@Test
	public void levelSixSpinSpotTurnsTheManWhileTheSpinPlateIsFree () {
		place(6, 52, 46, 90);
		swipeDown();
		settle();
		assertEquals(44, Level.manY);
		assertTrue(WorldController.manSpin);
		frames(30);
		// The view must differ from 90 by more than 5 degrees after 30 frames, while the man stays
		// on (52,44).
		assertNotEquals(90f, Level.viewPoint, 5f);
		assertEquals(52, Level.manX);
		assertEquals(44, Level.manY);
	}

	/** Puts the man on a level (loaded the way the stairs load it) at a cell, facing a view angle. */
	private static void place (int level, int x, int y, float view) {
		// A level is loaded only when the man is on another one, so changes already made on the
		// current level stay.
		if (WorldController.currentLevel != level) {
			WorldController.currentLevel = level - 1;
			WorldController.goingDown();
		}
		placeMan(x, y, view);
		// If touch movement were off, the next swipe would be ignored.
		assertFalse(WorldRenderer.disableTouchMovement);
	}

	private static void swipeDown () {
		// A 120 px drag from top to bottom in 4 steps, which moves the man forward.
		drag(400, 180, 400, 300, 4);
	}

	private static void swipeUp () {
		drag(400, 300, 400, 180, 4);
	}

	/** Runs frames until a step and a rotation (timed by the wall clock) have finished. */
	private void settle () {
		// go of -1 means no step is pending and an amountOfRotation of 0 means no turn is under
		// way.
		frameUntil(() -> WorldController.go == -1 && wc.amountOfRotation == 0, 300);
	}

	private static void frameUntil (BooleanSupplier done, int maxFrames) {
		// maxFrames caps the wait, so a condition that never holds ends the loop and the test's
		// own asserts then fail.
		for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++) {
			frames(1);
			try {
				// The short sleep lets wall-clock timers move on between frames.
				Thread.sleep(3);
			} catch (InterruptedException e) {
				// An interruption becomes an AssertionError, so callers need no throws clause.
				throw new AssertionError(e);
			}
		}
	}
}
