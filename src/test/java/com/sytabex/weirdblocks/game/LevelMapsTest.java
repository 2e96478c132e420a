/*
 * Loads each of levels 1 to 6 the way the stairs do and checks the dungeon map the game code
 * reads. It checks the start cell, every door and monster of the level, and a table of special
 * cells with their pit and plate flags. It also checks the map's outer band and the absence of
 * stairs down on the last level. Levels load one after another in one game, so the monster and
 * door tables are shared by all six loads.
 */
package com.sytabex.weirdblocks.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.sytabex.weirdblocks.GdxTest;

/** Levels 1 to 6 load the way the stairs load them, and their maps hold what the code reads. */
public class LevelMapsTest extends GdxTest {

	/**
	 * These are negative so they can never equal a map code; a cell marked with them must hold
	 * floor, code 2, with the matching flag set.
	 */
	private static final int PIT = -1, PLATE = -2;

	/** Start cell of each level (initLevel). */
	private static final int[][] START = {null, {50, 50}, {68, 36}, {68, 36}, {88, 48}, {88, 48}, {88, 48}};

	/** level, x, y, code; 2 is plain floor, PIT and PLATE are floor with that flag. */
	private static final int[][] CELLS = {
		// stairs down entered from (10,50), rock behind them; stairs up behind the start
		{1, 9, 50, 6}, {1, 8, 50, 0}, {2, 9, 50, 6}, {2, 8, 50, 0}, {3, 9, 50, 6}, {3, 8, 50, 0},
		{4, 9, 50, 6}, {4, 8, 50, 0}, {5, 9, 50, 6}, {5, 8, 50, 0},
		{2, 69, 36, 7}, {3, 69, 36, 7}, {4, 89, 48, 7}, {5, 89, 48, 7}, {6, 89, 48, 7},
		{1, 54, 49, 8}, {1, 54, 50, 2},                                       // fountain, filled from (54,50)
		{2, 80, 42, 2}, {2, 30, 28, 2}, {2, 22, 28, 2},                       // L2 step triggers
		{3, 44, 24, 2}, {3, 30, 28, 2}, {3, 40, 28, 2}, {3, 78, 24, 2},       // L3 zone changers: from, to
		{3, 70, 16, 2}, {3, 54, 26, 2},
		{3, 40, 36, 2}, {3, 40, 42, 2}, {3, 78, 16, 2}, {3, 86, 24, 2},       // L3 trap origins
		{3, 28, 48, 2}, {3, 22, 74, 2}, {3, 60, 52, 2},
		{4, 42, 14, PLATE}, {4, 54, 20, PLATE}, {4, 44, 24, PLATE}, {4, 20, 32, PLATE}, // zoom plates
		{4, 54, 28, 2}, {4, 44, 26, 2}, {4, 34, 24, 2}, {4, 18, 32, 2},       // zoom chain ends
		{4, 70, 84, PLATE}, {4, 72, 82, PLATE}, {4, 70, 80, PLATE}, {4, 64, 78, PLATE}, // door plates
		{4, 27, 24, 0}, {4, 28, 23, 0}, {4, 28, 24, 2},                       // item-triggered door 22
		{5, 11, 10, 0}, {5, 13, 10, 0}, {5, 12, 11, 0}, {5, 27, 10, 0}, {5, 29, 10, 0}, {5, 28, 11, 0}, // gift spots
		{5, 11, 26, 0}, {5, 13, 26, 0}, {5, 12, 25, 0}, {5, 27, 26, 0}, {5, 29, 26, 0}, {5, 28, 25, 0},
		{5, 12, 10, 2}, {5, 28, 10, 2}, {5, 12, 26, 2}, {5, 28, 26, 2},
		{6, 70, 52, PIT}, {6, 76, 18, 2}, {6, 66, 32, PIT},                   // pits and the landing cell
		{6, 74, 16, 2}, {6, 68, 44, 2},                                       // zone changer: from, to
		{6, 66, 30, PLATE}, {6, 65, 30, 0}, {6, 67, 30, 0}, {6, 66, 31, 0},   // pit plate
		{6, 44, 50, PLATE}, {6, 43, 50, 0}, {6, 44, 49, 0}, {6, 45, 50, 0}, {6, 44, 51, 0}, // spin plate
		{6, 52, 44, 2}, {6, 48, 48, 2},                                       // spin spots
	};

