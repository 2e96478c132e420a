/*
 * Plays the game through its on-screen buttons as a player would. Each test starts a game on level
 * 1 and sets items, stats or monster positions straight in static fields. It then clicks button
 * centres on the stage and checks the fields, the dungeon map and which sounds played. The sounds
 * are mocks, and start sets full volume, so every sound check expects play(1f). Each frame is 1/60
 * s, so a wait such as frames(50) is 0.83 s of game time.
 */
package com.sytabex.weirdblocks.game;

import static com.sytabex.weirdblocks.game.WorldController.getCorrectTextForLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.game.objects.DisplayObject;
import com.sytabex.weirdblocks.util.GamePreferences;

/**
 * The WorldRenderer buttons and the status strip, pressed on the stage where the player sees them.
 * Positions are the centres of the rectangles set in WorldRenderer.buttons() and slotButtons(),
 * in stage coordinates (y up, 800 x 480).
 */
public class ButtonsTest extends GdxTest {

	/**
	 * Each pair is {x, y}; TOGGLE at 57, 69 is clicked at screen pixel 57, 411.
	 */
	static final float[] TOGGLE = {57, 69}, SPELLS = {56, 367}, GOODS = {152, 367}, ARMOR = {56, 300},
			SLEEP = {152, 300}, CRED = {152, 166}, CANCEL = {640, 367}, DROP = {640, 300},
			ACTION = {640, 233}, FILL = {640, 166}, SWORD = {744, 418}, MAGIC = {744, 298};

	static void press (float[] at) {
		// Stage and window are both 800 x 480, so only y flips: screen y = 480 - stage y, rounded
		// to the nearest pixel.
		click(Math.round(at[0]), Math.round(480 - at[1]));
	}

	/** Slot n (1..10): slots 1-5 in the left column, 6-10 in the right one. */
	static void pressSlot (int n) {
		// Columns sit at x 336 and 496, and rows step down 67.2 from 367.2; slot 7 is right
		// column, row (7 - 1) % 5 = 1, y 300.
		press(new float[] {n <= 5 ? 336 : 496, 367.2f - 67.2f * ((n - 1) % 5)});
	}

	/** A game on level 1 at its start, intro out of the way, sound on at full volume. */
	static WorldController start () {
		WorldController wc = startGame();
		// The intro and the opening text are switched off before any press; the following frame
		// lets the game run once without them.
		WorldRenderer.playIntro = false;
		WorldController.stopDisplayingScrollAndText();
		frames(1);
		GamePreferences.instance.sound = true;
		GamePreferences.instance.volSound = 1f;
		return wc;
	}

	/** Puts monster m at rest on (x, y) and freezes the monsters so it stays there. */
	static void parkMonster (int m, int x, int y) {
		// Writes 2 over the cell the monster moves to and the cell it stands on, then its type on
		// (x, y), so the map and the monster arrays agree on one place.
		Level.updateSpotWithDungeonMapLocation(2, WorldController.monsterMovingToX[m], WorldController.monsterMovingToY[m]);
		Level.updateSpotWithDungeonMapLocation(2, WorldController.monsterX[m], WorldController.monsterY[m]);
		WorldController.monsterX[m] = WorldController.monsterMovingToX[m] = x;
		WorldController.monsterY[m] = WorldController.monsterMovingToY[m] = y;
		Level.updateSpotWithDungeonMapLocation(WorldController.monsterType[m], x, y);
		// A freeze with a countdown of 100 keeps the monster from moving off the parked cell while
		// the test runs frames.
		WorldController.freezeSpellActive = true;
		WorldController.freezeSpellCountdown = 100;
	}

	static Stage stage () {
		// Index 0 of the installed multiplexer, the stage whose actors are counted.
		return (Stage)((InputMultiplexer)inputProcessor).getProcessors().get(0);
	}

	/** Opens the button menu, the GOODS list and slot n, showing that item's action buttons. */
	static void openGoodsSlot (int n) {
		// TOGGLE also closes an open menu, so it is pressed only when button3 is hidden, which
		// means the menu is closed.
		if (!WorldRenderer.button3.isVisible()) press(TOGGLE);
		press(GOODS);
		pressSlot(n);
	}

