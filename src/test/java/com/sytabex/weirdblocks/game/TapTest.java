/*
 * Checks what WorldController.objectTapped does to the map slot in front of the man, reached by a
 * short tap or by a direct call. The cases are doors and their locks, the eye door, the gift door,
 * items going into the pack, armour and weapons being put on, and spells. Each test places the man
 * with placeMan on the cell before the slot, so the way he faces picks the slot: facing 0 reads
 * the cell at x - 1 and facing 90 the cell at y - 1. Levels are reached by calling goingDown from
 * level 1.
 */
package com.sytabex.weirdblocks.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.verify;

import org.junit.Before;
import org.junit.Test;

import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.util.GamePreferences;

/** What a short tap on the view does to the map slot in front of the man (objectTapped). */
public class TapTest extends GdxTest {

	/**
	 * An instance is needed because objectTapped is an instance method.
	 */
	private WorldController worldController;

	@Before
	public void start () {
		worldController = startGame();
		WorldRenderer.playIntro = false;
		WorldController.stopDisplayingScrollAndText();
		// A tap within 500 ms of dismissing a text scroll only toggles doors; none is dismissed here.
		WorldController.recordedTimeTextScrollWasDismissed = 0;
		WorldController.currentLanguage = "English";
		GamePreferences.instance.sound = true;
	}

	private static void down (int levels) {
		// Each call loads the next level, so from level 1 down(3) ends on level 4.
		for (int i = 0; i < levels; i++) WorldController.goingDown();
	}

	@Test
	public void tapOpensTheFacingDoorGraduallyAndASecondTapClosesIt () {
		placeMan(48, 48, 0); // door 1 of level 1 is at (47,48)
		tap();
		// The cell becomes code 5 at once, while percentDoorOpen grows over the following frames.
		assertEquals(5, Level.dungeonMap[47][48]);
		frames(60);
		// After 60 frames the door is only partly open and (46,48), past it, is still blocked.
		float partlyOpen = WorldController.percentDoorOpen[1];
		assertTrue(partlyOpen > 0 && partlyOpen < 0.85f);
		assertFalse(WorldController.testSpotForManMove(46, 48));
		// After 180 frames in all, the opening has reached its cap of 0.85 and (46,48) can be
		// entered.
		frames(120);
		assertEquals(0.85f, WorldController.percentDoorOpen[1], 0);
		assertTrue(WorldController.testSpotForManMove(46, 48));

		tap();
		// The second tap closes the door over another 180 frames, back to 0 and code 4.
		frames(180);
		assertEquals(0, WorldController.percentDoorOpen[1], 0);
		assertEquals(4, Level.dungeonMap[47][48]);
	}

	@Test
	public void lockedPlateAndWorthyDoorsOnLevelFourAnswerATap () {
		down(3);
		assertEquals(4, WorldController.currentLevel);
		int worthy = WorldController.getDoorNum(61, 46);

		placeMan(70, 36, 90); // Spirit Key door at (70,35)
		worldController.objectTapped();
		assertEquals("This Door is Locked", WorldController.displayMessageMessage);
		assertEquals(4, Level.dungeonMap[70][35]);

		placeMan(70, 60, 90); // pressure-plate door at (70,59)
		worldController.objectTapped();
		assertEquals("Try Something Different", WorldController.displayMessageMessage);
		assertEquals(4, Level.dungeonMap[70][59]);

		placeMan(62, 46, 0); // the worthy door stays shut until doors 13, 14 and 17 are unlocked
		// Unlocking two of the three doors leaves the worthy door locked and not rising.
		WorldController.doorLocked[WorldController.getDoorNum(70, 35)] = false;
		WorldController.doorLocked[WorldController.getDoorNum(67, 38)] = false;
		worldController.objectTapped();
		assertEquals("This Door is Locked", WorldController.displayMessageMessage);
		assertFalse(WorldController.doorIsGoingUp[worthy]);

		// With the third door unlocked, the same tap raises the worthy door and turns its cell to
		// code 5.
		WorldController.doorLocked[WorldController.getDoorNum(70, 55)] = false;
		worldController.objectTapped();
		assertTrue(WorldController.doorIsGoingUp[worthy]);
		assertEquals(5, Level.dungeonMap[61][46]);
	}

