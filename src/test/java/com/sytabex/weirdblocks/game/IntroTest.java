/*
 * Checks the intro and the swipe hints that follow it. The tests run frames, taps and clicks
 * through the GdxTest helpers and read the static fields of WorldRenderer and WorldController.
 * Part of the intro is timed by the wall clock, so the test uses real sleeps next to frame counts.
 * Every test sets the intro fields by hand after startGame, because static fields keep their
 * values from one test to the next.
 */
package com.sytabex.weirdblocks.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

import com.sytabex.weirdblocks.GdxTest;

/** The intro scroll pages, the INTRO button and the swipe hints that follow. */
public class IntroTest extends GdxTest {

	@Test
	public void eightPagesAfterTheDelayAdvanceByTimerOrTapThenTheSwipeHintsFollow () throws Exception {
		startFreshIntro();
		// The game holds the intro back until the delay has passed.
		WorldController.safeToDisplayScrollAfterThisTime = now() + 300;
		// Five frames before the delay has passed must still show part 0 and no text line.
		frames(5);
		assertEquals(0, WorldRenderer.playIntroPart);
		assertFalse(WorldRenderer.displayTextAtLine);
		// The delay was set 300 ms ahead, so sleeping 350 ms puts the clock 50 ms past it.
		Thread.sleep(350);
		frames(1);
		assertEquals(1, WorldRenderer.playIntroPart);
		assertTrue(WorldRenderer.displayTextAtLine);
		assertTrue(WorldRenderer.disableTouchMovement);
		assertEquals("* TRAINING *", WorldRenderer.text2LineText);

		// The set keeps each page's text once, so a size of 8 at the end shows that all eight
		// pages had different text.
		Set<String> pages = new LinkedHashSet<>();
		pages.add(WorldRenderer.text4LineText);
		// Each page stays 25 s unless tapped away.
		frames(25 * 60 - 10);
		assertEquals(1, WorldRenderer.playIntroPart);
		frames(15);
		assertEquals(2, WorldRenderer.playIntroPart);
		pages.add(WorldRenderer.text4LineText);
		// Taps turn pages 3 to 8 at once, without waiting for the timer.
		for (int part = 3; part <= 8; part++) {
			tap();
			assertEquals(part, WorldRenderer.playIntroPart);
			pages.add(WorldRenderer.text4LineText);
		}
		assertEquals(8, pages.size());
		assertEquals("Mophus landed in a dungeon with", WorldRenderer.text4LineText);

		tap();
		assertFalse(WorldRenderer.playIntro);
		assertFalse(WorldRenderer.displayTextAtLine);
		assertFalse(WorldRenderer.disableTouchMovement);

		// Swipe hints 1 to 4, 2.5 s each, then none.
		assertTrue(WorldRenderer.swipeMessageActive);
		frames(1);
		assertEquals(1, WorldRenderer.swipeMessageNum);
		// A 2 s sleep is still inside hint 1's 2.5 s, and 600 ms more makes 2.6 s, which passes
		// it.
		Thread.sleep(2000);
		frames(1);
		assertEquals(1, WorldRenderer.swipeMessageNum);
		Thread.sleep(600);
		frames(1);
		assertEquals(2, WorldRenderer.swipeMessageNum);
		for (int hint = 3; hint <= 4; hint++) {
			// A time of 0 makes the current hint look long expired, so a single frame moves to the
			// next hint without a sleep.
			WorldRenderer.swipeMessageTime = 0;
			frames(1);
			assertEquals(hint, WorldRenderer.swipeMessageNum);
		}
		WorldRenderer.swipeMessageTime = 0;
		frames(1);
		assertFalse(WorldRenderer.swipeMessageActive);
	}

	@Test
	public void introButtonInTheMenuReplaysTheIntro () {
		WorldRenderer.playIntro = false;
		startGame();
		WorldController.stopDisplayingScrollAndText();
		WorldController.currentLanguage = "English";
		// A time of 0 lets the replayed intro start on the next frame.
		WorldController.safeToDisplayScrollAfterThisTime = 0;
		// Screen y counts down from the top of a 480-high screen, so (57, 412) is the centre of
		// the button: 36 + 42/2 = 57 and 48 + 41/2 ≈ 68.
		click(57, 480 - 68);   // menu toggle, stage (36,48) 42x41
		assertTrue(WorldRenderer.button3.isVisible()); // the menu is open
		// Centre of INTRO: 16 + 80/2 = 56 and 144 + 43/2 ≈ 166.
		click(56, 480 - 166);  // INTRO, stage (16,144) 80x43
		frames(1);
		assertTrue(WorldRenderer.playIntro);
		assertEquals(1, WorldRenderer.playIntroPart);
		assertTrue(WorldRenderer.displayTextAtLine);
		assertEquals("* TRAINING *", WorldRenderer.text2LineText);
	}

	/** A new game with the intro state it has when the program starts. */
	private static void startFreshIntro () {
		// The game starts with the intro off, so startGame does not begin it, and the intro fields
		// are set afterwards so the test decides when it plays.
		WorldRenderer.playIntro = false;
		startGame();
		WorldController.stopDisplayingScrollAndText();
		WorldController.currentLanguage = "English";
		WorldRenderer.swipeMessageActive = false;
		WorldRenderer.swipeMessageNum = 0;
		WorldRenderer.playIntro = true;
		WorldRenderer.playIntroPart = 0;
		WorldRenderer.playIntroFlipFlop = true;
	}

	/**
	 * Milliseconds on the wall clock, the same scale the test uses for
	 * safeToDisplayScrollAfterThisTime.
	 */
	private static long now () {
		return Calendar.getInstance().getTimeInMillis();
	}
}