	/** From now on, the id of every DisplayObject that Level.render draws, in order. */
	static List<Integer> recordDrawnObjects () {
		List<Integer> drawn = new ArrayList<>();
		// The Mockito spy replaces the level's DisplayObject; every render call first records
		// DisplayObject.currentObject and then draws as before.
		DisplayObject spied = spy(WorldController.level.displayObject);
		doAnswer(inv -> {
			drawn.add(DisplayObject.currentObject);
			return inv.callRealMethod();
		}).when(spied).render(any());
		WorldController.level.displayObject = spied;
		return drawn;
	}

	@Test
	public void menuToggleOpensAndClosesTheButtonMenu () {
		start();
		// Cleared first so that a press on a hidden button can be seen to set nothing.
		WorldController.displayMessageMessage = "";
		press(GOODS); // not shown yet: nothing happens
		assertFalse(getCorrectTextForLanguage("Goods List").equals(WorldController.displayMessageMessage));

		press(TOGGLE);
		assertTrue(WorldRenderer.button3.isVisible());
		assertFalse(WorldRenderer.button1.isVisible());
		press(GOODS);
		assertEquals(getCorrectTextForLanguage("Goods List"), WorldController.displayMessageMessage);

		press(TOGGLE);
		assertFalse(WorldRenderer.button3.isVisible());
		assertTrue(WorldRenderer.button2.isVisible());
	}

	// DROP lands on the facing slot, or beside the man when that is taken
	@Test
	public void dropPutsTheItemInFrontOrBeside () {
		start();
		WorldController.storedItem1 = "Small Rock";
		WorldController.storedItem2 = "Small Rock";
		openGoodsSlot(1);
		press(DROP);
		assertEquals("Empty", WorldController.storedItem1);
		// The facing cell is (49, 50), so level 1 starts the man at (50, 50) looking -x; 29 is the
		// map value a dropped Small Rock leaves.
		assertEquals(29, Level.dungeonMap[49][50]);
		int actors = stage().getActors().size;

		openGoodsSlot(2); // the list made anew replaces the old slot buttons on the stage
		// Equal actor counts show that the old slot buttons were removed rather than stacked under
		// the new ones.
		assertEquals(actors, stage().getActors().size);
		press(DROP);
		assertEquals("Empty", WorldController.storedItem2);
		// (49, 50) already holds the first rock, so the second lands at (51, 50), on the other
		// side of the man in the same row.
		assertEquals(29, Level.dungeonMap[51][50]);
	}

	// USE of a key works only on the facing door that takes it
	@Test
	public void useKeyUnlocksOnlyTheFacingDoorItFits () {
		start();
		placeMan(70, 36, 0); // facing door 3 (69,36), locked, Spirit Key
		assertTrue(WorldController.doorLocked[3]);
		WorldController.storedItem1 = "Silver Key";
		WorldController.storedItem2 = "Spirit Key";
		clearInvocations(Assets.instance.sounds.unlockdoor);

		openGoodsSlot(1);
		press(ACTION);
		assertEquals(getCorrectTextForLanguage("This Is Not Needed"), WorldController.displayMessageMessage);
		assertTrue(WorldController.doorLocked[3]);
		assertEquals("Silver Key", WorldController.storedItem1);

		openGoodsSlot(2);
		press(ACTION);
		assertFalse(WorldController.doorLocked[3]);
		assertEquals("Empty", WorldController.storedItem2);
		assertEquals(getCorrectTextForLanguage("You Have Unlocked A Door"), WorldController.displayMessageMessage);
		verify(Assets.instance.sounds.unlockdoor).play(1f);

		// A key at the worthy door of level 4 gets that door's own text, in the player's language.
		WorldController.currentLanguage = "Deutsch";
		// Setting currentLevel to 3 and going down puts the man on level 4, where from (62, 46)
		// looking -x he faces (61, 46).
		WorldController.currentLevel = 3;
		WorldController.goingDown();
		placeMan(62, 46, 0);
		WorldController.storedItem1 = "Spirit Key";
		openGoodsSlot(1);
		press(ACTION);
		// A fixed German string, unlike the other checks that go through
		// getCorrectTextForLanguage.
		assertEquals("Nur die würdige Gehen", WorldController.displayMessageMessage);
	}