	@Test
	public void theEyeShutsItsDoorOnAVisibleManAndOpensItWhenHeLeaves () {
		down(4);
		// down(4) loads level 5, where this door starts open as code 5.
		int eyeDoor = WorldController.getDoorNum(35, 24);
		assertEquals(5, Level.dungeonMap[35][24]);

		placeMan(38, 22, 0);
		// While invis is above 0, the eye does not shut its door.
		WorldController.invis = 5;
		WorldController.checkIfEyeSeesYou();
		assertFalse(WorldController.doorIsGoingDown[eyeDoor]);

		WorldController.invis = 0;
		WorldController.checkIfEyeSeesYou();
		assertTrue(WorldController.doorIsGoingDown[eyeDoor]);
		// 200 frames are enough for the door to shut fully, back to code 4.
		frames(200);
		assertEquals(4, Level.dungeonMap[35][24]);

		// From (50,22) the eye no longer sees him, so the door starts rising and its cell is code
		// 5 at once.
		placeMan(50, 22, 0);
		WorldController.checkIfEyeSeesYou();
		assertTrue(WorldController.doorIsGoingUp[eyeDoor]);
		assertEquals(5, Level.dungeonMap[35][24]);
	}

	@Test
	public void theGiftDoorOpensOnlyForMoreThanThreeOfferings () {
		down(4);
		int giftDoor = WorldController.getDoorNum(20, 19);
		placeMan(20, 20, 90);
		worldController.objectTapped();
		assertEquals("This Door is Locked", WorldController.displayMessageMessage);

		// Code 29, the rock that SaveLoadTest leaves on the floor, is put on three of the level 5
		// gift spots, and three offerings leave the door locked.
		Level.dungeonMap[11][10] = 29;
		Level.dungeonMap[13][10] = 29;
		Level.dungeonMap[12][11] = 29;
		WorldController.checkForGiftOffering();
		assertTrue(WorldController.doorLocked[giftDoor]);

		// A fourth offering on another spot unlocks the door and starts it rising.
		Level.dungeonMap[28][25] = 29;
		WorldController.checkForGiftOffering();
		assertFalse(WorldController.doorLocked[giftDoor]);
		assertTrue(WorldController.doorIsGoingUp[giftDoor]);
		verify(Assets.instance.sounds.unlockdoor).play(anyFloat());
	}

	@Test
	public void tappedItemsGoIntoThePackWithTheirMessage () {
		placeMan(44, 62, 90); // Biscuit at (44,61)
		worldController.objectTapped();
		// The item goes into the first empty slot of the pack and its map cell becomes 0.
		assertEquals("Biscuit", WorldController.storedItem1);
		assertEquals(0, Level.dungeonMap[44][61]);
		assertEquals("You Pick Up A Biscuit", WorldController.displayMessageMessage);

		placeMan(40, 62, 90); // Apple at (40,61)
		worldController.objectTapped();
		// With slot 1 taken, the Apple goes into slot 2, and its message uses "An".
		assertEquals("Apple", WorldController.storedItem2);
		assertEquals("You Pick Up An Apple", WorldController.displayMessageMessage);
	}

