/*
 * Runs the world through frames and checks what WorldController.update does by itself: monsters
 * turning, walking and attacking, a wizard's fireball, needs running down, death and restart,
 * sword hits, and sounds with their volume and distance. It also checks texts that follow the
 * system language. start gives every test sound at volume 0.5 and no intro or scroll, so an
 * expected play volume is the sound's own volume times 0.5. restore puts back the default locale
 * that the language test changes.
 */
package com.sytabex.weirdblocks.game;

import static com.sytabex.weirdblocks.game.ButtonsTest.SWORD;
import static com.sytabex.weirdblocks.game.ButtonsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.util.GamePreferences;

/** The world running by itself in WorldController.update, its sounds and its texts. */
public class WorldTest extends GdxTest {

	/**
	 * Taken when the test object is built, before any test changes the locale, so restore can put
	 * it back.
	 */
	private final Locale defaultLocale = Locale.getDefault();

	@Before
	public void start () {
		startGame();
		WorldRenderer.playIntro = false;
		WorldRenderer.swipeMessageActive = false;
		WorldController.stopDisplayingScrollAndText();
		WorldController.recordedTimeTextScrollWasDismissed = 0;
		WorldController.currentLanguage = "English";
		GamePreferences.instance.sound = true;
		GamePreferences.instance.volSound = 0.5f;
	}

	@After
	public void restore () {
		Locale.setDefault(defaultLocale);
		WorldRenderer.swipeMessageActive = false;
	}

	/** Puts monster m at rest on cell (x,y), looking the given way. */
	private static void placeMonster (int m, int x, int y, float view) {
		// Both the cell the monster was heading to and the cell it stood on go back to floor, code
		// 2, before its type code is written at the new cell; zero offsets leave it at rest there.
		Level.updateSpotWithDungeonMapLocation(2, WorldController.monsterMovingToX[m], WorldController.monsterMovingToY[m]);
		Level.updateSpotWithDungeonMapLocation(2, WorldController.monsterX[m], WorldController.monsterY[m]);
		WorldController.monsterX[m] = WorldController.monsterMovingToX[m] = x;
		WorldController.monsterY[m] = WorldController.monsterMovingToY[m] = y;
		WorldController.monsterMovingAndX[m] = WorldController.monsterMovingAndY[m] = 0;
		WorldController.monsterViewingPoint[m] = WorldController.monsterMovingToDegrees[m] = view;
		Level.updateSpotWithDungeonMapLocation(WorldController.monsterType[m], x, y);
	}

	@Test
	public void aMonsterNearTheManTurnsToHimWalksUpAndAttacks () {
		// The monster at (40,32) and the man at (40,28) are 4 cells apart along y.
		placeMonster(1, 40, 32, 0); // level 1 skeleton, looking -x
		placeMan(40, 28, 270);
		float firstTurn = 0;
		// The loop runs until the man has lost more than 5 health or 1500 frames have passed, and
		// it keeps the first non-zero heading the monster turns to.
		for (int i = 0; i < 1500 && WorldController.healthLevel > 95; i++) {
			frames(1);
			if (firstTurn == 0) firstTurn = WorldController.monsterMovingToDegrees[1];
		}
		assertEquals(90, firstTurn, 0); // the short way round, towards the man
		assertEquals(90, WorldController.monsterViewingPoint[1], 0);
		assertEquals(40, WorldController.monsterX[1]);
		assertEquals(30, WorldController.monsterY[1]);
		// The cell holds monster 1's type code, 47, the value LevelMapsTest expects under a
		// monster.
		assertEquals(47, Level.dungeonMap[40][30]);
		assertTrue(WorldController.healthLevel < 92);
		// The pain sound plays at volSound 0.5 times full volume.
		verify(Assets.instance.sounds.manpain).play(0.5f);
	}

	@Test
	public void aWizardShootsAFireballThatFliesToTheManAndExplodes () {
		// From level 1, one goingDown loads level 2, where monster 4 is the wizard.
		WorldController.goingDown();
		placeMonster(4, 50, 56, 270); // level 2 wizard, looking +y
		placeMan(50, 62, 90);
		boolean flew = false;
		for (int i = 0; i < 1500 && WorldController.healthLevel > 95; i++) {
			frames(1);
			// flew records any frame in which (50,60), the cell between the wizard and the man,
			// held the fireball's code 49.
			flew |= Level.dungeonMap[50][60] == 49;
		}
		assertTrue(flew);
		assertTrue(WorldController.healthLevel < 90);
		assertEquals(2, Level.dungeonMap[50][60]);
		verify(Assets.instance.sounds.spell).play(anyFloat());
		verify(Assets.instance.sounds.fireballexplosion).play(anyFloat());
	}