	// USE of a torch
	@Test
	public void useTorchAddsLight () {
		start();
		WorldController.lightlevelCountDown = 30;
		WorldController.storedItem3 = "Torch";
		openGoodsSlot(3);
		press(ACTION);
		// 30 + 40 = 70: a torch adds 40 to lightlevelCountDown.
		assertEquals(70f, WorldController.lightlevelCountDown, 0.01f);
		assertEquals("Empty", WorldController.storedItem3);
	}

	// DRINK; a flask is used up, the waterskin spends one of its charges
	@Test
	public void drinkFlaskIsUsedUpWaterskinSpendsCharges () {
		start();
		WorldController.waterLevelCountDown = 20;
		WorldController.storedItem1 = "Water Flask";
		WorldController.storedItem6 = "Waterskin";
		WorldController.waterLevelOfWaterskin = 1;
		clearInvocations(Assets.instance.sounds.gulp);

		openGoodsSlot(1);
		press(ACTION);
		// The flask takes water from 20 to 60; the waterskin then adds 30, to 90, and drops from 1
		// charge to 0.
		assertEquals(60f, WorldController.waterLevelCountDown, 0.01f);
		assertEquals("Empty", WorldController.storedItem1);

		openGoodsSlot(6);
		press(ACTION);
		assertEquals(90f, WorldController.waterLevelCountDown, 0.01f);
		assertEquals(0, WorldController.waterLevelOfWaterskin);
		// With 0 charges this drink changes nothing, keeps the waterskin and plays no gulp, which
		// times(2) confirms.
		press(ACTION);
		assertEquals(getCorrectTextForLanguage("Your Waterskin Is Empty"), WorldController.displayMessageMessage);
		assertEquals(90f, WorldController.waterLevelCountDown, 0.01f);
		assertEquals("Waterskin", WorldController.storedItem6);
		verify(Assets.instance.sounds.gulp, times(2)).play(1f);
	}

	// EAT
	@Test
	public void eatAppleFeeds () {
		start();
		WorldController.foodLevelCountDown = 50;
		WorldController.storedItem10 = "Apple";
		clearInvocations(Assets.instance.sounds.manbite);
		openGoodsSlot(10);
		press(ACTION);
		// 50 + 25 = 75: an apple adds 25 to foodLevelCountDown.
		assertEquals(75f, WorldController.foodLevelCountDown, 0.01f);
		assertEquals("Empty", WorldController.storedItem10);
		verify(Assets.instance.sounds.manbite).play(1f);
	}

	// THROW flies to the monster, hurts it and lands in front of it
	@Test
	public void throwHitsTheMonsterAhead () {
		start();
		// The monster at (40, 32) and the man at (44, 32) looking -x stand four cells apart in one
		// row. The rock lands at (41, 32), the monster's side facing the man, and takes a small
		// sword's damage.
		parkMonster(1, 40, 32);
		placeMan(44, 32, 0);
		float health = WorldController.monsterHealth[1];
		WorldController.storedItem1 = "Small Rock";
		openGoodsSlot(1);
		press(ACTION);
		assertEquals("Empty", WorldController.storedItem1);
		assertEquals(29, Level.dungeonMap[41][32]);
		assertEquals(health - WorldController.monsterDamageFromSmallSword[1], WorldController.monsterHealth[1], 0.001f);
	}

	// FILL works only facing a fountain
	@Test
	public void fillWaterskinOnlyAtAFountain () {
		start();
		WorldController.waterLevelOfWaterskin = 0;
		WorldController.storedItem1 = "Waterskin";
		openGoodsSlot(1);
		press(FILL);
		assertEquals(getCorrectTextForLanguage("You Need To Find Water For This"), WorldController.displayMessageMessage);
		assertEquals(0, WorldController.waterLevelOfWaterskin);

		placeMan(54, 50, 90); // facing the fountain at (54,49)
		press(FILL);
		// A fill sets the waterskin to 3 charges, not one more than before.
		assertEquals(3, WorldController.waterLevelOfWaterskin);
		assertEquals(getCorrectTextForLanguage("The Waterskin is full"), WorldController.displayMessageMessage);
	}