	@Test
	public void pastTheChangeRecordsSizeOnlyTheNewestChangesAreReplayed () {
		placeMan(44, 62, 90); // Biscuit at (44,61): its pick-up is the level's first map change
		worldController.objectTapped();
		int biscuit = WorldController.convertItemToItemNum("Biscuit");
		for (int i = 0; i < 450; i++) { // as the pack's pick-ups and drops record them
			// Even i writes 0 and odd i writes the biscuit code at (46,61), as a pick-up and a
			// drop would; i = 250 drops the biscuit at (44,61), and that change must still be
			// replayed after 450 changes.
			Level.setMiscChanges(i == 250 ? 44 : 46, 61, i == 250 ? biscuit : i % 2 * biscuit);
			Level.loadMiscChanges();
		}
		assertEquals(biscuit, Level.dungeonMap[44][61]); // dropped back, not taken again
	}

	@Test
	public void aFullPackLeavesTheItemOnTheFloor () {
		// Ten rocks fill storedItem1 to storedItem10, and each store reports success.
		for (int i = 0; i < 10; i++) assertTrue(WorldController.storeItem("Small Rock"));
		placeMan(42, 62, 90); // Dragon Steak at (42,61)
		worldController.objectTapped();
		assertEquals("Your Supply Pack is Full", WorldController.displayMessageMessage);
		// The Dragon Steak stays on the floor as code 33.
		assertEquals(33, Level.dungeonMap[42][61]);
		assertEquals("Small Rock", WorldController.storedItem10);
	}

	@Test
	public void armourAndWeaponsArePutOnAndTheOldPieceIsLeftOnTheTile () {
		placeMan(42, 58, 90); // Leather Armor L1 at (42,57)
		worldController.objectTapped();
		assertEquals("Leather Armor L1", WorldController.breastArmor);
		assertEquals(0, Level.dungeonMap[42][57]);
		assertEquals("You Put On Leather Armor L1", WorldController.displayMessageMessage);
		// armorValue is the sum of the armour and weapon levels over 8: L1 armour gives 1/8, L2
		// armour gives 2/8, adding an L1 sword gives 3/8, and an L2 sword gives 4/8.
		assertEquals(1 / 8f, WorldController.armorValue, 1e-6);

		placeMan(50, 58, 90); // Warrior Chainmail L2 at (50,57)
		worldController.objectTapped();
		assertEquals("Warrior Chainmail L2", WorldController.breastArmor);
		// The leather armour taken off is left on the chainmail's cell as code 11, as the small
		// sword is left below as code 41.
		assertEquals(11, Level.dungeonMap[50][57]);
		assertEquals(2 / 8f, WorldController.armorValue, 1e-6);

		placeMan(58, 62, 90); // Small Sword L1 at (58,61)
		worldController.objectTapped();
		assertEquals("Small Sword L1", WorldController.weapon);
		assertEquals("You Pick Up A Small Sword L1", WorldController.displayMessageMessage);
		assertEquals(3 / 8f, WorldController.armorValue, 1e-6);
		assertTrue(WorldRenderer.button.isVisible());

		placeMan(60, 62, 90); // Broadsword L2 at (60,61)
		worldController.objectTapped();
		assertEquals("Broadsword L2", WorldController.weapon);
		assertEquals(41, Level.dungeonMap[60][61]);
		assertEquals(4 / 8f, WorldController.armorValue, 1e-6);
		// The broadsword shows button30 and hides the small sword's button.
		assertTrue(WorldRenderer.button30.isVisible());
		assertFalse(WorldRenderer.button.isVisible());
	}

	@Test
	public void aSpellIsLearnedAtItsSpotOnlyOnce () {
		placeMan(46, 22, 90); // Light spell at (46,21)
		worldController.objectTapped();
		assertEquals(1, WorldController.numOfSpells);
		assertEquals("Light Spell", WorldController.spellName1);
		assertEquals("You Have learned a Light Spell", WorldRenderer.text6LineText);

		// A second tap on the same spot leaves one spell, keeps slot 2 "Empty" and shows the other
		// text.
		worldController.objectTapped();
		assertEquals(1, WorldController.numOfSpells);
		assertEquals("Empty", WorldController.spellName2);
		assertEquals("You Already Know This Spell", WorldRenderer.text6LineText);
	}
}