	@Test
	public void levelsOneToSixLoadWithTheCellsTheCodeReads () {
		startGame();
		for (int level = 1; level <= 6; level++) {
			String at = "level " + level;
			// Under its monsters (loaded here as dead) a level has floor.
			boolean[] alive = WorldController.monsterAlive.clone();
			Arrays.fill(WorldController.monsterAlive, false);
			load(level);
			// Index 0 is not used and the table ends at the first monsterLevel below 0; the door
			// table below ends the same way, at a percentDoorOpen of -1.
			for (int m = 1; WorldController.monsterLevel[m] > -1; m++) {
				if (WorldController.monsterLevel[m] == level) assertEquals(at + " under monster " + m, 2,
						Level.dungeonMap[WorldController.monsterX[m]][WorldController.monsterY[m]]);
			}
			System.arraycopy(alive, 0, WorldController.monsterAlive, 0, alive.length);
			// This second load, with the monsters alive again, is the one the remaining checks
			// read.
			load(level);
			assertEquals(level, WorldController.currentLevel);
			assertEquals(at, START[level][0], Level.manX);
			assertEquals(at, START[level][1], Level.manY);
			assertEquals(at, 2, Level.dungeonMap[Level.manX][Level.manY]);

			int doors = 0;
			for (int d = 1; WorldController.percentDoorOpen[d] != -1; d++) {
				if (WorldController.doorLevel[d] != level) continue;
				doors++;
				int code = Level.dungeonMap[WorldController.doorLocationX[d]][WorldController.doorLocationY[d]];
				// A shut door, at 0, must be code 4, and any opening above 0, such as 0.85, must
				// be code 5.
				assertEquals(at + " door " + d, WorldController.percentDoorOpen[d] == 0 ? 4 : 5, code);
			}
			int monsters = 0;
			for (int m = 1; WorldController.monsterLevel[m] > -1; m++) {
				if (WorldController.monsterLevel[m] != level) continue;
				monsters++;
				assertEquals(at + " monster " + m, WorldController.monsterType[m],
						Level.dungeonMap[WorldController.monsterX[m]][WorldController.monsterY[m]]);
			}
			// Each level must have at least one door and one monster, so an empty table cannot
			// pass.
			assertTrue(at, doors > 0 && monsters > 0);

			for (int[] c : CELLS) {
				if (c[0] != level) continue;
				String cell = at + " (" + c[1] + "," + c[2] + ")";
				int code = Level.dungeonMap[c[1]][c[2]];
				// For example {6, 70, 52, PIT} expects code 2 with the pit flag set and the plate
				// flag clear, while {4, 54, 28, 2} expects both flags clear.
				assertEquals(cell, c[3] < 0 ? 2 : c[3], code);
				if (code == 2) {
					assertEquals(cell + " pit", c[3] == PIT, Level.dungeonMapForPits[c[1]][c[2]]);
					assertEquals(cell + " plate", c[3] == PLATE, Level.dungeonMapForPressureplates[c[1]][c[2]]);
				}
			}
			// The view window reads 10 cells round the man, so no floor outside 10..90;
			// level 6 is the last and has no stairs down.
			for (int x = 0; x <= 100; x++) {
				for (int y = 0; y <= 100; y++) {
					// For example every cell with x = 9 or y = 95 must hold something other than
					// floor.
					if (x < 10 || y < 10 || x > 90 || y > 90) assertNotEquals(at + " edge " + x + "," + y, 2, Level.dungeonMap[x][y]);
					if (level == 6) assertNotEquals(at, 6, Level.dungeonMap[x][y]);
				}
			}
		}
	}

	/** Loads a level the way the stairs do. */
	private static void load (int level) {
		// goingDown loads the level after currentLevel, so load(3) sets 2 first and then loads
		// level 3.
		WorldController.currentLevel = level - 1;
		WorldController.goingDown();
	}
}