	@Test
	public void needsRunDownAndALowOneFlashesAWarning () {
		float food = WorldController.foodLevelCountDown;
		float water = WorldController.waterLevelCountDown;
		float sleep = WorldController.sleepLevelCountDown;
		float light = WorldController.lightlevelCountDown;
		frames(60);
		// Over 60 frames food drops by 0.043, water by 0.064, sleep by 0.04 and light by 0.06.
		assertEquals(food - 0.043f, WorldController.foodLevelCountDown, 1e-3);
		assertEquals(water - 0.064f, WorldController.waterLevelCountDown, 1e-3);
		assertEquals(sleep - 0.04f, WorldController.sleepLevelCountDown, 1e-3);
		assertEquals(light - 0.06f, WorldController.lightlevelCountDown, 1e-3);
		assertFalse(WorldController.dispStatsWarning);

		// A water level of 20 brings up the warning, which must flash, turning on and then off
		// again within 120 frames.
		WorldController.waterLevelCountDown = 20;
		boolean on = false, offAgain = false;
		for (int i = 0; i < 120; i++) {
			frames(1);
			on |= WorldController.dispStatsWarning;
			offAgain |= on && !WorldController.dispStatsWarning;
		}
		assertTrue(on);
		assertTrue(offAgain);
	}

	@Test
	public void healthBelowZeroDiesAndRestartsOnLevelOne () {
		// Level 2 is changed in several ways here so that the restart can be shown to undo each of
		// them.
		WorldController.goingDown();
		WorldController.storeItem("Apple");
		int spiritDoor = WorldController.getDoorNum(39, 46);
		WorldController.doorLocked[spiritDoor] = false;
		WorldController.monsterAlive[2] = false;

		// A single frame is enough to handle health below 0.
		WorldController.healthLevel = -1;
		frames(1);
		assertEquals("You Have Died", WorldController.displayMessageMessage);
		assertEquals(1, WorldController.currentLevel);
		assertEquals(50, Level.manX);
		assertEquals(50, Level.manY);
		// The restart puts health back at 100, empties the pack, locks the door again and brings
		// monster 2 back.
		assertEquals(100, WorldController.healthLevel, 0.1);
		assertEquals("Empty", WorldController.storedItem1);
		assertTrue(WorldController.doorLocked[spiritDoor]);
		assertTrue(WorldController.monsterAlive[2]);
	}

	@Test
	public void aSwordHitPlaysTheMonsterPainAndAKillTheDeathCry () {
		placeMonster(1, 40, 32, 180);
		placeMan(42, 32, 0);
		WorldController.weapon = "Small Sword L1";
		// The sword button must be visible for press(SWORD) to reach it.
		WorldController.displaySwordButton(true);
		float health = WorldController.monsterHealth[1];

		press(SWORD);
		// The L1 small sword takes 3 from the monster's health.
		assertEquals(health - 3, WorldController.monsterHealth[1], 0);
		verify(Assets.instance.sounds.swordchop).play(0.5f);
		verify(Assets.instance.sounds.monsterpain).play(0.5f);
		assertEquals("AWWW!", WorldController.displayMessageMessage);

		// With 2 health left, the next hit of 3 kills the monster, so the pain sound has played
		// twice and the message changes to the death cry.
		WorldController.monsterHealth[1] = 2;
		press(SWORD);
		assertFalse(WorldController.monsterAlive[1]);
		verify(Assets.instance.sounds.monsterpain, times(2)).play(0.5f);
		assertEquals("Ahhhhh!", WorldController.displayMessageMessage);
	}

	@Test
	public void soundsFadeWithDistanceAndStopBeyondTwelveCells () {
		placeMan(50, 50, 0);
		// At 10 cells from the man the sound plays at 0.25, half of volSound's 0.5.
		WorldController.monsterpainWithVolumeForDistance(60, 50);
		verify(Assets.instance.sounds.monsterpain).play(0.25f);
		// At 13 cells, more than twelve, it does not play, so the count of plays stays at 1.
		WorldController.monsterpainWithVolumeForDistance(63, 50);
		verify(Assets.instance.sounds.monsterpain, times(1)).play(anyFloat());
	}

	@Test
	public void messagesFollowTheLanguageOfTheSystem () {
		// Italian has no text of its own, so it shows the English one.
		String[][] cases = {{"de", "Diese Tür wird verriegelt"}, {"es", "Esta puerta está bloqueada"},
				{"fr", "Cette porte est verrouillée"}, {"pt", "Esta porta está bloqueada"},
				{"it", "This Door is Locked"}};
		for (String[] c : cases) {
			Locale.setDefault(new Locale(c[0]));
			// R restarts the game, which is where the language is read from the default locale.
			inputProcessor.keyUp(Keys.R); // restart: the language is read at start
			// Facing 0 from (70,36), the slot is (69,36), the locked door.
			placeMan(70, 36, 0); // the locked Spirit Key door of level 1 is at (69,36)
			worldController().objectTapped();
			assertEquals(c[1], WorldController.displayMessageMessage);
		}
	}

	@Test
	public void theSwipeHintIsDrawnInGerman () throws Exception {
		// A spy wraps the real font and is put into Assets with reflection, so the draw call can
		// be verified; getField finds only public fields.
		BitmapFont font = spy(Assets.instance.fonts.defaultBig);
		Field big = Assets.AssetFonts.class.getField("defaultBig");
		big.setAccessible(true);
		big.set(Assets.instance.fonts, font);
		WorldController.currentLanguage = "Deutsch";
		// Hint number 0 with hints active makes the next frames draw the first hint.
		WorldRenderer.swipeMessageNum = 0;
		WorldRenderer.swipeMessageActive = true;
		frames(2);
		verify(font, atLeastOnce()).draw(any(Batch.class), eq("Streichen Sie von oben nach unten zu bewegen"),
				anyFloat(), anyFloat(), anyFloat(), anyInt(), anyBoolean());
	}
}