	// CANCEL closes the item's buttons and leaves the item alone
	@Test
	public void cancelClosesTheItemButtons () {
		start();
		WorldController.storedItem1 = "Small Rock";
		openGoodsSlot(1);
		// After CANCEL the DROP press acts on no item, so the rock stays in slot 1 and (49, 50)
		// stays 0.
		press(CANCEL);
		press(DROP);
		assertEquals("Small Rock", WorldController.storedItem1);
		assertEquals(0, Level.dungeonMap[49][50]);
	}

	@Test
	public void spellIsSelectedFromTheListAndCastWithTheMagicButton () {
		WorldController wc = start();
		wc.addSpell("Health Spell");
		press(TOGGLE);
		press(TOGGLE); // the closed menu brings up the magic button
		WorldController.healthLevel = 50;
		press(MAGIC);
		assertEquals(getCorrectTextForLanguage("You Must Select A Spell First"), WorldController.displayMessageMessage);
		assertEquals(50f, WorldController.healthLevel, 0.01f);

		press(TOGGLE);
		press(SPELLS);
		pressSlot(1);
		// Choosing a spell also closes the menu, which is why button3 is then hidden.
		assertEquals("Health Spell", WorldRenderer.spellNameSelected);
		assertFalse(WorldRenderer.button3.isVisible());
		clearInvocations(Assets.instance.sounds.spell);
		WorldController.manaLevel = 100;
		press(MAGIC);
		// 50 + 25 health, paid for with 10 mana.
		assertEquals(75f, WorldController.healthLevel, 0.01f);
		assertEquals(90f, WorldController.manaLevel, 0.01f);
		verify(Assets.instance.sounds.spell).play(1f);

		// 110 frames are about 1.83 s of game time.
		frames(110); // the magic button comes back after the spell timer
		assertTrue(WorldRenderer.button1.isVisible());
		WorldController.manaLevel = 5;
		WorldController.healthLevel = 50;
		press(MAGIC);
		// 5 mana is under the 10 the spell costs, so neither health nor mana changes.
		assertEquals(getCorrectTextForLanguage("Not Enough Mana"), WorldController.displayMessageMessage);
		assertEquals(50f, WorldController.healthLevel, 0.01f);
		assertEquals(5f, WorldController.manaLevel, 0.01f);
	}

	@Test
	public void swordHitsTheMonsterTwoAheadKillsItOrSwooshes () {
		start();
		WorldController.weapon = "Small Sword L1";
		WorldController.displaySwordButton(true);
		parkMonster(1, 40, 32);
		// Looking -x from (42, 32), the man has the monster two cells ahead at (40, 32), with (41,
		// 32) between them.
		placeMan(42, 32, 0);
		float health = WorldController.monsterHealth[1];
		clearInvocations(Assets.instance.sounds.swordchop, Assets.instance.sounds.swordswoosh);

		press(SWORD);
		assertEquals(health - WorldController.monsterDamageFromSmallSword[1], WorldController.monsterHealth[1], 0.001f);
		verify(Assets.instance.sounds.swordchop).play(1f);

		// 50 frames are 0.83 s, more than the time the sword button needs to return.
		frames(50); // the sword button is back after about 0.67 s
		// Health 1 makes the next hit fatal: the monster's cell goes back to 2 and its bone lands
		// at (41, 32).
		WorldController.monsterHealth[1] = 1;
		press(SWORD);
		assertFalse(WorldController.monsterAlive[1]);
		assertEquals(2, Level.dungeonMap[40][32]);
		assertEquals(31, Level.dungeonMap[41][32]); // its Moldy Bone, one step towards the man

		frames(50);
		// Nothing is left in reach, so this press only swooshes and the chop count stays at two.
		press(SWORD);
		verify(Assets.instance.sounds.swordswoosh).play(1f);
		verify(Assets.instance.sounds.swordchop, times(2)).play(1f);
	}

