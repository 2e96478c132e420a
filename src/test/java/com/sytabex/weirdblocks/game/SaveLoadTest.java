/*
 * Checks SAVE and LOAD in the button menu through ButtonsTest.press. The first test changes the
 * man, pack, weapon, health, a door and a map change, saves them, reads the saved file back as XML
 * properties, then changes everything again and checks that LOAD restores the saved values. The
 * second test checks that, after more map changes than the record holds, save and load still bring
 * back the newest one.
 */
package com.sytabex.weirdblocks.game;

import static com.sytabex.weirdblocks.game.ButtonsTest.TOGGLE;
import static com.sytabex.weirdblocks.game.ButtonsTest.press;
import static com.sytabex.weirdblocks.game.ButtonsTest.start;
import static com.sytabex.weirdblocks.game.WorldController.getCorrectTextForLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

import com.sytabex.weirdblocks.GdxTest;

/** The SAVE and LOAD buttons of the button menu. */
public class SaveLoadTest extends GdxTest {

	/**
	 * Stage points for ButtonsTest.press, used in the same way as its TOGGLE.
	 */
	static final float[] SAVE = {56, 233}, LOAD = {152, 233};

	@Test
	public void saveWritesThePreferencesAndLoadRestoresTheGame () throws Exception {
		start();
		placeMan(60, 40, 90);
		WorldController.storedItem1 = "Apple";
		WorldController.weapon = "Small Sword L1";
		WorldController.healthLevel = 70;
		WorldController.doorLocked[3] = false;
		// setMiscChanges records a map change and loadMiscChanges applies the record to the map,
		// so code 29 at (49,50) is both in the record and on the map.
		Level.setMiscChanges(49, 50, 29); // a rock left on the floor
		Level.loadMiscChanges();
		// The desktop libGDX backend keeps preferences as an XML properties file in this folder,
		// which is why loadFromXML can read it.
		File file = new File(System.getProperty("user.home"), ".prefs/canyonbunny.prefs");
		file.delete(); // so only this SAVE can have written it
		press(TOGGLE);
		press(SAVE);
		assertEquals(getCorrectTextForLanguage("Game Saved"), WorldController.displayMessageMessage);
		Properties saved = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			saved.loadFromXML(in);
		}
		assertEquals("60", saved.getProperty("pManX"));
		assertEquals("Apple", saved.getProperty("pStoredItem1"));

		placeMan(50, 50, 0);
		WorldController.storedItem1 = "Empty";
		WorldController.weapon = "Empty";
		WorldController.healthLevel = 30;
		WorldController.doorLocked[3] = true;
		// With the record emptied and the cell cleared, only LOAD can put code 29 back at (49,50).
		Level.changesNumOf = 0;
		Level.dungeonMap[49][50] = 0;
		press(TOGGLE);
		press(LOAD);
		assertEquals(getCorrectTextForLanguage("Game Loaded"), WorldController.displayMessageMessage);
		assertEquals(60, Level.manX);
		assertEquals(40, Level.manY);
		assertEquals(90f, Level.viewPoint, 0f);
		assertEquals("Apple", WorldController.storedItem1);
		assertEquals("Small Sword L1", WorldController.weapon);
		assertEquals(70f, WorldController.healthLevel, 0.01f);
		assertFalse(WorldController.doorLocked[3]);
		assertEquals(29, Level.dungeonMap[49][50]);
		// The sword button shows because LOAD also restores the weapon.
		assertTrue(WorldRenderer.button.isVisible()); // the restored sword is at hand
	}

	@Test
	public void saveAfterMoreChangesThanTheRecordHoldsKeepsTheNewestInOrder () {
		start();
		// Only i = 249 writes 29 and every other round writes 0, so 29 comes back only if the last
		// of the 250 changes is kept and replayed last.
		for (int i = 0; i < 250; i++) { // a rock taken and left 250 times, left at the end
			Level.setMiscChanges(49, 50, i == 249 ? 29 : 0);
			Level.loadMiscChanges();
		}
		press(TOGGLE);
		press(SAVE);
		assertEquals(getCorrectTextForLanguage("Game Saved"), WorldController.displayMessageMessage);
		Level.dungeonMap[49][50] = 0;
		press(TOGGLE);
		press(LOAD);
		assertEquals(29, Level.dungeonMap[49][50]);
	}
}