	@Test
	public void armorShowsTheEquipmentPageAndCredShowsTheCredits () {
		start();
		WorldController.weapon = "Small Sword L1";
		press(TOGGLE);
		press(ARMOR);
		// One frame lets the renderer fill its text lines before they are read.
		frames(1);
		assertTrue(WorldRenderer.displayStats);
		assertEquals(getCorrectTextForLanguage("Weapon") + ": " + getCorrectTextForLanguage("Small Sword L1"),
				WorldRenderer.text2LineText);
		// Nothing is worn at the start, so the armor total is 0.
		assertEquals(getCorrectTextForLanguage("Total Armor Value") + ": 0", WorldRenderer.text10LineText);
		// A tap in the middle of the view closes the equipment page.
		tap();
		assertFalse(WorldRenderer.displayStats);

		press(TOGGLE);
		press(CRED);
		frames(1);
		assertTrue(WorldRenderer.displayCredits);
		assertEquals(getCorrectTextForLanguage("DUNGEON CHALLENGE BY SYTABEX"), WorldRenderer.text1LineText);
		assertEquals("JORDAN VALE", WorldRenderer.text4LineText);
	}

	@Test
	public void sleepCoversTheScreenAndEndsOnATapOrWhenRested () {
		start();
		WorldController.manaLevel = 50;
		WorldController.healthLevel = 50;
		WorldController.sleepLevelCountDown = 50;
		press(TOGGLE);
		press(SLEEP);
		assertTrue(WorldController.sleeping);
		List<Integer> drawn = recordDrawnObjects();
		// One second asleep, during which Level.render draws only object 66, so the sleep image
		// covers the view.
		frames(60);
		assertTrue(WorldController.sleeping);
		assertEquals(Collections.singleton(66), new HashSet<>(drawn));
		assertTrue(WorldController.manaLevel > 53); // 3.6 a second more than awake
		assertEquals(2f, WorldController.sleepSpeed, 0f);
		tap();
		assertFalse(WorldController.sleeping);

		// At 97 health and mana a second of sleep fills both, so sleep ends without a tap and
		// sleepSpeed returns to 1.
		WorldController.manaLevel = 97;
		WorldController.healthLevel = 97;
		press(TOGGLE);
		press(SLEEP);
		// Five frames show that sleep has begun before it ends on its own.
		frames(5);
		assertTrue(WorldController.sleeping);
		frames(60);
		assertFalse(WorldController.sleeping);
		assertEquals(1f, WorldController.sleepSpeed, 0f);
	}

	@Test
	public void statusStripShowsTheBarsAndWhenHeldTheMap () {
		start();
		List<Integer> drawn = recordDrawnObjects();
		frames(1);
		// Object 66 is not drawn before the strip is touched.
		assertFalse(drawn.contains(66));

		touching = true; // on the strip at the right edge
		// Screen pixel (756, 360) is stage point (756, 120), on the strip at the right edge.
		touchX = 756;
		touchY = 360;
		frames(3);
		assertTrue(WorldController.displayAllStatusBars);
		assertTrue(WorldRenderer.displayBarText);
		assertTrue(drawn.contains(66));
		assertFalse(drawn.contains(92));
		assertEquals(getCorrectTextForLanguage("MAP"), WorldController.displayMessageMessage);

		frames(70); // held for more than 1.1 s
		// Cleared so only the next frame counts, in which the map, object 92, replaces 66.
		drawn.clear();
		frames(1);
		assertTrue(WorldController.displayMap);
		assertTrue(drawn.contains(92));
		assertFalse(drawn.contains(66));

		// Lifting the finger hides both the bars and the map within one frame.
		touching = false;
		drawn.clear();
		frames(1);
		assertFalse(WorldController.displayAllStatusBars);
		assertFalse(drawn.contains(92));
		assertFalse(drawn.contains(66));
	}
}
