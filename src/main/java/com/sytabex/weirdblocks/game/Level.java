/*
 * Turns a colour-coded dungeon image into a grid of block codes and draws a perspective view of it
 * from the player's position each frame. levelLoader fills the static dungeonMap from the image,
 * replays saved door, misc and monster changes into it, and copies a 21 by 21 window around the
 * player's cell (manX, manY) into surroundingBlocks. On each render, makeDungeon walks that window
 * from the farthest cells to the nearest, and the save methods turn each visible cell into screen
 * quads that saveForDisplay queues in the static SFD arrays. testAgainAndDispSaved then draws
 * floor-like quads before all others and skips any entry that nearer walls or closed doors hide.
 * Every draw passes its values through static fields of DisplayObject.
 */
package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytabex.weirdblocks.game.objects.DisplayObject;

/**
 * Most state here is static, so every Level instance shares one dungeon map, one window, one draw
 * queue and one change log. Only displayObject, dungX, dungY, barLevel and the corner scratch
 * fields belong to an instance.
 */
public class Level {

	/**
	 * Log tag passed to Gdx.app.error when levelLoader meets a pixel colour that matches no
	 * BLOCK_TYPE.
	 */
	public static final String TAG = Level.class.getName();

	/**
	 * Parallel to the SFD arrays: slot i holds the surroundingBlocks column and row that
	 * saveForDisplay received for entry i. coveredByWall uses them to look that cell up again.
	 * They hold window indices 0 to 20, not dungeonMap coordinates.
	 */
	public int [] dungX = new int [100];
	public int [] dungY = new int [100]; 

	/**
	 * Facing angle in degrees that checkIfInView, getXPercent, adjustIfXIsBehind and CheckIfBehind
	 * compare cell angles against. This file only reads it, and the view tests expect it to lie
	 * between 0 and 360.
	 */
	public static float viewPoint;

	/**
	 * Side output of findCornerY, holding the distance it computed last. saveMiscItem reads it
	 * straight after each findCornerY call, so no other findCornerY call may come between the two.
	 */
	public static float shadeDist;

	/**
	 * Block code for every dungeon cell, indexed [x][y] with x the image column and y the image
	 * row. Codes used here include 0 empty, 1 wall, 2 floor, 3 corner, 4 closed door and 5 open
	 * door, and monster type codes can be written over cells at run time.
	 */
	public static int [][] dungeonMap = new int [101][101];
		
	/**
	 * Overlay flag for cells that load as floor (code 2). Each floor-drawing method adds a
	 * pressure plate quad where this flag is set.
	 */
	public static boolean [][] dungeonMapForPressureplates = new boolean [101][101];
	
	/**
	 * A 21 by 21 copy of dungeonMap centred on the player. Entry [i][j] holds dungeonMap[manX + i
	 * - 10][manY + j - 10], so [10][10] is the player's own cell. getSurroundingBlocks refreshes
	 * only the cells that the current light level lets makeDungeon queue.
	 */
	public static int [][] surroundingBlocks = new int [21][21];
	
	/**
	 * Renderer that every dispObject call draws through. levelLoader creates it once, and every
	 * frame reuses it.
	 */
	public DisplayObject displayObject;
	
// stuff to display for display
	
public static int numToDisplaySFD = 0;
/**
 * Draw queue for one frame, filled by saveForDisplay and read by testAgainAndDispSaved and
 * coveredByWall. Slot i of each SFD array describes the same quad. numToDisplaySFD counts the used
 * slots, and makeDungeon resets it to 0 at the start of each frame.
 */
public static int []  currentObjectSFD = new int [100];
/**
 * Quad corners in the order bottom-left, top-left, top-right, bottom-right. For most objects the
 * values are screen fractions, but for the fireball they are pixel offsets from the centre.
 */
public static float []  bottomLeftXSFD = new float [100];
public static float [] bottomLeftYSFD = new float [100];
public static float [] topLeftXSFD = new float [100];
public static float [] topLeftYSFD = new float [100];
public static float [] topRightXSFD = new float [100];
public static float [] topRightYSFD = new float [100];
public static float [] bottomRightXSFD = new float [100];
public static float [] bottomRightYSFD = new float [100];
/**
 * Per-corner distances that DisplayObject receives as shadeDistP1 to shadeDistP4. Walls, doors and
 * stairs queue zeros here.
 */
public static float [] shadeDistP1SFD = new float [100];
public static float [] shadeDistP2SFD = new float [100];
public static float [] shadeDistP3SFD = new float [100];
public static float [] shadeDistP4SFD = new float [100];


/**
 * Scratch corner positions shared by the save methods. Each save method sets the values it passes
 * just before it calls saveForDisplay, so the values one cell leaves behind are not reused for the
 * next cell.
 */
public float bottomLeftX = 0;
public float bottomLeftY = 0;
public float topLeftX = 0;
public float topLeftY = 0;
public float topRightX = 0;
public float topRightY = 0;
public float bottomRightX = 0;
public float bottomRightY = 0;
public float rightX = 0;
public float leftX = 0;

/**
 * Ring of 201 recorded map edits. setMiscChanges writes it and loadMiscChanges replays it when a
 * level loads. Slot i says that cell (changesX, changesY) on level changesLevel becomes the code
 * changesChangeTo.
 */
public static int [] changesX = new int [201];
public static int [] changesY = new int [201];
public static int [] changesChangeTo = new int [201];
public static int [] changesLevel = new int [201];
/**
 * Total number of edits ever recorded. It keeps growing past 200, and the slot it names is taken
 * modulo 201.
 */
public static int changesNumOf = 0;
/**
 * Scratch value that both change methods compute from changesNumOf. It serves as the write slot in
 * setMiscChanges and as the replay count in loadMiscChanges.
 */
public static int thischangesNumOf = 0;

/**
 * The player's dungeon cell. Window copies read dungeonMap from manX - 10 to manX + 10, so each
 * coordinate must stay between 10 and 90 to keep those reads inside the 101-cell map.
 */
public static int manX = 50;
public static int manY = 50;
/**
 * Fractional offset of the player from the window centre. getAngle and findDist measure from the
 * point (10 + andManX, 10 + andManY), not from the centre itself.
 */
public static float andManX = 0;
public static float andManY = 0;

public float barLevel;

/**
 * More overlay flags that levelLoader sets. Pits and ceiling pits make the floor methods queue
 * objects 86 and 87 instead of the plain floor and ceiling. The secret-area flag marks floor
 * cells, and the three wall flags mark wall cells.
 */
public static boolean [][] dungeonMapForPits = new boolean [101][101];
public static boolean [][] dungeonSecretArea= new boolean [101][101];
public static boolean [][] dungeonMapForCeilingPits = new boolean [101][101];
public static boolean [][] dungeonMapForWallMoss = new boolean [101][101];
public static boolean [][] dungeonMapForWallClawMarks = new boolean [101][101];
public static boolean [][] dungeonMapForWallMarks = new boolean [101][101];

	// for finding furthest to display
	public static int [] storageToFindFurthestToDisplayArrayNum = new int [11];
	/**
	 * Distances compared by getFurthestToDisplay. Only slots 1 to 10 are read, so slot 0 can never
	 * be the answer.
	 */
	public static float [] storageToFindFurthestToDisplayDistance = new float [11];
	
	/**
	 * Screen height fraction that saveMonster uses as the reference for a sprite's top. The top is
	 * bottom + 2 * (mid - bottom) * mSize. With bottom .2 and mSize .75 that gives .2 + .435 =
	 * .635.
	 */
	public static float mid = .49f;

	/**
	 * Light thresholds shared by makeDungeon and getSurroundingBlocks. A lightlevelCountDown above
	 * for9and10 adds cells 9 to 10 from the centre, above for8 cells 8 to 9, above for7 cells 7 to
	 * 8, above for6 cells 6 to 7, and above for5 cells 5 to 6. Cells within about 4.5 are used at
	 * any light level. The thresholds descend, so a value above 70 passes every test and shows the
	 * full disc.
	 */
	public static float for9and10 = 70;
	public static float for8 = 60;
	public static float for7 = 50;
	public static float for6 = 40;
	public static float for5 = 30;
	

	
/**
 * Loading happens here, so building a Level resets the static map, flags and window that all
 * instances share.
 */
public Level (String dungeon) {

	levelLoader(dungeon);
}

	public void update (float deltaTime) {
	}
	

	/**
	 * Entry point for each frame. The dungeon is queued and drawn first, and the status bar, map
	 * and warning images come after it, so the SpriteBatch puts them on top of the view.
	 */
	public void render (SpriteBatch batch) {

		// While sleeping, object 66 is the only thing drawn, makeDungeon is not called at all, and
		// displayMessage is forced off every frame.
		if (WorldController.sleeping){
			dispObject(batch, 66, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0); //to cover map
			WorldController.displayMessage = false;
		} else {
		
		makeDungeon (batch);
		
			// In full status bar mode, bar text and messages are switched off first. Then either
			// the map image or the bar image is drawn, depending on displayMap.
			if (WorldController.displayAllStatusBars){				
				WorldRenderer.displayBarText = false;

				WorldController.displayMessage = false;
				if (WorldController.displayMap){
					dispObject(batch, 92, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0); //map
					WorldController.displayMessage = false;
				} else {
				
					// Each frame the bar image shows, this branch sets statusBarMapTimer and
					// re-queues the "MAP" message with a time length of .4. The text comes from
					// getCorrectTextForLanguage.
					WorldController.statusBarMapTimer = true;	
					dispObject(batch, 66, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0); //status bar image
					WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("MAP");
					WorldController.displayMessage = true;
					WorldController.displayMessageTimeLength = .4f;
				}
			} else {
				// Without the full status bars, objects 50 and 51 are drawn in this order.
				dispObject(batch, 50, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0); //map
				dispObject(batch, 51, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0); //map
			}
			// These overlays come last, so they sit above the view and the bars. Object 82 shows
			// while either warning flag is set, and object 83 shows for the text scroll.
			if (WorldController.skullAndCrossbonesTimer || WorldController.dispStatsWarning) dispObject(batch, 82, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0);
			if (WorldController.displayScrollForText) dispObject(batch, 83, 0, 0, 0, 0, 0, 0, 0, 0,  0, 0, 0, 0, 0, 0);
		}

	}

	/**
	 * Hands one quad to the renderer. All fifteen values are written into static fields of
	 * DisplayObject, and then displayObject.render is called, so those fields hold this call's
	 * values only until the next dispObject. The overlays in render pass zeros for everything
	 * except the object number.
	 */
	public void dispObject(SpriteBatch batch, int currentObject, float ptX1, float ptY1, float ptX2, float ptY2, float ptX3, float ptY3, float ptX4, float ptY4, float shadeDistP1, float shadeDistP2, float shadeDistP3, float shadeDistP4, int dungX, int dungY){
		
		DisplayObject.currentObject = currentObject;
		DisplayObject.ptX1 = ptX1;
		DisplayObject.ptY1 = ptY1;
		DisplayObject.ptX2 = ptX2;
		DisplayObject.ptY2 = ptY2;
		DisplayObject.ptX3 = ptX3;
		DisplayObject.ptY3 = ptY3;
		DisplayObject.ptX4 = ptX4;
		DisplayObject.ptY4 = ptY4;
		DisplayObject.shadeDistP1 = shadeDistP1;
		DisplayObject.shadeDistP2 = shadeDistP2;
		DisplayObject.shadeDistP3 = shadeDistP3;
		DisplayObject.shadeDistP4 = shadeDistP4;
		DisplayObject.dungX = dungX;
		DisplayObject.dungY = dungY;

		displayObject.render(batch);
		
		
	}

	/**
	 * Builds the frame's draw queue by calling testAndSave on window cells in order of falling
	 * distance from the centre (10, 10), and then draws it. The order matters: coveredByWall
	 * treats any wall queued later as nearer, and it checks only later entries. For example,
	 * (0,10) is 10 away, (3,3) about 9.9, (1,6) about 9.85 and (1,10) exactly 9.
	 */
	public void makeDungeon (SpriteBatch batch){
		
		// Resetting the count drops last frame's queue. New entries overwrite the old slots from
		// index 0.
		numToDisplaySFD = 0;
		
// save all objects to display but not yet



		if (WorldController.lightlevelCountDown > for9and10){
				// Band of cells 9 to 10 from the centre. getSurroundingBlocks refreshes this same
				// set of cells under the same light test.
				testAndSave(0, 10);
				testAndSave(2, 4);
				testAndSave(2, 16);
				testAndSave(4, 2);
				testAndSave(4, 18);
				testAndSave(10, 0);
				testAndSave(10, 20);
				testAndSave(16, 2);
				testAndSave(16, 18);
				testAndSave(18, 4);
				testAndSave(18, 16);
				testAndSave(20, 10);

				testAndSave(3, 3);
				testAndSave(3, 17);
				testAndSave(17, 3);
				testAndSave(17, 17);

				testAndSave(1, 6);
				testAndSave(1, 14);
				testAndSave(6, 1);
				testAndSave(6, 19);
				testAndSave(14, 1);
				testAndSave(14, 19);
				testAndSave(19, 6);
				testAndSave(19, 14);

				testAndSave(1, 7);
				testAndSave(1, 13);
				testAndSave(7, 1);
				testAndSave(7, 19);
				testAndSave(13, 1);
				testAndSave(13, 19);
				testAndSave(19, 7);
				testAndSave(19, 13);

				testAndSave(2, 5);
				testAndSave(2, 15);
				testAndSave(5, 2);
				testAndSave(5, 18);
				testAndSave(15, 2);
				testAndSave(15, 18);
				testAndSave(18, 5);
				testAndSave(18, 15);

				testAndSave(1, 8);
				testAndSave(1, 12);
				testAndSave(3, 4);
				testAndSave(3, 16);
				testAndSave(4, 3);
				testAndSave(4, 17);
				testAndSave(8, 1);
				testAndSave(8, 19);
				testAndSave(12, 1);
				testAndSave(12, 19);
				testAndSave(16, 3);
				testAndSave(16, 17);
				testAndSave(17, 4);
				testAndSave(17, 16);
				testAndSave(19, 8);
				testAndSave(19, 12);

				testAndSave(1, 9);
				testAndSave(1, 11);
				testAndSave(9, 1);
				testAndSave(9, 19);
				testAndSave(11, 1);
				testAndSave(11, 19);
				testAndSave(19, 9);
				testAndSave(19, 11);

				testAndSave(1, 10);
				testAndSave(10, 1);
				testAndSave(10, 19);
				testAndSave(19, 10);
	
			}

		// Band of cells 8 to 9 out. (2,6) is about 8.94 away and (2,10) is 8.
		if (WorldController.lightlevelCountDown > for8){
				testAndSave(2, 6);
				testAndSave(2, 14);
				testAndSave(6, 2);
				testAndSave(6, 18);
				testAndSave(14, 2);
				testAndSave(14, 18);
				testAndSave(18, 6);
				testAndSave(18, 14);

				testAndSave(3, 5);
				testAndSave(3, 15);
				testAndSave(5, 3);
				testAndSave(5, 17);
				testAndSave(15, 3);
				testAndSave(15, 17);
				testAndSave(17, 5);
				testAndSave(17, 15);

				testAndSave(2, 7);
				testAndSave(2, 13);
				testAndSave(7, 2);
				testAndSave(7, 18);
				testAndSave(13, 2);
				testAndSave(13, 18);
				testAndSave(18, 7);
				testAndSave(18, 13);

				testAndSave(4, 4);
				testAndSave(4, 16);
				testAndSave(16, 4);
				testAndSave(16, 16);

				testAndSave(2, 8);
				testAndSave(2, 12);
				testAndSave(8, 2);
				testAndSave(8, 18);
				testAndSave(12, 2);
				testAndSave(12, 18);
				testAndSave(18, 8);
				testAndSave(18, 12);

				testAndSave(2, 9);
				testAndSave(2, 11);
				testAndSave(3, 6);
				testAndSave(3, 14);
				testAndSave(6, 3);
				testAndSave(6, 17);
				testAndSave(9, 2);
				testAndSave(9, 18);
				testAndSave(11, 2);
				testAndSave(11, 18);
				testAndSave(14, 3);
				testAndSave(14, 17);
				testAndSave(17, 6);
				testAndSave(17, 14);
				testAndSave(18, 9);
				testAndSave(18, 11);

				testAndSave(2, 10);
				testAndSave(10, 2);
				testAndSave(10, 18);
				testAndSave(18, 10);
			}
		
		if (WorldController.lightlevelCountDown > for7){
				// Band of cells 7 to 8 out. (4,5) is about 7.81 away and (3,10) is 7.
				testAndSave(4, 5);
				testAndSave(4, 15);
				testAndSave(5, 4);
				testAndSave(5, 16);
				testAndSave(15, 4);
				testAndSave(15, 16);
				testAndSave(16, 5);
				testAndSave(16, 15);

				testAndSave(3, 7);
				testAndSave(3, 13);
				testAndSave(7, 3);
				testAndSave(7, 17);
				testAndSave(13, 3);
				testAndSave(13, 17);
				testAndSave(17, 7);
				testAndSave(17, 13);

				testAndSave(3, 8);
				testAndSave(3, 12);
				testAndSave(8, 3);
				testAndSave(8, 17);
				testAndSave(12, 3);
				testAndSave(12, 17);
				testAndSave(17, 8);
				testAndSave(17, 12);

				testAndSave(4, 6);
				testAndSave(4, 14);
				testAndSave(6, 4);
				testAndSave(6, 16);
				testAndSave(14, 4);
				testAndSave(14, 16);
				testAndSave(16, 6);
				testAndSave(16, 14);

				testAndSave(3, 9);
				testAndSave(3, 11);
				testAndSave(5, 5);
				testAndSave(5, 15);
				testAndSave(9, 3);
				testAndSave(9, 17);
				testAndSave(11, 3);
				testAndSave(11, 17);
				testAndSave(15, 5);
				testAndSave(15, 15);
				testAndSave(17, 9);
				testAndSave(17, 11);

				testAndSave(3, 10);
				testAndSave(10, 3);
				testAndSave(10, 17);
				testAndSave(17, 10);
				
			}

		if (WorldController.lightlevelCountDown > for6){
				// Band of cells 6 to 7 out. (4,7) is about 6.7 away and (4,10) is 6.
				testAndSave(4, 7);
				testAndSave(4, 13);
				testAndSave(7, 4);
				testAndSave(7, 16);
				testAndSave(13, 4);
				testAndSave(13, 16);
				testAndSave(16, 7);
				testAndSave(16, 13);

				testAndSave(5, 6);
				testAndSave(5, 14);
				testAndSave(6, 5);
				testAndSave(6, 15);
				testAndSave(14, 5);
				testAndSave(14, 15);
				testAndSave(15, 6);
				testAndSave(15, 14);

				testAndSave(4, 8);
				testAndSave(4, 12);
				testAndSave(8, 4);
				testAndSave(8, 16);
				testAndSave(12, 4);
				testAndSave(12, 16);
				testAndSave(16, 8);
				testAndSave(16, 12);

				testAndSave(4, 9);
				testAndSave(4, 11);
				testAndSave(9, 4);
				testAndSave(9, 16);
				testAndSave(11, 4);
				testAndSave(11, 16);
				testAndSave(16, 9);
				testAndSave(16, 11);

				testAndSave(4, 10);
				testAndSave(10, 4);
				testAndSave(10, 16);
				testAndSave(16, 10);
			}

		if (WorldController.lightlevelCountDown > for5){
				// Band of cells 5 to 6 out. (5,7) is about 5.83 away and (15,10) is 5.
				testAndSave(5, 7);
				testAndSave(5, 13);
				testAndSave(7, 5);
				testAndSave(7, 15);
				testAndSave(13, 5);
				testAndSave(13, 15);
				testAndSave(15, 7);
				testAndSave(15, 13);

				testAndSave(6, 6);
				testAndSave(6, 14);
				testAndSave(14, 6);
				testAndSave(14, 14);

				testAndSave(5, 8);
				testAndSave(5, 12);
				testAndSave(8, 5);
				testAndSave(8, 15);
				testAndSave(12, 5);
				testAndSave(12, 15);
				testAndSave(15, 8);
				testAndSave(15, 12);

				testAndSave(5, 9);
				testAndSave(5, 11);
				testAndSave(9, 5);
				testAndSave(9, 15);
				testAndSave(11, 5);
				testAndSave(11, 15);
				testAndSave(15, 9);
				testAndSave(15, 11);

				testAndSave(5, 10);
				testAndSave(6, 7);
				testAndSave(6, 13);
				testAndSave(7, 6);
				testAndSave(7, 14);
				testAndSave(10, 5);
				testAndSave(10, 15);
				testAndSave(13, 6);
				testAndSave(13, 14);
				testAndSave(14, 7);
				testAndSave(14, 13);
				testAndSave(15, 10);
			}

				// Cells within about 4.5 of the centre are queued at every light level. The list
				// ends with the player's own cell (10, 10), so that cell is queued last, as the
				// nearest.
				testAndSave(6, 8);
				testAndSave(6, 12);
				testAndSave(8, 6);
				testAndSave(8, 14);
				testAndSave(12, 6);
				testAndSave(12, 14);
				testAndSave(14, 8);
				testAndSave(14, 12);

				testAndSave(7, 7);
				testAndSave(7, 13);
				testAndSave(13, 7);
				testAndSave(13, 13);

				testAndSave(6, 9);
				testAndSave(6, 11);
				testAndSave(9, 6);
				testAndSave(9, 14);
				testAndSave(11, 6);
				testAndSave(11, 14);
				testAndSave(14, 9);
				testAndSave(14, 11);

				testAndSave(6, 10);
				testAndSave(10, 6);
				testAndSave(10, 14);
				testAndSave(14, 10);

				testAndSave(7, 8);
				testAndSave(7, 12);
				testAndSave(8, 7);
				testAndSave(8, 13);
				testAndSave(12, 7);
				testAndSave(12, 13);
				testAndSave(13, 8);
				testAndSave(13, 12);

				testAndSave(7, 9);
				testAndSave(7, 11);
				testAndSave(9, 7);
				testAndSave(9, 13);
				testAndSave(11, 7);
				testAndSave(11, 13);
				testAndSave(13, 9);
				testAndSave(13, 11);

				testAndSave(7, 10);
				testAndSave(10, 7);
				testAndSave(10, 13);
				testAndSave(13, 10);

				testAndSave(8, 8);
				testAndSave(8, 12);
				testAndSave(12, 8);
				testAndSave(12, 12);

				testAndSave(8, 9);
				testAndSave(8, 11);
				testAndSave(9, 8);
				testAndSave(9, 12);
				testAndSave(11, 8);
				testAndSave(11, 12);
				testAndSave(12, 9);
				testAndSave(12, 11);

				testAndSave(8, 10);
				testAndSave(10, 8);
				testAndSave(10, 12);
				testAndSave(12, 10);

				testAndSave(9, 9);
				testAndSave(9, 11);
				testAndSave(11, 9);
				testAndSave(11, 11);

				testAndSave(9, 10);
				testAndSave(10, 9);
				testAndSave(10, 11);
				testAndSave(11, 10);

				testAndSave(10, 10);
				
				// Drawing starts only once every cell is queued, because coveredByWall needs the
				// whole list to know which walls lie nearer.
				testAgainAndDispSaved(batch);
				
	}
	
	/**
	 * Routes a cell by its code range so that only the save methods able to match it run. Below 4
	 * the wall and floor checks run, 4 to 8 the door, stairs and fountain checks, and 9 and up the
	 * item, monster, fireball and wall-feature checks. Within a range each code matches at most
	 * one method. Codes 0 and 3, and codes such as 50 or 54 to 59, match none, so nothing is
	 * queued for them.
	 */
	public void testAndSave(int x, int y){
	
		
		if (surroundingBlocks [x][y] < 4){
			saveWall(x, y);
			saveFloorCeiling(x, y); // for pits
		} else if (surroundingBlocks [x][y] < 9){
			saveDungeonDoor (x, y);
			saveStairsDown(x, y);
			saveStairsUp(x, y);
			saveFountain(x, y);
		} else {
			saveHandPrint(x, y);
			saveMiscItem(x, y);
			saveMonster(x, y);
			saveFloorCeilingForMonsters(x, y); // for monsters sitting on pits
			saveFireball(x, y);
			saveWalkthroughWall(x, y);
			saveButton(x, y);
			saveEye(x, y);
		}
	} 
	
	/**
	 * Queues object 81 for a button (code 61), using the same span rule as saveWall. All four
	 * shade values use the distance to the right end, so the button is shaded evenly across its
	 * width.
	 */
	public void saveButton(int x, int y){
		if (surroundingBlocks [x][y] == 61){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x + 1, y);
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(81, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP3, shadeDistP3, shadeDistP3, shadeDistP3, x, y);	
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x, y - 1);
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(81, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP3, shadeDistP3, shadeDistP3, shadeDistP3, x, y);	
				}
			}
		}
	}
	
	/**
	 * Queues object 10 for a fountain (code 8), using the span rule of saveWall. The left two
	 * corners are shaded by the distance to the left end and the right two by the distance to the
	 * right end.
	 */
	public void saveFountain(int x, int y){
		if (surroundingBlocks [x][y] == 8){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x + 1, y);
					float shadeDistP2 = findDist(x - 1, y);
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(10, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP2, shadeDistP2, shadeDistP3, shadeDistP3, x, y);	
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x, y - 1);
					float shadeDistP2 = findDist(x, y + 1);
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(10, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP2, shadeDistP2, shadeDistP3, shadeDistP3, x, y);		
				}
			}
		}
	}
	
	/**
	 * Queues object 12 for code 10 in exactly the way saveFountain does, with its own object
	 * number.
	 */
	public void saveHandPrint(int x, int y){
		if (surroundingBlocks [x][y] == 10){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x + 1, y);
					float shadeDistP2 = findDist(x - 1, y);
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(12, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP2, shadeDistP2, shadeDistP3, shadeDistP3, x, y);					
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x, y - 1);
					float shadeDistP2 = findDist(x, y + 1);
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(12, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP2, shadeDistP2, shadeDistP3, shadeDistP3, x, y);
				}
			}
		}
	}
	
	/**
	 * Queues object 3 for a wall (code 1). A wall cell sits between two end cells. When the cell
	 * at x + 1 holds a corner (3), the wall runs along x with ends (x - 1, y) and (x + 1, y).
	 * Otherwise its ends are (x, y + 1) and (x, y - 1). The ends become screen fractions through
	 * getAngle and getXPercent, and the quad is that span with zero Y and zero shade. It is queued
	 * when either end or the middle is in view, so a wall crossing the edge of the view still
	 * counts for occlusion.
	 */
	public void saveWall(int x, int y){
		if (surroundingBlocks [x][y] == 1){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					// Which end lands on the left of the screen depends on where the player
					// stands. coveredByWall takes the minimum and maximum of the four X values, so
					// a reversed span still occludes correctly.
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(3, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0, 0, 0, 0, x, y);
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(3, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0 , 0, 0, 0, x, y);				
				}
			}
		}
	}
	
	/**
	 * Code 60 is queued as object 3, the same as a solid wall. It therefore looks like one, and
	 * coveredByWall hides what lies behind it.
	 */
	public void saveWalkthroughWall(int x, int y){
		if (surroundingBlocks [x][y] == 60){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(3, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0, 0, 0, 0, x, y);
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));		
					saveForDisplay(3, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0 , 0, 0, 0, x, y);
				}
			}
		}
	}
					
	/**
	 * Stops an angle more than 90 degrees off the view from wrapping across the screen by
	 * mirroring it about the perpendicular. n is the angle relative to viewPoint, shifted by 180.
	 * Below 90 it is reflected about 90, from 270 up it is reflected about 270, and otherwise it
	 * is returned unchanged. Example: viewPoint 90 and angle 300 give n = 390 - 360 = 30. The
	 * angle becomes fixDegrees(300 + 120) = 60, which is 30 degrees to the low side instead of
	 * 150.
	 */
	public static float adjustIfXIsBehind(float cornerDegrees){
		
		float newCornerDegrees = fixDegrees(cornerDegrees - (viewPoint - 180));
		
		if (newCornerDegrees < 90) {//fix x
			cornerDegrees = fixDegrees(cornerDegrees - ((newCornerDegrees - 90) * 2));
		} else if (newCornerDegrees < 270) {//leave alone
		} else {//fix x
			cornerDegrees = fixDegrees(cornerDegrees - ((newCornerDegrees - 270) * 2));
		}
		
		return cornerDegrees;
	}
	
	/**
	 * Converts a window index to a dungeonMap index, with window index 10 mapping to the player's
	 * cell. For example, with manX 50, window column 3 is dungeon column 43.
	 */
	public int surroundingXToDungeonBlocks(int surrounding){return (manX + surrounding - 10);}
	public int surroundingYToDungeonBlocks(int surrounding){return (manY + surrounding - 10);}	
	

	/**
	 * For a fireball cell (code 49), queues the floor or pit floor, a pressure plate if the cell
	 * is flagged, a square fireball quad (object 65), and then the ceiling or ceiling pit. The
	 * floor and ceiling take their corners from the four diagonal neighbours, each shaded by its
	 * own distance from the player.
	 */
	public void saveFireball(int x, int y){
		if (surroundingBlocks [x][y] == 49){
			
			// The fireball quad is built in pixel offsets from the centre of an 800 by 480 screen,
			// not in the 0 to 1 fractions the other quads use.
			float halfScrnX = 400f;
			float halfScrnY = 240f;
			
			float fullScrnX = 800f;
			float fullScrnY = 480f;
			
			// Corner angles of the diagonal neighbours: pT1 is (x-1, y-1) bottom-left, pT2 is
			// (x-1, y+1) top-left, pT3 is (x+1, y+1) top-right and pT4 is (x+1, y-1) bottom-right.
			float pT1 = getAngle(x - 1, y - 1);
			float pT2 = getAngle(x - 1, y + 1);
			float pT3 = getAngle(x + 1, y + 1);
			float pT4 = getAngle(x + 1, y - 1);

			// Besides any corner or the centre being in view, the fireball is also queued when it
			// is in the player's own cell, which is window index (10, 10).
			if (checkIfInView(getAngle(x, y)) == true || checkIfInView(pT1) == true || checkIfInView(pT2) == true || checkIfInView(pT3) == true || checkIfInView(pT4) == true || (manX == surroundingXToDungeonBlocks(x) && manY == surroundingYToDungeonBlocks(y))){

				bottomLeftX = getXPercent(pT1);
				float shadeDistP1 = findDist(x - 1,y - 1);
						topLeftX = getXPercent(pT2);
						float shadeDistP2 = findDist(x - 1,y + 1);
						topRightX = getXPercent(pT3);
						float shadeDistP3 = findDist(x + 1,y + 1);
						bottomRightX = getXPercent(pT4);
						float shadeDistP4 = findDist(x + 1,y - 1);

				if (dungeonMapForPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(86, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 86 is pit floor
				} else {
					saveForDisplay(1, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 1 is floor

					if (dungeonMapForPressureplates[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
								bottomLeftY = findCornerY(x - 1, y - 1, false);
								topLeftY = findCornerY(x - 1, y + 1, false);
								topRightY = findCornerY(x + 1, y + 1, false);
								bottomRightY = findCornerY(x + 1, y - 1, false);
								saveForDisplay(84, bottomLeftX, bottomLeftY, topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, 0, 0, 0, 0, x, y); // 84 is pressureplate
							}
				}
				
				// Finds which of the six fireball slots sits on this dungeon cell. If none
				// matches, slot 0's sub-cell offsets are used.
				int fireballSlot = 0;

				if (WorldController.fireballX [0] == surroundingXToDungeonBlocks(x) && WorldController.fireballY [0] == surroundingYToDungeonBlocks(y)) {
					fireballSlot = 0;
				} else if (WorldController.fireballX [1] == surroundingXToDungeonBlocks(x) && WorldController.fireballY [1] == surroundingYToDungeonBlocks(y)) {
					fireballSlot = 1;
				} else if (WorldController.fireballX [2] == surroundingXToDungeonBlocks(x) && WorldController.fireballY [2] == surroundingYToDungeonBlocks(y)) {
					fireballSlot = 2;
				} else if (WorldController.fireballX [3] == surroundingXToDungeonBlocks(x) && WorldController.fireballY [3] == surroundingYToDungeonBlocks(y)) {
					fireballSlot = 3;
				} else if (WorldController.fireballX [4] == surroundingXToDungeonBlocks(x) && WorldController.fireballY [4] == surroundingYToDungeonBlocks(y)) {
					fireballSlot = 4;
				} else if (WorldController.fireballX [5] == surroundingXToDungeonBlocks(x) && WorldController.fireballY [5] == surroundingYToDungeonBlocks(y)) {
					fireballSlot = 5;
				}

				// The centre is placed at the cell plus the slot's sub-cell offset. The half-size
				// "up" is a fifth of the pixel height findY gives at that distance, and the quad
				// is a square of that half-size around centerXX. Example: an X fraction of .5 and
				// a findY result of .75 give centerXX 0 and up = (360 - 240) / 5 = 24, so the
				// corners sit at plus or minus 24.
				float centerXX = (((getXPercent(getAngle(x + WorldController.fireballAndX [fireballSlot], y + WorldController.fireballAndY [fireballSlot])) * fullScrnX) - halfScrnX));
					float up = (((DisplayObject.findY(findDist(x + WorldController.fireballAndX [fireballSlot], y + WorldController.fireballAndY [fireballSlot]), true) * fullScrnY) - halfScrnY)) / 5;
					float down = -up;
					float left = centerXX - up;
					float right = centerXX + up;
				saveForDisplay(65, left, down, left, up, right, up, right, down, 0, 0, 0, 0, x, y);			

				if (dungeonMapForCeilingPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(87, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 87 is pit ceiling
				} else {
					saveForDisplay(2, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 2 is ceiling
				}				
			}			
		}	
	}
	
	/**
	 * For a monster cell (codes 47, 51, 52 or 53) in view, queues the floor and ceiling beneath it
	 * in the same way as the floor methods. It then finds the monster's slot, picks the picture
	 * for its facing, and queues a sprite quad at the cell plus the moving and attack offsets. The
	 * picture number, top, bottom, left and right values are also stored in WorldController's
	 * per-monster arrays.
	 */
	public void saveMonster(int x, int y){
		if (surroundingBlocks [x][y] == 47 || surroundingBlocks [x][y] == 51 || surroundingBlocks [x][y] == 52 || surroundingBlocks [x][y] == 53 ){
			
			float pT1 = getAngle(x - 1, y - 1);
			float pT2 = getAngle(x - 1, y + 1);
			float pT3 = getAngle(x + 1, y + 1);
			float pT4 = getAngle(x + 1, y - 1);
			
			if (checkIfInView(getAngle(x, y)) == true || checkIfInView(pT1) == true || checkIfInView(pT2) == true || checkIfInView(pT3) == true || checkIfInView(pT4) == true){

				bottomLeftX = getXPercent(pT1);
				float shadeDistP1 = findDist(x - 1,y - 1);
						topLeftX = getXPercent(pT2);
						float shadeDistP2 = findDist(x - 1,y + 1);
						topRightX = getXPercent(pT3);
						float shadeDistP3 = findDist(x + 1,y + 1);
						bottomRightX = getXPercent(pT4);
						float shadeDistP4 = findDist(x + 1,y - 1);
				
				if (dungeonMapForPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(86, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 86 is pit floor
				} else {
					saveForDisplay(1, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 1 is floor

					if (dungeonMapForPressureplates[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
						bottomLeftY = findCornerY(x - 1, y - 1, false);
						topLeftY = findCornerY(x - 1, y + 1, false);
						topRightY = findCornerY(x + 1, y + 1, false);
						bottomRightY = findCornerY(x + 1, y - 1, false);
						saveForDisplay(84, bottomLeftX, bottomLeftY, topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, 0, 0, 0, 0, x, y); // 84 is pressureplate
					}
				}

				if (dungeonMapForCeilingPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(87, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 87 is pit ceiling
				} else {
					saveForDisplay(2, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 2 is ceiling
				}
				
				//display
				
				float mSize = .7f;
				
				// Slot 0 is returned when no current-level monster in the searched run stands on
				// this cell. In that case the arrays below are written at index 0.
				int num = findMonsterNumber(surroundingXToDungeonBlocks(x), surroundingYToDungeonBlocks(y));

				if (surroundingBlocks [x][y] == 47){
					// The sprite height scale is .75 for codes 47 and 52 and .7 for codes 51 and
					// 53. The picture functions also set monsterReverse, which is used below.
					WorldController.monsterPicNum [num] = getSkeletonPicNumber(num, x, y);
					mSize = .75f;
				} else if (surroundingBlocks [x][y] == 51){
					WorldController.monsterPicNum [num] = getGhostPicNumber(num, x, y);
					mSize = .7f;
				} else if (surroundingBlocks [x][y] == 52){
					WorldController.monsterPicNum [num] = getWizardPicNumber(num, x, y);
					mSize = .75f;
				} else if (surroundingBlocks [x][y] == 53){
					WorldController.monsterPicNum [num] = getSlimeMonsterPicNumber(num, x, y);
					mSize = .7f;
				}
		
				// The bottom edge comes from findCornerY at the monster's drawn position, which is
				// the cell plus its moving and attack offsets. This call also overwrites
				// shadeDist.
				WorldController.monsterBottomY [num] = findCornerY(x + WorldController.monsterMovingAndX [num] + WorldController.physicalAttackMotionAndX [num], y + WorldController.monsterMovingAndY [num] + WorldController.physicalAttackMotionAndY [num], false);			
				WorldController.monsterTopY [num] = ((mid - WorldController.monsterBottomY [num] + mid - WorldController.monsterBottomY [num]) * mSize) + WorldController.monsterBottomY [num];

				float centerX = getXPercent(getAngle(x + WorldController.monsterMovingAndX [num] + WorldController.physicalAttackMotionAndX [num], y + WorldController.monsterMovingAndY [num] + WorldController.physicalAttackMotionAndY [num]));
				// The half width is derived from the sprite height and the chosen picture, so
				// width scales together with height.
				float widthHalf = findMonsterWidthHalf((WorldController.monsterTopY [num] - WorldController.monsterBottomY [num]), num);
				
				// monsterReverse swaps the left and right X, which mirrors the quad. One picture
				// therefore serves both sides of each facing bucket.
				if (WorldController.monsterReverse [num] == true){
					WorldController.monsterLeftX [num] = centerX + widthHalf;
					WorldController.monsterRightX [num] = centerX - widthHalf;
				} else {
					WorldController.monsterLeftX [num] = centerX - widthHalf;		
					WorldController.monsterRightX [num] = centerX + widthHalf;
				}

				// The slots named bottom-left and bottom-right receive monsterTopY, and the two
				// top slots receive monsterBottomY. Only shade values P1 and P4 are passed; the
				// middle two are 0.
				saveForDisplay(WorldController.monsterPicNum [num], WorldController.monsterLeftX [num], WorldController.monsterTopY [num], WorldController.monsterLeftX [num], WorldController.monsterBottomY [num], WorldController.monsterRightX [num], WorldController.monsterBottomY [num], WorldController.monsterRightX [num], WorldController.monsterTopY [num], shadeDistP1, 0, 0, shadeDistP4, x, y); // pic num

			}			
		}	
	}
	
	
	/**
	 * Queues object 8 for code 6, using the span rule of saveWall and no shading.
	 */
	public void saveStairsDown(int x, int y){
		if (surroundingBlocks [x][y] == 6){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(8, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0, 0, 0, 0, x, y);
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(8, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0 , 0, 0, 0, x, y);
				}
			}
		}
	}
	

	
	/**
	 * Half width of a monster quad. It is monsterSpace (top minus bottom) times .28, then times a
	 * factor for the picture in monsterPicNum[num], which must already hold this frame's picture.
	 * Pictures 52, 64 and 90 keep a factor of 1. Example: height .4 with picture 15 gives .4 * .28
	 * * .573, about .064.
	 */
	public float findMonsterWidthHalf(float monsterSpace, int num){
		
		
		float spaceFactor = .28f;
		
		float widthHalf = monsterSpace * spaceFactor;
		
		switch (WorldController.monsterPicNum [num]) {
		case 15:
			widthHalf *= .573f;
			break;
		case 16:
			widthHalf *= .553f;
			break;
		case 17:
			widthHalf *= .5f;
			break;
		case 18:
			widthHalf *= .413f;
			break;
		case 19:
			widthHalf *= .3f;
			break;
		case 20:
			widthHalf *= .207f;
			break;
		case 21:
			widthHalf *= .2f;
			break;
		case 22:
			widthHalf *= .267f;
			break;
		case 23:
			widthHalf *= .333f;
			break;
		case 24:
			widthHalf *= .413f;
			break;
		case 25:
			widthHalf *= .473f;
			break;
		case 26:
			widthHalf *= .513f;
			break;
		case 27:
			widthHalf *= .527f;
			break;
		case 28:
			widthHalf *= .734f;
			break;
		case 29:
			widthHalf *= .707f;
			break;
		case 30:
			widthHalf *= .627f;
			break;
		case 31:
			widthHalf *= .534f;
			break;
		case 32:
			widthHalf *= .427f;
			break;
		case 33:
			widthHalf *= .327f;
			break;
		case 34:
			widthHalf *= .32f;
			break;
		case 35:
			widthHalf *= .394f;
			break;
		case 36:
			widthHalf *= .48f;
			break;
		case 37:
			widthHalf *= .534f;
			break;
		case 38:
			widthHalf *= .587f;
			break;
		case 39:
			widthHalf *= .614f;
			break;
		case 40:
			widthHalf *= .62f;
			break;
		case 52:
		case 64:
		case 90:
			break;
			
		case 53:
			widthHalf *= .846f;
			break;
		case 54:
			widthHalf *= .78f;
			break;
		case 55:
			widthHalf *= .633f;
			break;
		case 56:
			widthHalf *= .513f;
			break;
		case 57:
			widthHalf *= .353f;
			break;
		case 58:
			widthHalf *= .193f;
			break;
		case 59:
			widthHalf *= .28f;
			break;
		case 60:
			widthHalf *= .553f;
			break;
		case 61:
			widthHalf *= .7f;
			break;
		case 62:
			widthHalf *= .807f;
			break;
		case 63:
			widthHalf *= .913f;
			break;
			
		case 67:
			widthHalf *= .607f;
			break;
			
		case 68:
			widthHalf *= .58f;
			break;
		case 69:
			widthHalf *= .547f;
			break;
		case 70:
			widthHalf *= .467f;
			break;
		case 71:
			widthHalf *= .407f;
			break;
		case 72:
			widthHalf *= .387f;
			break;
		case 73:
			widthHalf *= .4f;
			break;
		case 74:
			widthHalf *= .467f;
			break;
		case 75:
			widthHalf *= .527f;
			break;
		case 76:
			widthHalf *= .534f;
			break;
		case 77:
			widthHalf *= .52f;
			break;
		case 78:
			widthHalf *= .554f;
			break;
		case 79:
			widthHalf *= .574f;
			break;

		case 88:
			widthHalf *= .573f;
			break;
		case 89:
			widthHalf *= .734f;
			break;
		case 91:
			widthHalf *= .607f;
			break;
			
		// A picture that is not listed gets a fixed .5, which replaces the value based on height.
		default: 
			widthHalf = .5f;
		}
		return widthHalf;
	}

	/**
	 * Looks up the monster slot standing on dungeon cell (x, y). It starts at slot 1 and skips
	 * slots until it reaches one on the current level, then scans only that unbroken run of
	 * current-level slots. It therefore expects a level's monsters to be stored next to each
	 * other. It returns 0 when the run ends without a match.
	 */
	public int findMonsterNumber(int x, int y){
		int count = 1;
		while (WorldController.monsterLevel [count] != WorldController.currentLevel) {count++;}
		while (WorldController.monsterLevel [count] == WorldController.currentLevel){
			if (WorldController.monsterX [count] == x && WorldController.monsterY [count] == y){
				return count; // that is the monster number
			}
			count++;
		}	
		return 0;
	}

	/**
	 * Queues object 9 for code 7, using the span rule of saveWall and no shading.
	 */
	public void saveStairsUp(int x, int y){
		if (surroundingBlocks [x][y] == 7){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(9, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0, 0, 0, 0, x, y);
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(9, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0 , 0, 0, 0, x, y);
				}
			}
		}
	}
						
	/**
	 * Queues object 14 for item codes 9, 11 to 46 and 63 to 67, as a quad whose corners are the
	 * four diagonal neighbours, each with its own screen Y. Unlike walls and floors, it tests only
	 * the cell's centre against the view.
	 */
	public void saveMiscItem(int x , int y){
		if (
		( surroundingBlocks [x][y] > 10 && surroundingBlocks [x][y] < 47 ) || ( surroundingBlocks [x][y] > 62 && surroundingBlocks [x][y] < 68 ) || ( surroundingBlocks [x][y] == 9 )    ){						
			if (checkIfInView(getAngle(x, y)) == true){

				bottomLeftX = getXPercent(getAngle(x - 1, y - 1));
				bottomLeftY = findCornerY(x - 1, y - 1, false);
					// shadeDist holds the distance that findCornerY just computed for this corner.
					// The same read follows each corner's call, which keeps each shade value
					// paired with its own corner.
					float shadeDistP1 = shadeDist;
						topLeftX = getXPercent(getAngle(x - 1, y + 1));
						topLeftY = findCornerY(x - 1, y + 1, false);
					float shadeDistP2 = shadeDist;
						topRightX = getXPercent(getAngle(x + 1, y + 1));
						topRightY = findCornerY(x + 1, y + 1, false);
					float shadeDistP3 = shadeDist;
						bottomRightX = getXPercent(getAngle(x + 1, y - 1));
						bottomRightY = findCornerY(x + 1, y - 1, false);
					float shadeDistP4 = shadeDist;
					
				saveForDisplay(14, bottomLeftX, bottomLeftY, topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y);
			}			
		}
	}
	
	/**
	 * For a floor cell (code 2), queues a floor quad (or pit floor), a pressure plate when the
	 * cell is flagged, and a ceiling quad (or ceiling pit). The corners are the four diagonal
	 * neighbours. The cell counts as visible when any corner or the centre is in view, so a floor
	 * that lies partly off screen is still drawn.
	 */
	public void saveFloorCeiling(int x , int y){
		if (surroundingBlocks [x][y] == 2){

			float pT1 = getAngle(x - 1, y - 1);
			float pT2 = getAngle(x - 1, y + 1);
			float pT3 = getAngle(x + 1, y + 1);
			float pT4 = getAngle(x + 1, y - 1);
			
			if (checkIfInView(getAngle(x, y)) == true || checkIfInView(pT1) == true || checkIfInView(pT2) == true || checkIfInView(pT3) == true || checkIfInView(pT4) == true){

						// getXPercent wraps angles far to the low side: 150 degrees low gives
						// 3.125, off the right edge. Mirroring first turns that into 30 degrees
						// low, giving .125, so the corner stays on its own side.
						pT1 = adjustIfXIsBehind(pT1);
						pT2 = adjustIfXIsBehind(pT2);
						pT3 = adjustIfXIsBehind(pT3);
						pT4 = adjustIfXIsBehind(pT4);

						bottomLeftX = getXPercent(pT1);
						float shadeDistP1 = findDist(x - 1,y - 1);
						topLeftX = getXPercent(pT2);
						float shadeDistP2 = findDist(x - 1,y + 1);
						topRightX = getXPercent(pT3);
						float shadeDistP3 = findDist(x + 1,y + 1);
						bottomRightX = getXPercent(pT4);
						float shadeDistP4 = findDist(x + 1,y - 1);

				// The flag arrays are indexed by dungeon coordinates, so the window index is
				// converted through manX and manY first.
				if (dungeonMapForPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(86, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 86 is pit floor									
				} else {
					saveForDisplay(1, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 1 is floor

					if (dungeonMapForPressureplates[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
						bottomLeftY = findCornerY(x - 1, y - 1, false);
						topLeftY = findCornerY(x - 1, y + 1, false);
						topRightY = findCornerY(x + 1, y + 1, false);
						bottomRightY = findCornerY(x + 1, y - 1, false);
						saveForDisplay(84, bottomLeftX, bottomLeftY, topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, 0, 0, 0, 0, x, y); // 84 is pressureplate
					}
				}
				
				if (dungeonMapForCeilingPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(87, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 87 is ceiling pit
				} else {
					saveForDisplay(2, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 2 is ceiling
				}
			}
		}
	}
					
	/**
	 * Same as saveFloorCeiling, but for cells holding code 48. The queued quads are identical.
	 */
	public void saveFloorCeilingForMonsters(int x , int y){
		if (surroundingBlocks [x][y] == 48){

			float pT1 = getAngle(x - 1, y - 1);
			float pT2 = getAngle(x - 1, y + 1);
			float pT3 = getAngle(x + 1, y + 1);
			float pT4 = getAngle(x + 1, y - 1);
			
			if (checkIfInView(getAngle(x, y)) == true || checkIfInView(pT1) == true || checkIfInView(pT2) == true || checkIfInView(pT3) == true || checkIfInView(pT4) == true){

						pT1 = adjustIfXIsBehind(pT1);
						pT2 = adjustIfXIsBehind(pT2);
						pT3 = adjustIfXIsBehind(pT3);
						pT4 = adjustIfXIsBehind(pT4);

						bottomLeftX = getXPercent(pT1);
						float shadeDistP1 = findDist(x - 1,y - 1);
						topLeftX = getXPercent(pT2);
						float shadeDistP2 = findDist(x - 1,y + 1);
						topRightX = getXPercent(pT3);
						float shadeDistP3 = findDist(x + 1,y + 1);
						bottomRightX = getXPercent(pT4);
						float shadeDistP4 = findDist(x + 1,y - 1);

				if (dungeonMapForPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(86, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 86 is pit floor									
				} else {
					saveForDisplay(1, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 1 is floor

					if (dungeonMapForPressureplates[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
						bottomLeftY = findCornerY(x - 1, y - 1, false);
						topLeftY = findCornerY(x - 1, y + 1, false);
						topRightY = findCornerY(x + 1, y + 1, false);
						bottomRightY = findCornerY(x + 1, y - 1, false);
						saveForDisplay(84, bottomLeftX, bottomLeftY, topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, 0, 0, 0, 0, x, y); // 84 is pressureplate
					}
				}
				
				if (dungeonMapForCeilingPits[surroundingXToDungeonBlocks(x)] [surroundingYToDungeonBlocks(y)]){
					saveForDisplay(87, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 87 is ceiling pit
				} else {
					saveForDisplay(2, bottomLeftX, 0, topLeftX, 0, topRightX, 0, bottomRightX, 0, shadeDistP1, shadeDistP2, shadeDistP3, shadeDistP4, x, y); // 2 is ceiling
				}
			}
		}
	}
	

	/**
	 * Codes 4 and 5 both queue object 4, using the span rule of saveWall. coveredByWall looks the
	 * window cell up again and treats only code 4 as blocking, so an open door (5) is drawn
	 * without hiding what lies behind it.
	 */
	public void saveDungeonDoor(int x , int y){
		if (surroundingBlocks [x][y] == 4 || surroundingBlocks [x][y] == 5){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));		
					saveForDisplay(4, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0 , 0, 0, 0, x, y);
				}			
				
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));						
					saveForDisplay(4, leftX, 0, leftX, 0, rightX, 0, rightX, 0, 0 , 0, 0, 0, x, y);
				}
			}
		}
	}
					
	/**
	 * Queues object 85 for code 62, shaded per end like saveFountain.
	 */
	public void saveEye(int x, int y){
		if (surroundingBlocks [x][y] == 62){
			if (surroundingBlocks [x + 1][y] == 3){
				if (checkIfInView(getAngle(x + 1, y)) == true || checkIfInView(getAngle(x - 1, y)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x + 1, y);
					float shadeDistP2 = findDist(x - 1, y);
					rightX = getXPercent(getAngle(x + 1, y));
					leftX = getXPercent(getAngle(x - 1, y));
					saveForDisplay(85, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP2, shadeDistP2, shadeDistP3, shadeDistP3, x, y);	
				}			
			
			} else {
				if (checkIfInView(getAngle(x, y - 1)) == true || checkIfInView(getAngle(x, y + 1)) == true || checkIfInView(getAngle(x, y)) == true){			
					float shadeDistP3 = findDist(x, y - 1);
					float shadeDistP2 = findDist(x, y + 1);
					rightX = getXPercent(getAngle(x, y - 1));
					leftX = getXPercent(getAngle(x, y + 1));
					saveForDisplay(85, leftX, 0, leftX, 0, rightX, 0, rightX, 0, shadeDistP2, shadeDistP2, shadeDistP3, shadeDistP3, x, y);	
				}
			}
		}
	}									

	/**
	 * Appends one quad at slot numToDisplaySFD and advances the count, returning the new count.
	 * The count is clamped at 99, so from the 100th call of a frame onwards every write lands in
	 * slot 99 and replaces the quad queued there before.
	 */
	public int saveForDisplay(int currentObject, float bottomLeftX, float bottomLeftY, float topLeftX, float topLeftY, float topRightX, float topRightY, float bottomRightX, float bottomRightY, float shadeDistP1, float shadeDistP2, float shadeDistP3, float shadeDistP4, int x, int y){
		currentObjectSFD [numToDisplaySFD] = currentObject;
		bottomLeftXSFD [numToDisplaySFD] = bottomLeftX;
		bottomLeftYSFD [numToDisplaySFD] = bottomLeftY;
		topLeftXSFD [numToDisplaySFD] = topLeftX;
		topLeftYSFD [numToDisplaySFD] = topLeftY;
		topRightXSFD [numToDisplaySFD] = topRightX;
		topRightYSFD [numToDisplaySFD] = topRightY;
		bottomRightXSFD [numToDisplaySFD] = bottomRightX;
		bottomRightYSFD [numToDisplaySFD] = bottomRightY;
		shadeDistP1SFD [numToDisplaySFD] = shadeDistP1;
		shadeDistP2SFD [numToDisplaySFD] = shadeDistP2;
		shadeDistP3SFD [numToDisplaySFD] = shadeDistP3;
		shadeDistP4SFD [numToDisplaySFD] = shadeDistP4;
		dungX [numToDisplaySFD] = x;
		dungY [numToDisplaySFD] = y;
		numToDisplaySFD ++;
		if (numToDisplaySFD > 99) numToDisplaySFD = 99;
		return numToDisplaySFD;
	}

	/**
	 * Picks a skeleton picture from the angle between the monster's facing and the angle getAngle
	 * gives at its moving position. dif lies from -180 to 180, and its sign sets monsterReverse.
	 * absDif falls into 15-degree buckets: under 7.5 gives 64, 7.5 to 22.5 gives 63, and so on
	 * down to 172.5 to 187.5, which gives 52, or 90 while attacking. Example: facing 90 and angle
	 * 270 give mViewing 0, then dif -180 and reverse true, so the picture is 52.
	 */
	public int getSkeletonPicNumber(int monNum, int x, int y){
		
		int picNum = 53;
		
		float mViewing = WorldController.monsterViewingPoint [monNum] + (180 - getAngle(x + WorldController.monsterMovingAndX [monNum], y + WorldController.monsterMovingAndY [monNum]));			
		
		// fixDegrees folds mViewing into 0 to 360 when it is within one turn, so dif runs from
		// -180 to 180.
		float dif = fixDegrees(mViewing) - 180;
		
		float absDif = Math.abs(dif);
		
		if (dif < 0){
					WorldController.monsterReverse [monNum] = true;
		} else {
					WorldController.monsterReverse [monNum] = false;
		}
		
		if (absDif < 7.5){
							picNum = 64;
		} else if (absDif < 22.5){
							picNum = 63;
		} else if (absDif < 37.5){
							picNum = 62;
		} else if (absDif < 52.5){
							picNum = 61;
		} else if (absDif < 67.5){
							picNum = 60;
		} else if (absDif < 82.5){
							picNum = 59;
		} else if (absDif < 97.5){
							picNum = 58;
		} else if (absDif < 112.5){
							picNum = 57;
		} else if (absDif < 127.5){
							picNum = 56;
		} else if (absDif < 142.5){
							picNum = 55;
		} else if (absDif < 157.5){
							picNum = 54;
		} else if (absDif < 172.5){
							picNum = 53;
		} else if (absDif < 187.5){
			// The attack check applies only to the last bucket, so the attack picture shows only
			// when absDif is near 180. It shows while either attack offset exceeds .25.
			if ((Math.abs(WorldController.physicalAttackMotionAndX [monNum]) > .25) || (Math.abs(WorldController.physicalAttackMotionAndY [monNum]) > .25)){
								picNum = 90;
			} else {
								picNum = 52;
			}
		}
    
		return picNum;
	}

	/**
	 * Uses the same bucketing as getSkeletonPicNumber, over pictures 27 down to 16, then 15 for
	 * the last bucket, or 88 while attacking.
	 */
	public int getGhostPicNumber(int monNum, int x, int y){
		
		int picNum = 16;
		
		float mViewing = WorldController.monsterViewingPoint [monNum] + (180 - getAngle(x + WorldController.monsterMovingAndX [monNum], y + WorldController.monsterMovingAndY [monNum]));			
		
		float dif = fixDegrees(mViewing) - 180;
		
		float absDif = Math.abs(dif);
		
		if (dif < 0){
					WorldController.monsterReverse [monNum] = true;
		} else {
					WorldController.monsterReverse [monNum] = false;
		}
		
		if (absDif < 7.5){
							picNum = 27;
		} else if (absDif < 22.5){
							picNum = 26;
		} else if (absDif < 37.5){
							picNum = 25;
		} else if (absDif < 52.5){
							picNum = 24;
		} else if (absDif < 67.5){
							picNum = 23;
		} else if (absDif < 82.5){
							picNum = 22;
		} else if (absDif < 97.5){
							picNum = 21;
		} else if (absDif < 112.5){
							picNum = 20;
		} else if (absDif < 127.5){
							picNum = 19;
		} else if (absDif < 142.5){
							picNum = 18;
		} else if (absDif < 157.5){
							picNum = 17;
		} else if (absDif < 172.5){
							picNum = 16;
		} else if (absDif < 187.5){
			if ((Math.abs(WorldController.physicalAttackMotionAndX [monNum]) > .25) || (Math.abs(WorldController.physicalAttackMotionAndY [monNum]) > .25)){
								picNum = 88;
			} else {
								picNum = 15;
			}
		}
    
		return picNum;
	}

	/**
	 * Uses the same bucketing as getSkeletonPicNumber, over pictures 40 down to 29, then 28 for
	 * the last bucket, or 89 while attacking.
	 */
	public int getWizardPicNumber(int monNum, int x, int y){
		
		int picNum = 29;
		
		float mViewing = WorldController.monsterViewingPoint [monNum] + (180 - getAngle(x + WorldController.monsterMovingAndX [monNum], y + WorldController.monsterMovingAndY [monNum]));			
		
		float dif = fixDegrees(mViewing) - 180;
		
		float absDif = Math.abs(dif);
		
		if (dif < 0){
					WorldController.monsterReverse [monNum] = true;
		} else {
					WorldController.monsterReverse [monNum] = false;
		}
		
		if (absDif < 7.5){
							picNum = 40;
		} else if (absDif < 22.5){
							picNum = 39;
		} else if (absDif < 37.5){
							picNum = 38;
		} else if (absDif < 52.5){
							picNum = 37;
		} else if (absDif < 67.5){
							picNum = 36;
		} else if (absDif < 82.5){
							picNum = 35;
		} else if (absDif < 97.5){
							picNum = 34;
		} else if (absDif < 112.5){
							picNum = 33;
		} else if (absDif < 127.5){
							picNum = 32;
		} else if (absDif < 142.5){
							picNum = 31;
		} else if (absDif < 157.5){
							picNum = 30;
		} else if (absDif < 172.5){
							picNum = 29;
		} else if (absDif < 187.5){
			if ((Math.abs(WorldController.physicalAttackMotionAndX [monNum]) > .25) || (Math.abs(WorldController.physicalAttackMotionAndY [monNum]) > .25)){
								picNum = 89;
			} else {
								picNum = 28;
			}
		}
    
		return picNum;
	}

	/**
	 * Uses the same bucketing as getSkeletonPicNumber, over pictures 79 down to 68, then 67 for
	 * the last bucket, or 91 while attacking.
	 */
	public int getSlimeMonsterPicNumber(int monNum, int x, int y){
		
		int picNum = 68;
		
		float mViewing = WorldController.monsterViewingPoint [monNum] + (180 - getAngle(x + WorldController.monsterMovingAndX [monNum], y + WorldController.monsterMovingAndY [monNum]));			
		
		float dif = fixDegrees(mViewing) - 180;
		
		float absDif = Math.abs(dif);
		
		if (dif < 0){
					WorldController.monsterReverse [monNum] = true;
		} else {
					WorldController.monsterReverse [monNum] = false;
		}
		
		if (absDif < 7.5){
							picNum = 79;
		} else if (absDif < 22.5){
							picNum = 78;
		} else if (absDif < 37.5){
							picNum = 77;
		} else if (absDif < 52.5){
							picNum = 76;
		} else if (absDif < 67.5){
							picNum = 75;
		} else if (absDif < 82.5){
							picNum = 74;
		} else if (absDif < 97.5){
							picNum = 73;
		} else if (absDif < 112.5){
							picNum = 72;
		} else if (absDif < 127.5){
							picNum = 71;
		} else if (absDif < 142.5){
							picNum = 70;
		} else if (absDif < 157.5){
							picNum = 69;
		} else if (absDif < 172.5){
							picNum = 68;
		} else if (absDif < 187.5){
			if ((Math.abs(WorldController.physicalAttackMotionAndX [monNum]) > .25) || (Math.abs(WorldController.physicalAttackMotionAndY [monNum]) > .25)){
								picNum = 91;
			} else {
								picNum = 67;
			}
		}
    
		return picNum;
	}

	/**
	 * Draws the queue in two passes, each in queue order, which runs from far to near. Floor-like
	 * objects go first and every other object second, so floors end up beneath walls, items and
	 * monsters. This holds even for a near floor next to a far wall. Any entry that coveredByWall
	 * reports as hidden is skipped.
	 */
	public void testAgainAndDispSaved (SpriteBatch batch) {

		for (int count = 0; count < numToDisplaySFD; count ++){
			if ((currentObjectSFD[count] < 3 || currentObjectSFD[count] == 84 || currentObjectSFD[count] == 86 || currentObjectSFD[count] == 87) && !coveredByWall(count)){ // 84 is pressureplates, 86 is pitfloor, 87 is ceilingpit
				dispObject(batch, currentObjectSFD[count], bottomLeftXSFD [count], bottomLeftYSFD [count], topLeftXSFD [count], topLeftYSFD [count], topRightXSFD [count], topRightYSFD [count], bottomRightXSFD [count], bottomRightYSFD [count], shadeDistP1SFD [count], shadeDistP2SFD [count], shadeDistP3SFD [count], shadeDistP4SFD [count], dungX [count], dungY [count]);
			}
		}

		for (int count = 0; count < numToDisplaySFD; count ++){
			// Second pass: everything except floors, ceilings, plates and pits. Nearer walls,
			// items and monsters draw over farther ones here.
			if (currentObjectSFD[count] > 2 && currentObjectSFD[count] != 84 && currentObjectSFD[count] != 86 && currentObjectSFD[count] != 87 && !coveredByWall(count)){
				dispObject(batch, currentObjectSFD[count], bottomLeftXSFD [count], bottomLeftYSFD [count], topLeftXSFD [count], topLeftYSFD [count], topRightXSFD [count], topRightYSFD [count], bottomRightXSFD [count], bottomRightYSFD [count], shadeDistP1SFD [count], shadeDistP2SFD [count], shadeDistP3SFD [count], shadeDistP4SFD [count], dungX [count], dungY [count]);
			}
		}

		
	}
	
	/**
	 * Returns which of slots 1 to 10 holds the largest distance. A tie keeps the lower slot,
	 * because only a strictly greater value replaces the best so far.
	 */
	public int getFurthestToDisplay(){
		float highestDist = storageToFindFurthestToDisplayDistance [1];
		int highestDistSlot = 1;
		if (storageToFindFurthestToDisplayDistance [2] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [2]; highestDistSlot = 2;}
		if (storageToFindFurthestToDisplayDistance [3] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [3]; highestDistSlot = 3;}
		if (storageToFindFurthestToDisplayDistance [4] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [4]; highestDistSlot = 4;}
		if (storageToFindFurthestToDisplayDistance [5] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [5]; highestDistSlot = 5;}
		if (storageToFindFurthestToDisplayDistance [6] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [6]; highestDistSlot = 6;}
		if (storageToFindFurthestToDisplayDistance [7] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [7]; highestDistSlot = 7;}
		if (storageToFindFurthestToDisplayDistance [8] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [8]; highestDistSlot = 8;}
		if (storageToFindFurthestToDisplayDistance [9] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [9]; highestDistSlot = 9;}
		if (storageToFindFurthestToDisplayDistance [10] > highestDist){highestDist = storageToFindFurthestToDisplayDistance [10]; highestDistSlot = 10;}
		return highestDistSlot;		
	}
	
	/**
	 * Decides whether entry countOfObject is hidden by entries queued after it, which are nearer
	 * because of the order makeDungeon uses. It tracks the entry's still-visible X range and walks
	 * the later entries from the last one back. A blocker that spans the whole range hides the
	 * entry at once. One that overlaps an edge trims that edge, and once less than 1 percent of
	 * the first width remains the entry counts as hidden. A blocker that lies wholly inside the
	 * range changes nothing.
	 */
	public boolean coveredByWall (int countOfObject){
		
		boolean covered = true;
		
		float furthestRightX = findHighestX(bottomLeftXSFD [countOfObject], topLeftXSFD [countOfObject], topRightXSFD [countOfObject], bottomRightXSFD [countOfObject]);
		float furthestLeftX = findLowestX(bottomLeftXSFD [countOfObject], topLeftXSFD [countOfObject], topRightXSFD [countOfObject], bottomRightXSFD [countOfObject]);
		// When all four X values are equal, hundredPercent is 0 and each ratio below is 0 / 0.
		// That is NaN, which fails the test, so only a blocker spanning the whole entry can hide
		// it.
		float hundredPercent = furthestRightX - furthestLeftX;
		
		for (int count = numToDisplaySFD -1; count > countOfObject; count --){
			
			// Only saveDungeonDoor queues entries for a code-4 cell, so the second test picks out
			// closed doors. Open doors (5) do not block.
			if ((currentObjectSFD [count] == 3) || (surroundingBlocks [dungX [count]][dungY [count]] == 4)){
				float closerRightWall = findHighestX(bottomLeftXSFD [count], topLeftXSFD [count], topRightXSFD [count], bottomRightXSFD [count]);
				float closerLeftWall = findLowestX(bottomLeftXSFD [count], topLeftXSFD [count], topRightXSFD [count], bottomRightXSFD [count]);
				
				// Example: an entry from .2 to .6 (width .4) meets a wall from .1 to .4, which
				// trims the left edge to .4 and leaves .2 / .4 = 50 percent. A wall from .55 to .9
				// then trims the right edge to .55, leaving .15 / .4 = 37.5 percent, so the entry
				// is still drawn.
				if (closerRightWall >= furthestRightX && closerLeftWall <= furthestLeftX){return covered;
				} else if (closerRightWall <= furthestRightX && closerRightWall >= furthestLeftX && closerLeftWall <= furthestLeftX){
					furthestLeftX = closerRightWall;
					if (((furthestRightX - furthestLeftX) / hundredPercent) < .01f){return covered;}
				} else if (closerLeftWall <= furthestRightX && closerLeftWall >= furthestLeftX && closerRightWall >= furthestRightX){
					furthestRightX = closerLeftWall;
					if (((furthestRightX - furthestLeftX) / hundredPercent) < .01f){return covered;}
				}
			}
		}
		
		return false;
	}

	/**
	 * Minimum and maximum of four corner X values, taken in pairs. Because of this, occlusion does
	 * not depend on the order of the corners.
	 */
	public float findLowestX(float first, float second, float third, float fourth){
		if (first < second) {second = first;}
		if (third< fourth) {fourth = third;}
		if (second < fourth) {return second;} else {return fourth;}
	}
	
	public float findHighestX(float first, float second, float third, float fourth){
		if (first > second) {second = first;}
		if (third > fourth) {fourth = third;}
		if (second > fourth) {return second;} else {return fourth;}
	}


	/**
	 * True when the angle lies within 40 degrees of viewPoint on either side, ends included.
	 * Shifting by 180 moves the view direction to 180, away from the wrap point, so a single range
	 * test works. Example: viewPoint 90 and angle 120 give 210, which is in view, while angle 135
	 * gives 225, which is out.
	 */
	public boolean checkIfInView (float cornerDegrees){

		float newCornerDegrees = fixDegrees(cornerDegrees - (viewPoint - 180));
						
		return !(newCornerDegrees < 140 || newCornerDegrees > 220);
	}
	
	/**
	 * For distances over 1.3, returns sqrt(d * d - 1.69) + 1, where 1.69 is 1.3 squared; otherwise
	 * it returns 0. Example: d = 2 gives sqrt(2.31) + 1, about 2.52, and d = 5 gives about 5.83.
	 * Just above 1.3 the result is about 1, so the output jumps from 0 to 1 at the threshold.
	 */
	public static float correctDistanceToHelpWithVisualBow(float sentDist){
		if (sentDist > 1.3f){
	    	return ((float)Math.sqrt((sentDist * sentDist) - 1.69f) + 1) ;
		}
	
		return 0;
	}
	
	/**
	 * Distance in cells from the player's exact position to a window point. The manX and manY
	 * terms cancel, so it equals the distance from (10 + andManX, 10 + andManY) to (x, y). For
	 * example, with zero offsets the point (8, 12) is sqrt(8), about 2.83, away.
	 */
	public static float findDist (float x, float y){

		float dx = manX + x - 10;
		float dy = manY + y - 10;
		
		float distXOnly = Math.abs(dx - (andManX + manX));
		float distYOnly = Math.abs(dy - (andManY + manY));
		
		return ((float)Math.sqrt((distXOnly * distXOnly) + (distYOnly * distYOnly)));
	}
	
	/**
	 * Same straight-line distance as findDist, measured from (10 + andManX, 10 + andManY) directly
	 * and then passed through correctDistanceToHelpWithVisualBow. Any distance of 1.3 or less
	 * therefore comes out as 0.
	 */
	public static float findDist2 (float x, float y){

		float distXOnly = Math.abs((andManX + 10) - x);
		float distYOnly = Math.abs((andManY + 10) - y);

		return correctDistanceToHelpWithVisualBow(((float)Math.sqrt((distXOnly * distXOnly) + (distYOnly * distYOnly))));
	}	
	
	/**
	 * Screen Y of a window point, taken from DisplayObject.findY at the point's distance. It also
	 * stores that distance in shadeDist, which saveMiscItem reads back.
	 */
	public static float findCornerY (float x, float y, boolean up){
		float dist = findDist(x, y);
		shadeDist = dist;

		return DisplayObject.findY(dist, up);
	}
	

	
	/**
	 * Maps dist linearly from the range 0 to 12.8 onto minSquish to 12.8 - maxSquish. Example: min
	 * 1, max 2 and dist 12.8 give (9.8 / 12.8) * 12.8 + 1 = 10.8, and dist 0 gives 1.
	 */
	public float adjustMinMaxDist(float dist, float minSquish, float maxSquish){

		return 	((((12.8f - (minSquish + maxSquish)) / 12.8f) * dist) + minSquish);
	}
	

	/**
	 * Screen X fraction of an angle across the 80-degree view: viewPoint maps to .5, viewPoint -
	 * 40 to 0 and viewPoint + 40 to 1. Outside that span the value leaves 0 to 1, and beyond 140
	 * degrees to the low side it wraps to the far right. For example, 150 degrees low gives 3.125.
	 */
	public static float getXPercent (float cornerDegrees){
		
		float newCornerDegrees = fixDegrees(140 + cornerDegrees - viewPoint);
		
		return (newCornerDegrees - 100) / 80;
	}
	
	/**
	 * True when the angle differs from viewPoint by more than 90 degrees, measured the short way
	 * round. Example: viewPoint 10 and angle 350 differ by 340, which folds to 20, so the angle is
	 * not behind.
	 */
	public static boolean CheckIfBehind(float cornerDegrees){
		
		float fmodXmVP = Math.abs(cornerDegrees - viewPoint);
		if (fmodXmVP > 180) {fmodXmVP = 360 - fmodXmVP;}
		return (fmodXmVP > 90);
	}


	/**
	 * Wraps an angle into 0 to 360 with at most one correction, and maps exactly 360 to 0. For
	 * example, 370 gives 10 and -30 gives 330. Only inputs from -360 to 720 come out in range.
	 */
	public static float fixDegrees (float degreesToManage){
		if (degreesToManage > 360) {degreesToManage -= 360;
		} else if (degreesToManage < 0) {degreesToManage += 360;
		} else if (degreesToManage == 360) {degreesToManage = 0;}
		return degreesToManage;
	}
	
	/**
	 * Angle in degrees, from 0 to 360, of the vector from window point (x, y) to the player's
	 * exact position. When dy is negative, the atan2 result is folded to 180 to 360. With zero
	 * offsets, (5, 10) gives 0, (10, 5) gives 90, (15, 10) gives 180, (10, 15) gives 270, and the
	 * player's own point gives 0.
	 */
	public static float getAngle (float x, float y){
		 
		float dx = andManX + 10 - x;
		float dy = andManY + 10 - y;

 	 	if (dy < 0){ 
				if (dx == 0){
    					return 270;
  				}
				return (360 - Math.abs((float)Math.atan2(dy, dx) * (180/3.141592653589793238462f)));
		} else {
 	 	return Math.abs((float)Math.atan2(dy, dx) * (180/3.141592653589793238462f));
		}
	}

	/**
	 * Copies into surroundingBlocks the dungeonMap cells that makeDungeon will queue, using the
	 * same light tests, so both walk the same set of cells. Cells outside the lit bands keep
	 * whatever values they held before. Every read index is manX - 10 or manY - 10 plus 0 to 20,
	 * so both must be at least 0 and the far index at most 100.
	 */
	public static void getSurroundingBlocks (){	
		
		int manXNegTen = manX - 10;
		int manYNegTen = manY - 10;

		
		// Band of cells 9 to 10 from the centre, matching the first block in makeDungeon.
		if (WorldController.lightlevelCountDown > for9and10){
			surroundingBlocks[0][10] = dungeonMap[manXNegTen + 0][manYNegTen + 10];
			surroundingBlocks[2][4] = dungeonMap[manXNegTen + 2][manYNegTen + 4];
			surroundingBlocks[2][16] = dungeonMap[manXNegTen + 2][manYNegTen + 16];
			surroundingBlocks[4][2] = dungeonMap[manXNegTen + 4][manYNegTen + 2];
			surroundingBlocks[4][18] = dungeonMap[manXNegTen + 4][manYNegTen + 18];
			surroundingBlocks[10][0] = dungeonMap[manXNegTen + 10][manYNegTen + 0];
			surroundingBlocks[10][20] = dungeonMap[manXNegTen + 10][manYNegTen + 20];
			surroundingBlocks[16][2] = dungeonMap[manXNegTen + 16][manYNegTen + 2];
			surroundingBlocks[16][18] = dungeonMap[manXNegTen + 16][manYNegTen + 18];
			surroundingBlocks[18][4] = dungeonMap[manXNegTen + 18][manYNegTen + 4];
			surroundingBlocks[18][16] = dungeonMap[manXNegTen + 18][manYNegTen + 16];
			surroundingBlocks[20][10] = dungeonMap[manXNegTen + 20][manYNegTen + 10];
			
			surroundingBlocks[3][3] = dungeonMap[manXNegTen + 3][manYNegTen + 3];
			surroundingBlocks[3][17] = dungeonMap[manXNegTen + 3][manYNegTen + 17];
			surroundingBlocks[17][3] = dungeonMap[manXNegTen + 17][manYNegTen + 3];
			surroundingBlocks[17][17] = dungeonMap[manXNegTen + 17][manYNegTen + 17];

			surroundingBlocks[1][6] = dungeonMap[manXNegTen + 1][manYNegTen + 6];
			surroundingBlocks[1][14] = dungeonMap[manXNegTen + 1][manYNegTen + 14];
			surroundingBlocks[6][1] = dungeonMap[manXNegTen + 6][manYNegTen + 1];
			surroundingBlocks[6][19] = dungeonMap[manXNegTen + 6][manYNegTen + 19];
			surroundingBlocks[14][1] = dungeonMap[manXNegTen + 14][manYNegTen + 1];
			surroundingBlocks[14][19] = dungeonMap[manXNegTen + 14][manYNegTen + 19];
			surroundingBlocks[19][6] = dungeonMap[manXNegTen + 19][manYNegTen + 6];
			surroundingBlocks[19][14] = dungeonMap[manXNegTen + 19][manYNegTen + 14];
			
			surroundingBlocks[1][7] = dungeonMap[manXNegTen + 1][manYNegTen + 7];
			surroundingBlocks[1][13] = dungeonMap[manXNegTen + 1][manYNegTen + 13];
			surroundingBlocks[7][1] = dungeonMap[manXNegTen + 7][manYNegTen + 1];
			surroundingBlocks[7][19] = dungeonMap[manXNegTen + 7][manYNegTen + 19];
			surroundingBlocks[13][1] = dungeonMap[manXNegTen + 13][manYNegTen + 1];
			surroundingBlocks[13][19] = dungeonMap[manXNegTen + 13][manYNegTen + 19];
			surroundingBlocks[19][7] = dungeonMap[manXNegTen + 19][manYNegTen + 7];
			surroundingBlocks[19][13] = dungeonMap[manXNegTen + 19][manYNegTen + 13];

			surroundingBlocks[2][5] = dungeonMap[manXNegTen + 2][manYNegTen + 5];
			surroundingBlocks[2][15] = dungeonMap[manXNegTen + 2][manYNegTen + 15];
			surroundingBlocks[5][2] = dungeonMap[manXNegTen + 5][manYNegTen + 2];
			surroundingBlocks[5][18] = dungeonMap[manXNegTen + 5][manYNegTen + 18];
			surroundingBlocks[15][2] = dungeonMap[manXNegTen + 15][manYNegTen + 2];
			surroundingBlocks[15][18] = dungeonMap[manXNegTen + 15][manYNegTen + 18];
			surroundingBlocks[18][5] = dungeonMap[manXNegTen + 18][manYNegTen + 5];
			surroundingBlocks[18][15] = dungeonMap[manXNegTen + 18][manYNegTen + 15];
			
			surroundingBlocks[1][8] = dungeonMap[manXNegTen + 1][manYNegTen + 8];
			surroundingBlocks[1][12] = dungeonMap[manXNegTen + 1][manYNegTen + 12];
			surroundingBlocks[3][4] = dungeonMap[manXNegTen + 3][manYNegTen + 4];
			surroundingBlocks[3][16] = dungeonMap[manXNegTen + 3][manYNegTen + 16];
			surroundingBlocks[4][3] = dungeonMap[manXNegTen + 4][manYNegTen + 3];
			surroundingBlocks[4][17] = dungeonMap[manXNegTen + 4][manYNegTen + 17];
			surroundingBlocks[8][1] = dungeonMap[manXNegTen + 8][manYNegTen + 1];
			surroundingBlocks[8][19] = dungeonMap[manXNegTen + 8][manYNegTen + 19];
			surroundingBlocks[12][1] = dungeonMap[manXNegTen + 12][manYNegTen + 1];
			surroundingBlocks[12][19] = dungeonMap[manXNegTen + 12][manYNegTen + 19];
			surroundingBlocks[16][3] = dungeonMap[manXNegTen + 16][manYNegTen + 3];
			surroundingBlocks[16][17] = dungeonMap[manXNegTen + 16][manYNegTen + 17];
			surroundingBlocks[17][4] = dungeonMap[manXNegTen + 17][manYNegTen + 4];
			surroundingBlocks[17][16] = dungeonMap[manXNegTen + 17][manYNegTen + 16];
			surroundingBlocks[19][8] = dungeonMap[manXNegTen + 19][manYNegTen + 8];
			surroundingBlocks[19][12] = dungeonMap[manXNegTen + 19][manYNegTen + 12];

			surroundingBlocks[1][9] = dungeonMap[manXNegTen + 1][manYNegTen + 9];
			surroundingBlocks[1][11] = dungeonMap[manXNegTen + 1][manYNegTen + 11];
			surroundingBlocks[9][1] = dungeonMap[manXNegTen + 9][manYNegTen + 1];
			surroundingBlocks[9][19] = dungeonMap[manXNegTen + 9][manYNegTen + 19];
			surroundingBlocks[11][1] = dungeonMap[manXNegTen + 11][manYNegTen + 1];
			surroundingBlocks[11][19] = dungeonMap[manXNegTen + 11][manYNegTen + 19];
			surroundingBlocks[19][9] = dungeonMap[manXNegTen + 19][manYNegTen + 9];
			surroundingBlocks[19][11] = dungeonMap[manXNegTen + 19][manYNegTen + 11];
			
			surroundingBlocks[1][10] = dungeonMap[manXNegTen + 1][manYNegTen + 10];
			surroundingBlocks[10][1] = dungeonMap[manXNegTen + 10][manYNegTen + 1];
			surroundingBlocks[10][19] = dungeonMap[manXNegTen + 10][manYNegTen + 19];
			surroundingBlocks[19][10] = dungeonMap[manXNegTen + 19][manYNegTen + 10];			
		}
		
		// Band of cells 8 to 9 out.
		if (WorldController.lightlevelCountDown > for8){
			surroundingBlocks[2][6] = dungeonMap[manXNegTen + 2][manYNegTen + 6];
			surroundingBlocks[2][14] = dungeonMap[manXNegTen + 2][manYNegTen + 14];
			surroundingBlocks[6][2] = dungeonMap[manXNegTen + 6][manYNegTen + 2];
			surroundingBlocks[6][18] = dungeonMap[manXNegTen + 6][manYNegTen + 18];
			surroundingBlocks[14][2] = dungeonMap[manXNegTen + 14][manYNegTen + 2];
			surroundingBlocks[14][18] = dungeonMap[manXNegTen + 14][manYNegTen + 18];
			surroundingBlocks[18][6] = dungeonMap[manXNegTen + 18][manYNegTen + 6];
			surroundingBlocks[18][14] = dungeonMap[manXNegTen + 18][manYNegTen + 14];
			
			surroundingBlocks[3][5] = dungeonMap[manXNegTen + 3][manYNegTen + 5];
			surroundingBlocks[3][15] = dungeonMap[manXNegTen + 3][manYNegTen + 15];
			surroundingBlocks[5][3] = dungeonMap[manXNegTen + 5][manYNegTen + 3];
			surroundingBlocks[5][17] = dungeonMap[manXNegTen + 5][manYNegTen + 17];
			surroundingBlocks[15][3] = dungeonMap[manXNegTen + 15][manYNegTen + 3];
			surroundingBlocks[15][17] = dungeonMap[manXNegTen + 15][manYNegTen + 17];
			surroundingBlocks[17][5] = dungeonMap[manXNegTen + 17][manYNegTen + 5];
			surroundingBlocks[17][15] = dungeonMap[manXNegTen + 17][manYNegTen + 15];
			
			surroundingBlocks[2][7] = dungeonMap[manXNegTen + 2][manYNegTen + 7];
			surroundingBlocks[2][13] = dungeonMap[manXNegTen + 2][manYNegTen + 13];
			surroundingBlocks[7][2] = dungeonMap[manXNegTen + 7][manYNegTen + 2];
			surroundingBlocks[7][18] = dungeonMap[manXNegTen + 7][manYNegTen + 18];
			surroundingBlocks[13][2] = dungeonMap[manXNegTen + 13][manYNegTen + 2];
			surroundingBlocks[13][18] = dungeonMap[manXNegTen + 13][manYNegTen + 18];
			surroundingBlocks[18][7] = dungeonMap[manXNegTen + 18][manYNegTen + 7];
			surroundingBlocks[18][13] = dungeonMap[manXNegTen + 18][manYNegTen + 13];
			
			surroundingBlocks[4][4] = dungeonMap[manXNegTen + 4][manYNegTen + 4];
			surroundingBlocks[4][16] = dungeonMap[manXNegTen + 4][manYNegTen + 16];
			surroundingBlocks[16][4] = dungeonMap[manXNegTen + 16][manYNegTen + 4];
			surroundingBlocks[16][16] = dungeonMap[manXNegTen + 16][manYNegTen + 16];

			surroundingBlocks[2][8] = dungeonMap[manXNegTen + 2][manYNegTen + 8];
			surroundingBlocks[2][12] = dungeonMap[manXNegTen + 2][manYNegTen + 12];
			surroundingBlocks[8][2] = dungeonMap[manXNegTen + 8][manYNegTen + 2];
			surroundingBlocks[8][18] = dungeonMap[manXNegTen + 8][manYNegTen + 18];
			surroundingBlocks[12][2] = dungeonMap[manXNegTen + 12][manYNegTen + 2];
			surroundingBlocks[12][18] = dungeonMap[manXNegTen + 12][manYNegTen + 18];
			surroundingBlocks[18][8] = dungeonMap[manXNegTen + 18][manYNegTen + 8];
			surroundingBlocks[18][12] = dungeonMap[manXNegTen + 18][manYNegTen + 12];
			
			surroundingBlocks[2][9] = dungeonMap[manXNegTen + 2][manYNegTen + 9];
			surroundingBlocks[2][11] = dungeonMap[manXNegTen + 2][manYNegTen + 11];
			surroundingBlocks[3][6] = dungeonMap[manXNegTen + 3][manYNegTen + 6];
			surroundingBlocks[3][14] = dungeonMap[manXNegTen + 3][manYNegTen + 14];
			surroundingBlocks[6][3] = dungeonMap[manXNegTen + 6][manYNegTen + 3];
			surroundingBlocks[6][17] = dungeonMap[manXNegTen + 6][manYNegTen + 17];
			surroundingBlocks[9][2] = dungeonMap[manXNegTen + 9][manYNegTen + 2];
			surroundingBlocks[9][18] = dungeonMap[manXNegTen + 9][manYNegTen + 18];
			surroundingBlocks[11][2] = dungeonMap[manXNegTen + 11][manYNegTen + 2];
			surroundingBlocks[11][18] = dungeonMap[manXNegTen + 11][manYNegTen + 18];
			surroundingBlocks[14][3] = dungeonMap[manXNegTen + 14][manYNegTen + 3];
			surroundingBlocks[14][17] = dungeonMap[manXNegTen + 14][manYNegTen + 17];
			surroundingBlocks[17][6] = dungeonMap[manXNegTen + 17][manYNegTen + 6];
			surroundingBlocks[17][14] = dungeonMap[manXNegTen + 17][manYNegTen + 14];
			surroundingBlocks[18][9] = dungeonMap[manXNegTen + 18][manYNegTen + 9];
			surroundingBlocks[18][11] = dungeonMap[manXNegTen + 18][manYNegTen + 11];

			surroundingBlocks[2][10] = dungeonMap[manXNegTen + 2][manYNegTen + 10];
			surroundingBlocks[10][2] = dungeonMap[manXNegTen + 10][manYNegTen + 2];
			surroundingBlocks[10][18] = dungeonMap[manXNegTen + 10][manYNegTen + 18];
			surroundingBlocks[18][10] = dungeonMap[manXNegTen + 18][manYNegTen + 10];
		}

		// Band of cells 7 to 8 out.
		if (WorldController.lightlevelCountDown > for7){
			surroundingBlocks[4][5] = dungeonMap[manXNegTen + 4][manYNegTen + 5];
			surroundingBlocks[4][15] = dungeonMap[manXNegTen + 4][manYNegTen + 15];
			surroundingBlocks[5][4] = dungeonMap[manXNegTen + 5][manYNegTen + 4];
			surroundingBlocks[5][16] = dungeonMap[manXNegTen + 5][manYNegTen + 16];
			surroundingBlocks[15][4] = dungeonMap[manXNegTen + 15][manYNegTen + 4];
			surroundingBlocks[15][16] = dungeonMap[manXNegTen + 15][manYNegTen + 16];
			surroundingBlocks[16][5] = dungeonMap[manXNegTen + 16][manYNegTen + 5];
			surroundingBlocks[16][15] = dungeonMap[manXNegTen + 16][manYNegTen + 15];
			
			surroundingBlocks[3][7] = dungeonMap[manXNegTen + 3][manYNegTen + 7];
			surroundingBlocks[3][13] = dungeonMap[manXNegTen + 3][manYNegTen + 13];
			surroundingBlocks[7][3] = dungeonMap[manXNegTen + 7][manYNegTen + 3];
			surroundingBlocks[7][17] = dungeonMap[manXNegTen + 7][manYNegTen + 17];
			surroundingBlocks[13][3] = dungeonMap[manXNegTen + 13][manYNegTen + 3];
			surroundingBlocks[13][17] = dungeonMap[manXNegTen + 13][manYNegTen + 17];
			surroundingBlocks[17][7] = dungeonMap[manXNegTen + 17][manYNegTen + 7];
			surroundingBlocks[17][13] = dungeonMap[manXNegTen + 17][manYNegTen + 13];
			
			surroundingBlocks[3][8] = dungeonMap[manXNegTen + 3][manYNegTen + 8];
			surroundingBlocks[3][12] = dungeonMap[manXNegTen + 3][manYNegTen + 12];
			surroundingBlocks[8][3] = dungeonMap[manXNegTen + 8][manYNegTen + 3];
			surroundingBlocks[8][17] = dungeonMap[manXNegTen + 8][manYNegTen + 17];
			surroundingBlocks[12][3] = dungeonMap[manXNegTen + 12][manYNegTen + 3];
			surroundingBlocks[12][17] = dungeonMap[manXNegTen + 12][manYNegTen + 17];
			surroundingBlocks[17][8] = dungeonMap[manXNegTen + 17][manYNegTen + 8];
			surroundingBlocks[17][12] = dungeonMap[manXNegTen + 17][manYNegTen + 12];

			surroundingBlocks[4][6] = dungeonMap[manXNegTen + 4][manYNegTen + 6];
			surroundingBlocks[4][14] = dungeonMap[manXNegTen + 4][manYNegTen + 14];
			surroundingBlocks[6][4] = dungeonMap[manXNegTen + 6][manYNegTen + 4];
			surroundingBlocks[6][16] = dungeonMap[manXNegTen + 6][manYNegTen + 16];
			surroundingBlocks[14][4] = dungeonMap[manXNegTen + 14][manYNegTen + 4];
			surroundingBlocks[14][16] = dungeonMap[manXNegTen + 14][manYNegTen + 16];
			surroundingBlocks[16][6] = dungeonMap[manXNegTen + 16][manYNegTen + 6];
			surroundingBlocks[16][14] = dungeonMap[manXNegTen + 16][manYNegTen + 14];
			
			surroundingBlocks[3][9] = dungeonMap[manXNegTen + 3][manYNegTen + 9];
			surroundingBlocks[3][11] = dungeonMap[manXNegTen + 3][manYNegTen + 11];
			surroundingBlocks[5][5] = dungeonMap[manXNegTen + 5][manYNegTen + 5];
			surroundingBlocks[5][15] = dungeonMap[manXNegTen + 5][manYNegTen + 15];
			surroundingBlocks[9][3] = dungeonMap[manXNegTen + 9][manYNegTen + 3];
			surroundingBlocks[9][17] = dungeonMap[manXNegTen + 9][manYNegTen + 17];
			surroundingBlocks[11][3] = dungeonMap[manXNegTen + 11][manYNegTen + 3];
			surroundingBlocks[11][17] = dungeonMap[manXNegTen + 11][manYNegTen + 17];
			surroundingBlocks[15][5] = dungeonMap[manXNegTen + 15][manYNegTen + 5];
			surroundingBlocks[15][15] = dungeonMap[manXNegTen + 15][manYNegTen + 15];
			surroundingBlocks[17][9] = dungeonMap[manXNegTen + 17][manYNegTen + 9];
			surroundingBlocks[17][11] = dungeonMap[manXNegTen + 17][manYNegTen + 11];

			surroundingBlocks[3][10] = dungeonMap[manXNegTen + 3][manYNegTen + 10];
			surroundingBlocks[10][3] = dungeonMap[manXNegTen + 10][manYNegTen + 3];
			surroundingBlocks[10][17] = dungeonMap[manXNegTen + 10][manYNegTen + 17];
			surroundingBlocks[17][10] = dungeonMap[manXNegTen + 17][manYNegTen + 10];
		}

		// Band of cells 6 to 7 out.
		if (WorldController.lightlevelCountDown > for6){
			surroundingBlocks[4][7] = dungeonMap[manXNegTen + 4][manYNegTen + 7];
			surroundingBlocks[4][13] = dungeonMap[manXNegTen + 4][manYNegTen + 13];
			surroundingBlocks[7][4] = dungeonMap[manXNegTen + 7][manYNegTen + 4];
			surroundingBlocks[7][16] = dungeonMap[manXNegTen + 7][manYNegTen + 16];
			surroundingBlocks[13][4] = dungeonMap[manXNegTen + 13][manYNegTen + 4];
			surroundingBlocks[13][16] = dungeonMap[manXNegTen + 13][manYNegTen + 16];
			surroundingBlocks[16][7] = dungeonMap[manXNegTen + 16][manYNegTen + 7];
			surroundingBlocks[16][13] = dungeonMap[manXNegTen + 16][manYNegTen + 13];
			
			surroundingBlocks[5][6] = dungeonMap[manXNegTen + 5][manYNegTen + 6];
			surroundingBlocks[5][14] = dungeonMap[manXNegTen + 5][manYNegTen + 14];
			surroundingBlocks[6][5] = dungeonMap[manXNegTen + 6][manYNegTen + 5];
			surroundingBlocks[6][15] = dungeonMap[manXNegTen + 6][manYNegTen + 15];
			surroundingBlocks[14][5] = dungeonMap[manXNegTen + 14][manYNegTen + 5];
			surroundingBlocks[14][15] = dungeonMap[manXNegTen + 14][manYNegTen + 15];
			surroundingBlocks[15][6] = dungeonMap[manXNegTen + 15][manYNegTen + 6];
			surroundingBlocks[15][14] = dungeonMap[manXNegTen + 15][manYNegTen + 14];
			
			surroundingBlocks[4][8] = dungeonMap[manXNegTen + 4][manYNegTen + 8];
			surroundingBlocks[4][12] = dungeonMap[manXNegTen + 4][manYNegTen + 12];
			surroundingBlocks[8][4] = dungeonMap[manXNegTen + 8][manYNegTen + 4];
			surroundingBlocks[8][16] = dungeonMap[manXNegTen + 8][manYNegTen + 16];
			surroundingBlocks[12][4] = dungeonMap[manXNegTen + 12][manYNegTen + 4];
			surroundingBlocks[12][16] = dungeonMap[manXNegTen + 12][manYNegTen + 16];
			surroundingBlocks[16][8] = dungeonMap[manXNegTen + 16][manYNegTen + 8];
			surroundingBlocks[16][12] = dungeonMap[manXNegTen + 16][manYNegTen + 12];
			
			surroundingBlocks[4][9] = dungeonMap[manXNegTen + 4][manYNegTen + 9];
			surroundingBlocks[4][11] = dungeonMap[manXNegTen + 4][manYNegTen + 11];
			surroundingBlocks[9][4] = dungeonMap[manXNegTen + 9][manYNegTen + 4];
			surroundingBlocks[9][16] = dungeonMap[manXNegTen + 9][manYNegTen + 16];
			surroundingBlocks[11][4] = dungeonMap[manXNegTen + 11][manYNegTen + 4];
			surroundingBlocks[11][16] = dungeonMap[manXNegTen + 11][manYNegTen + 16];
			surroundingBlocks[16][9] = dungeonMap[manXNegTen + 16][manYNegTen + 9];
			surroundingBlocks[16][11] = dungeonMap[manXNegTen + 16][manYNegTen + 11];

			surroundingBlocks[4][10] = dungeonMap[manXNegTen + 4][manYNegTen + 10];
			surroundingBlocks[10][4] = dungeonMap[manXNegTen + 10][manYNegTen + 4];
			surroundingBlocks[10][16] = dungeonMap[manXNegTen + 10][manYNegTen + 16];
			surroundingBlocks[16][10] = dungeonMap[manXNegTen + 16][manYNegTen + 10];
		}

		// Band of cells 5 to 6 out.
		if (WorldController.lightlevelCountDown > for5){
			surroundingBlocks[5][7] = dungeonMap[manXNegTen + 5][manYNegTen + 7];
			surroundingBlocks[5][13] = dungeonMap[manXNegTen + 5][manYNegTen + 13];
			surroundingBlocks[7][5] = dungeonMap[manXNegTen + 7][manYNegTen + 5];
			surroundingBlocks[7][15] = dungeonMap[manXNegTen + 7][manYNegTen + 15];
			surroundingBlocks[13][5] = dungeonMap[manXNegTen + 13][manYNegTen + 5];
			surroundingBlocks[13][15] = dungeonMap[manXNegTen + 13][manYNegTen + 15];
			surroundingBlocks[15][7] = dungeonMap[manXNegTen + 15][manYNegTen + 7];
			surroundingBlocks[15][13] = dungeonMap[manXNegTen + 15][manYNegTen + 13];

			surroundingBlocks[6][6] = dungeonMap[manXNegTen + 6][manYNegTen + 6];
			surroundingBlocks[6][14] = dungeonMap[manXNegTen + 6][manYNegTen + 14];
			surroundingBlocks[14][6] = dungeonMap[manXNegTen + 14][manYNegTen + 6];
			surroundingBlocks[14][14] = dungeonMap[manXNegTen + 14][manYNegTen + 14];
			
			surroundingBlocks[5][8] = dungeonMap[manXNegTen + 5][manYNegTen + 8];
			surroundingBlocks[5][12] = dungeonMap[manXNegTen + 5][manYNegTen + 12];
			surroundingBlocks[8][5] = dungeonMap[manXNegTen + 8][manYNegTen + 5];
			surroundingBlocks[8][15] = dungeonMap[manXNegTen + 8][manYNegTen + 15];
			surroundingBlocks[12][5] = dungeonMap[manXNegTen + 12][manYNegTen + 5];
			surroundingBlocks[12][15] = dungeonMap[manXNegTen + 12][manYNegTen + 15];
			surroundingBlocks[15][8] = dungeonMap[manXNegTen + 15][manYNegTen + 8];
			surroundingBlocks[15][12] = dungeonMap[manXNegTen + 15][manYNegTen + 12];

			surroundingBlocks[5][9] = dungeonMap[manXNegTen + 5][manYNegTen + 9];
			surroundingBlocks[5][11] = dungeonMap[manXNegTen + 5][manYNegTen + 11];
			surroundingBlocks[9][5] = dungeonMap[manXNegTen + 9][manYNegTen + 5];
			surroundingBlocks[9][15] = dungeonMap[manXNegTen + 9][manYNegTen + 15];
			surroundingBlocks[11][5] = dungeonMap[manXNegTen + 11][manYNegTen + 5];
			surroundingBlocks[11][15] = dungeonMap[manXNegTen + 11][manYNegTen + 15];
			surroundingBlocks[15][9] = dungeonMap[manXNegTen + 15][manYNegTen + 9];
			surroundingBlocks[15][11] = dungeonMap[manXNegTen + 15][manYNegTen + 11];
			
			surroundingBlocks[5][10] = dungeonMap[manXNegTen + 5][manYNegTen + 10];
			surroundingBlocks[6][7] = dungeonMap[manXNegTen + 6][manYNegTen + 7];
			surroundingBlocks[6][13] = dungeonMap[manXNegTen + 6][manYNegTen + 13];
			surroundingBlocks[7][6] = dungeonMap[manXNegTen + 7][manYNegTen + 6];
			surroundingBlocks[7][14] = dungeonMap[manXNegTen + 7][manYNegTen + 14];
			surroundingBlocks[10][5] = dungeonMap[manXNegTen + 10][manYNegTen + 5];
			surroundingBlocks[10][15] = dungeonMap[manXNegTen + 10][manYNegTen + 15];
			surroundingBlocks[13][6] = dungeonMap[manXNegTen + 13][manYNegTen + 6];
			surroundingBlocks[13][14] = dungeonMap[manXNegTen + 13][manYNegTen + 14];
			surroundingBlocks[14][7] = dungeonMap[manXNegTen + 14][manYNegTen + 7];
			surroundingBlocks[14][13] = dungeonMap[manXNegTen + 14][manYNegTen + 13];
			surroundingBlocks[15][10] = dungeonMap[manXNegTen + 15][manYNegTen + 10];
		}

		// Cells within about 4.5 of the centre are copied at every light level.
		surroundingBlocks[6][8] = dungeonMap[manXNegTen + 6][manYNegTen + 8];
		surroundingBlocks[6][12] = dungeonMap[manXNegTen + 6][manYNegTen + 12];
		surroundingBlocks[8][6] = dungeonMap[manXNegTen + 8][manYNegTen + 6];
		surroundingBlocks[8][14] = dungeonMap[manXNegTen + 8][manYNegTen + 14];
		surroundingBlocks[12][6] = dungeonMap[manXNegTen + 12][manYNegTen + 6];
		surroundingBlocks[12][14] = dungeonMap[manXNegTen + 12][manYNegTen + 14];
		surroundingBlocks[14][8] = dungeonMap[manXNegTen + 14][manYNegTen + 8];
		surroundingBlocks[14][12] = dungeonMap[manXNegTen + 14][manYNegTen + 12];

		surroundingBlocks[7][7] = dungeonMap[manXNegTen + 7][manYNegTen + 7];
		surroundingBlocks[7][13] = dungeonMap[manXNegTen + 7][manYNegTen + 13];
		surroundingBlocks[13][7] = dungeonMap[manXNegTen + 13][manYNegTen + 7];
		surroundingBlocks[13][13] = dungeonMap[manXNegTen + 13][manYNegTen + 13];
		
		surroundingBlocks[6][9] = dungeonMap[manXNegTen + 6][manYNegTen + 9];
		surroundingBlocks[6][11] = dungeonMap[manXNegTen + 6][manYNegTen + 11];
		surroundingBlocks[9][6] = dungeonMap[manXNegTen + 9][manYNegTen + 6];
		surroundingBlocks[9][14] = dungeonMap[manXNegTen + 9][manYNegTen + 14];
		surroundingBlocks[11][6] = dungeonMap[manXNegTen + 11][manYNegTen + 6];
		surroundingBlocks[11][14] = dungeonMap[manXNegTen + 11][manYNegTen + 14];
		surroundingBlocks[14][9] = dungeonMap[manXNegTen + 14][manYNegTen + 9];
		surroundingBlocks[14][11] = dungeonMap[manXNegTen + 14][manYNegTen + 11];
		
		surroundingBlocks[6][10] = dungeonMap[manXNegTen + 6][manYNegTen + 10];
		surroundingBlocks[10][6] = dungeonMap[manXNegTen + 10][manYNegTen + 6];
		surroundingBlocks[10][14] = dungeonMap[manXNegTen + 10][manYNegTen + 14];
		surroundingBlocks[14][10] = dungeonMap[manXNegTen + 14][manYNegTen + 10];

		surroundingBlocks[7][8] = dungeonMap[manXNegTen + 7][manYNegTen + 8];
		surroundingBlocks[7][12] = dungeonMap[manXNegTen + 7][manYNegTen + 12];
		surroundingBlocks[8][7] = dungeonMap[manXNegTen + 8][manYNegTen + 7];
		surroundingBlocks[8][13] = dungeonMap[manXNegTen + 8][manYNegTen + 13];
		surroundingBlocks[12][7] = dungeonMap[manXNegTen + 12][manYNegTen + 7];
		surroundingBlocks[12][13] = dungeonMap[manXNegTen + 12][manYNegTen + 13];
		surroundingBlocks[13][8] = dungeonMap[manXNegTen + 13][manYNegTen + 8];
		surroundingBlocks[13][12] = dungeonMap[manXNegTen + 13][manYNegTen + 12];

		surroundingBlocks[7][9] = dungeonMap[manXNegTen + 7][manYNegTen + 9];
		surroundingBlocks[7][11] = dungeonMap[manXNegTen + 7][manYNegTen + 11];
		surroundingBlocks[9][7] = dungeonMap[manXNegTen + 9][manYNegTen + 7];
		surroundingBlocks[9][13] = dungeonMap[manXNegTen + 9][manYNegTen + 13];
		surroundingBlocks[11][7] = dungeonMap[manXNegTen + 11][manYNegTen + 7];
		surroundingBlocks[11][13] = dungeonMap[manXNegTen + 11][manYNegTen + 13];
		surroundingBlocks[13][9] = dungeonMap[manXNegTen + 13][manYNegTen + 9];
		surroundingBlocks[13][11] = dungeonMap[manXNegTen + 13][manYNegTen + 11];
		
		surroundingBlocks[7][10] = dungeonMap[manXNegTen + 7][manYNegTen + 10];
		surroundingBlocks[10][7] = dungeonMap[manXNegTen + 10][manYNegTen + 7];
		surroundingBlocks[10][13] = dungeonMap[manXNegTen + 10][manYNegTen + 13];
		surroundingBlocks[13][10] = dungeonMap[manXNegTen + 13][manYNegTen + 10];

		surroundingBlocks[8][8] = dungeonMap[manXNegTen + 8][manYNegTen + 8];
		surroundingBlocks[8][12] = dungeonMap[manXNegTen + 8][manYNegTen + 12];
		surroundingBlocks[12][8] = dungeonMap[manXNegTen + 12][manYNegTen + 8];
		surroundingBlocks[12][12] = dungeonMap[manXNegTen + 12][manYNegTen + 12];

		surroundingBlocks[8][9] = dungeonMap[manXNegTen + 8][manYNegTen + 9];
		surroundingBlocks[8][11] = dungeonMap[manXNegTen + 8][manYNegTen + 11];
		surroundingBlocks[9][8] = dungeonMap[manXNegTen + 9][manYNegTen + 8];
		surroundingBlocks[9][12] = dungeonMap[manXNegTen + 9][manYNegTen + 12];
		surroundingBlocks[11][8] = dungeonMap[manXNegTen + 11][manYNegTen + 8];
		surroundingBlocks[11][12] = dungeonMap[manXNegTen + 11][manYNegTen + 12];
		surroundingBlocks[12][9] = dungeonMap[manXNegTen + 12][manYNegTen + 9];
		surroundingBlocks[12][11] = dungeonMap[manXNegTen + 12][manYNegTen + 11];

		surroundingBlocks[8][10] = dungeonMap[manXNegTen + 8][manYNegTen + 10];
		surroundingBlocks[10][8] = dungeonMap[manXNegTen + 10][manYNegTen + 8];
		surroundingBlocks[10][12] = dungeonMap[manXNegTen + 10][manYNegTen + 12];
		surroundingBlocks[12][10] = dungeonMap[manXNegTen + 12][manYNegTen + 10];

		surroundingBlocks[9][9] = dungeonMap[manXNegTen + 9][manYNegTen + 9];
		surroundingBlocks[9][11] = dungeonMap[manXNegTen + 9][manYNegTen + 11];
		surroundingBlocks[11][9] = dungeonMap[manXNegTen + 11][manYNegTen + 9];
		surroundingBlocks[11][11] = dungeonMap[manXNegTen + 11][manYNegTen + 11];
		
		surroundingBlocks[9][10] = dungeonMap[manXNegTen + 9][manYNegTen + 10];
		surroundingBlocks[10][9] = dungeonMap[manXNegTen + 10][manYNegTen + 9];
		surroundingBlocks[10][11] = dungeonMap[manXNegTen + 10][manYNegTen + 11];
		surroundingBlocks[11][10] = dungeonMap[manXNegTen + 11][manYNegTen + 10];
		
		// The player's own cell, copied last.
		surroundingBlocks[10][10] = dungeonMap[manXNegTen + 10][manYNegTen + 10];
		
			}
	
	
	
	
	/**
	 * Writes a block code into a dungeonMap cell. When the cell lies within 10 of the player on
	 * both axes it also writes the window, so the next frame sees the change without a full copy.
	 * Example: manX 50 and spotX 45 give window column 5, while spotX 39 gives -1 and only the map
	 * changes.
	 */
	public static void updateSpotWithDungeonMapLocation(int item, int spotX, int spotY){
		
		dungeonMap [spotX][spotY] = item;
		
		int spotXX = spotX - (manX - 10);
		int spotYY = spotY - (manY - 10);

		if (spotXX > -1 && spotXX < 21 && spotYY > -1 && spotYY < 21){
			surroundingBlocks [spotXX][spotYY] = item;
		}

	}
	
/**
 * Same as updateSpotWithDungeonMapLocation, but addressed by window index, so spotX 10 means manX.
 * The range check guards only the window write; the map write happens for any index.
 */
public static void updateSpotWithSurroundingBlockLocation(int item, int spotX, int spotY){
		
		dungeonMap [manX + spotX - 10][manY + spotY - 10] = item;
		
		if (spotX > -1 && spotX < 21 && spotY > -1 && spotY < 21){
			surroundingBlocks [spotX][spotY] = item;
		}

	}
	
	/**
	 * Marks as open (code 5) every door on the current level whose percentDoorOpen is non-zero.
	 * Door slots start at 1, and the list ends at the first percentDoorOpen of -1, so that end
	 * marker must be present.
	 */
	public static void loadDoorChanges (){

		for (int count = 1; WorldController.percentDoorOpen [count] != -1; count ++){

			if (WorldController.percentDoorOpen [count] != 0 && WorldController.doorLevel [count] == WorldController.currentLevel){
				dungeonMap [WorldController.doorLocationX [count]][WorldController.doorLocationY [count]] = 5; // 5 is open door
			}
		}
	}
	
	/**
	 * Writes the type code of each living current-level monster into its map cell, replacing the
	 * block that was there. Slots start at 1, and the scan stops at the first monsterLevel below
	 * 0.
	 */
	public static void updateMonsterMovesAndSurroundingBlocks (){

		int count = 1;
		
		while (WorldController.monsterLevel [count] > -1){

			if (WorldController.monsterLevel [count] == WorldController.currentLevel && WorldController.monsterAlive [count] == true){
				updateSpotWithDungeonMapLocation(WorldController.monsterType [count], WorldController.monsterX [count], WorldController.monsterY [count]);
			}
			count ++;
		}				
	}
	
	/**
	 * Replays recorded changes for the current level in the order they were recorded, so a later
	 * change to the same cell wins. Counts over 200 wrap round the 201 slots, so only the changes
	 * since the last wrap are replayed, e.g. 203 replays indices 0 to 1.
	 */
	public static void loadMiscChanges (){

		if (changesNumOf > 200){thischangesNumOf = changesNumOf % 201;
		} else {thischangesNumOf = changesNumOf;}

		for (int count = 0; count < thischangesNumOf; count ++){
			// Changes recorded on other levels stay in the ring and are replayed when their own
			// level loads.
			if (changesLevel [count] == WorldController.currentLevel){
				// This goes through updateSpotWithDungeonMapLocation, so a changed cell near the
				// player is also written into the window.
				updateSpotWithDungeonMapLocation(changesChangeTo [count], changesX [count], changesY [count]);
			}
		}
	}
	
	/**
	 * Appends at an index derived from changesNumOf. Up to 200 the index is the count itself, so
	 * 200 writes the last slot. Past that it wraps round the 201 slots, e.g. 203 writes index 2.
	 */
	public static void setMiscChanges (int x, int y, int changeTo){
		
		if (changesNumOf > 200){thischangesNumOf = changesNumOf % 201;
		} else {thischangesNumOf = changesNumOf;}
		changesX [thischangesNumOf] = x;
		changesY [thischangesNumOf] = y;
		changesChangeTo [thischangesNumOf] = changeTo;
		// Each change is stored with the current level, so loadMiscChanges replays it only on that
		// level.
		changesLevel [thischangesNumOf] = WorldController.currentLevel;
		// The count is incremented after the write, so the next change goes to the following slot.
		changesNumOf++;
	}
	
	/**
	 * Level image colours for each kind of block. levelLoader tests a pixel against them one by
	 * one in a fixed chain, so two kinds sharing a colour would always resolve to the one tested
	 * first.
	 */
	public static enum BLOCK_TYPE {
		HANDPRINT(200, 10, 10), STAIRSDOWN(101, 255, 58), STAIRSUP(101, 255, 49), CORNER(127, 117, 51), DOOR(255, 200, 0), FLOOR(200, 200, 255), WALL(128, 128, 128), FOUNTAIN(255, 86, 179), BUTTON(71, 0, 0),
		EMPTY(0, 0, 0), WATERSKIN(255, 79, 10), PRESSUREPLATE(255, 3, 8), PIT(255, 150, 54), CEILINGPIT(255, 150,55), WALLMOSS(255, 150, 56), WALLCLAWMARKS(255, 150, 57), WALLMARKS(255, 150, 58),
		LEATHERARMOR(50, 255, 166), LEATHERSHIELD(51, 255, 166), LEATHERBRACERS(52, 255, 166), LEATHERGREAVES(53, 255, 166),
		WARRIORCHAINMAIL(54, 255, 166), WARRIORSHIELD(55, 255, 166), WARRIORGAUNTLETS(56, 255, 166), WARRIORHELMET(57, 255, 166), WARRIORBRACERS(58, 255, 166), WARRIORGREAVES(59, 255, 166), WARRIORBOOTS(60, 255, 166),
		DRAGONBREASTPLATE(61, 255, 166), DRAGONSHIELD(62, 255, 166), DRAGONGAUNTLETS(63, 255, 166), DRAGONHELMET(64, 255, 166), DRAGONBRACERS(65, 255, 166), DRAGONGREAVES(66, 255, 166), DRAGONBOOTS(67, 255, 166),
		SMALLROCK(68, 255, 166), LARGEROCK(69, 255, 166), MOLDYBONE(70, 255, 166), APPLE(71, 255, 166), DRAGONSTEAK(72, 255, 166), BISCUIT(73, 255, 166), RABBITTAIL(74, 255, 166), REDCRYSTAL(75, 255, 166), BLACKCRYSTAL(76, 255, 166), GOLDCRYSTAL(77, 255, 166), BROKENCUP(78, 255, 166), LEATHERSHOE(79, 255, 166), TORCH(79, 252, 166), WATERFLASK(79, 253, 166), MANAFLASK(79, 254, 166), 
		SMALLSWORD(80, 255, 166), BROADSWORD(81, 255, 166), DRAGONSWORD(82, 255, 166), 
		SPIRITKEY(83, 255, 166), SILVERKEY(84, 255, 166),  DRAGONKEY(85, 255, 166), SHADOWKEY(86, 255, 166), ETHEREALKEY(87, 255, 166), 
		WALKTHROUGHWALL(128, 80, 128),EYE(255, 4, 8),DUNGEONSECRETAREA(49,48,49),;
		
		private int color;
		
		private BLOCK_TYPE(int r, int g, int b) {
			// Packs the colour as RGBA8888 with alpha fixed at 255, the layout that
			// Pixmap.getPixel returns. For example, FLOOR (200, 200, 255) becomes 0xC8C8FFFF.
			color = r << 24 | g << 16 | b << 8 | 0xff;
		}

		public boolean sameColor(int color) {
			// An exact match, so a pixel with alpha below 255 or with any channel off by one
			// matches nothing and is logged as unknown.
			return this.color == color;
		}
		
		public int getColor() {
			return color;
		}
	}

	/**
	 * Rebuilds the whole level from an internal image file, with pixel (x, y) becoming
	 * dungeonMap[x][y]; an image larger than 101 by 101 would index past the arrays. Cells outside
	 * a smaller image keep their previous values. After the pixels, saved door, misc and monster
	 * changes are applied in that order, each writing over the one before. The window is copied
	 * last, so it reflects all of them.
	 */
	public void levelLoader(String filename) {

		// initiate the objects
		// displayObject must be set before any render, because dispObject draws through it.
		displayObject = new DisplayObject();

		// load image file that represents the level data
		Pixmap pixmapMapDungeon = new Pixmap(Gdx.files.internal(filename));

		// scan pixels from top-left to bottom-right
		for (int pixelY = 0; pixelY < pixmapMapDungeon.getHeight(); pixelY++) {
			for (int pixelX = 0; pixelX < pixmapMapDungeon.getWidth(); pixelX++) {
				
				// Every cell and flag is reset before the colour match, so a flag set by an
				// earlier level does not carry over into this one.
				dungeonMap [pixelX][pixelY] = 0;
				dungeonMapForPressureplates [pixelX][pixelY] = false;
				dungeonMapForPits [pixelX][pixelY] = false;
				dungeonMapForCeilingPits [pixelX][pixelY] = false;
				
				dungeonMapForWallMoss [pixelX][pixelY] = false;
				dungeonMapForWallClawMarks [pixelX][pixelY] = false;
				dungeonMapForWallMarks [pixelX][pixelY] = false;
				dungeonSecretArea[pixelX][pixelY] = false;
				// get color of current pixel as 32-bit RGBA value
				int currentPixelDungeon = pixmapMapDungeon.getPixel(pixelX, pixelY);
				// find matching color value to identify block type at (x,y)

				// empty space
				if (BLOCK_TYPE.EMPTY.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 0;

					// wall
				} else if (BLOCK_TYPE.WALL.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 1;
					// Floor
				} else if (BLOCK_TYPE.FLOOR.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 2;
					// corner
				} else if (BLOCK_TYPE.CORNER.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 3;
					// door
				} else if (BLOCK_TYPE.DOOR.sameColor(currentPixelDungeon)) {
					// Doors load as closed (4). The image never produces code 5; loadDoorChanges
					// writes it for doors that are already open.
					dungeonMap [pixelX][pixelY] = 4;
					// stairsdown
				} else if (BLOCK_TYPE.STAIRSDOWN.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 6;
					// stairup
				} else if (BLOCK_TYPE.STAIRSUP.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 7;
					// fountain
				} else if (BLOCK_TYPE.FOUNTAIN.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 8;
				} else if (BLOCK_TYPE.WATERSKIN.sameColor(currentPixelDungeon)) {
					// 9 is the only code below 11 that saveMiscItem accepts, so the waterskin
					// draws as an item.
					dungeonMap [pixelX][pixelY] = 9;
					//HandPrint
				} else if (BLOCK_TYPE.HANDPRINT.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 10;
					// LEATHERARMOR
				} else if (BLOCK_TYPE.LEATHERARMOR.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 11;
					// LEATHERSHIELD
				} else if (BLOCK_TYPE.LEATHERSHIELD.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 12;
					// LEATHERBRACERS
				} else if (BLOCK_TYPE.LEATHERBRACERS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 13;
					// LEATHERGREAVES
				} else if (BLOCK_TYPE.LEATHERGREAVES.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 14;
					// WARRIORCHAINMAIL
				} else if (BLOCK_TYPE.WARRIORCHAINMAIL.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 15;
					// WARRIORSHIELD
				} else if (BLOCK_TYPE.WARRIORSHIELD.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 16;
					// WARRIORGAUNTLETS
				} else if (BLOCK_TYPE.WARRIORGAUNTLETS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 17;
					// WARRIORHELMET
				} else if (BLOCK_TYPE.WARRIORHELMET.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 18;
					// WARRIORBRACERS
				} else if (BLOCK_TYPE.WARRIORBRACERS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 19;
					// WARRIORGREAVES
				} else if (BLOCK_TYPE.WARRIORGREAVES.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 20;
					// WARRIORBOOTS
				} else if (BLOCK_TYPE.WARRIORBOOTS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 21;
					// DRAGONBREASTPLATE
				} else if (BLOCK_TYPE.DRAGONBREASTPLATE.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 22;
					// DRAGONSHIELD
				} else if (BLOCK_TYPE.DRAGONSHIELD.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 23;
					// DRAGONGAUNTLETS
				} else if (BLOCK_TYPE.DRAGONGAUNTLETS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 24;
					// DRAGONHELMET
				} else if (BLOCK_TYPE.DRAGONHELMET.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 25;
					// DRAGONBRACERS
				} else if (BLOCK_TYPE.DRAGONBRACERS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 26;
					// DRAGONGREAVES
				} else if (BLOCK_TYPE.DRAGONGREAVES.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 27;
					// DRAGONBOOTS
				} else if (BLOCK_TYPE.DRAGONBOOTS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 28;
					// SMALLROCK
				} else if (BLOCK_TYPE.SMALLROCK.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 29;
					// LARGEROCK
				} else if (BLOCK_TYPE.LARGEROCK.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 30;
					// MOLDYBONE
				} else if (BLOCK_TYPE.MOLDYBONE.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 31;
					// APPLE
				} else if (BLOCK_TYPE.APPLE.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 32;
					// DRAGONSTEAK
				} else if (BLOCK_TYPE.DRAGONSTEAK.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 33;
					// BISCUIT
				} else if (BLOCK_TYPE.BISCUIT.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 34;
					// RABBITTAIL
				} else if (BLOCK_TYPE.RABBITTAIL.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 35;
					// REDCRYSTAL
				} else if (BLOCK_TYPE.REDCRYSTAL.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 36;
					// BLACKCRYSTAL
				} else if (BLOCK_TYPE.BLACKCRYSTAL.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 37;
					// GOLDCRYSTAL
				} else if (BLOCK_TYPE.GOLDCRYSTAL.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 38;
					// BROKENCUP
				} else if (BLOCK_TYPE.BROKENCUP.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 39;
					// LEATHERSHOE
				} else if (BLOCK_TYPE.LEATHERSHOE.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 40;
					// SMALLSWORD
				} else if (BLOCK_TYPE.SMALLSWORD.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 41;
					// BROADSWORD
				} else if (BLOCK_TYPE.BROADSWORD.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 42;
					// DRAGONSWORD
				} else if (BLOCK_TYPE.DRAGONSWORD.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 43;
					// SPIRITKEY
				} else if (BLOCK_TYPE.SPIRITKEY.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 44;
					// SILVERKEY
				} else if (BLOCK_TYPE.SILVERKEY.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 45;
					// DRAGONKEY
				} else if (BLOCK_TYPE.DRAGONKEY.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 46;
					// WALKTHROUGHWALL
				} else if (BLOCK_TYPE.WALKTHROUGHWALL.sameColor(currentPixelDungeon)) {
					// The image never produces codes 47 to 59. The draw code reads 47 to 53 as
					// monsters, the fireball and floor under monsters.
					dungeonMap [pixelX][pixelY] = 60;
					// BUTTON
				} else if (BLOCK_TYPE.BUTTON.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 61;
					// EYE
				} else if (BLOCK_TYPE.EYE.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 62;
					// SHADOWKEY
				} else if (BLOCK_TYPE.SHADOWKEY.sameColor(currentPixelDungeon)) {
					// Codes 63 to 67 fall in the second range of saveMiscItem, so these keys,
					// flasks and the torch draw as items.
					dungeonMap [pixelX][pixelY] = 63;
					// ETHEREALKEY
				} else if (BLOCK_TYPE.ETHEREALKEY.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 64;
					// WATERFLASK
				} else if (BLOCK_TYPE.WATERFLASK.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 65;
					// MANAFLASK
				} else if (BLOCK_TYPE.MANAFLASK.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 66;
					// TORCH
				} else if (BLOCK_TYPE.TORCH.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 67;
					// PRESSUREPLATE
				} else if (BLOCK_TYPE.PRESSUREPLATE.sameColor(currentPixelDungeon)) {
					// Pressure plates, pits, ceiling pits and secret areas load as ordinary floor
					// (2) plus a flag. The floor logic draws them, and the flag marks the variant.
					dungeonMap [pixelX][pixelY] = 2;
					dungeonMapForPressureplates [pixelX][pixelY] = true;
					// PIT
				} else if (BLOCK_TYPE.PIT.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 2;
					dungeonMapForPits [pixelX][pixelY] = true;
				} else if (BLOCK_TYPE.CEILINGPIT.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 2;
					dungeonMapForCeilingPits [pixelX][pixelY] = true;
				} else if (BLOCK_TYPE.WALLMOSS.sameColor(currentPixelDungeon)) {
					// Moss, claw marks and marks load as ordinary wall (1) plus a flag.
					dungeonMap [pixelX][pixelY] = 1;
					dungeonMapForWallMoss [pixelX][pixelY] = true;
				} else if (BLOCK_TYPE.WALLCLAWMARKS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 1;
					dungeonMapForWallClawMarks [pixelX][pixelY] = true;
				} else if (BLOCK_TYPE.WALLMARKS.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 1;
					dungeonMapForWallMarks [pixelX][pixelY] = true;
				} else if (BLOCK_TYPE.DUNGEONSECRETAREA.sameColor(currentPixelDungeon)) {
					dungeonMap [pixelX][pixelY] = 2;
					dungeonSecretArea [pixelX][pixelY] = true;
				} else {
					// An unknown colour becomes empty (0) and is logged with its four channels,
					// unpacked from the RGBA8888 value.
					dungeonMap [pixelX][pixelY] = 0;
					int r = 0xff & (currentPixelDungeon >>> 24); // red color
																	// channel
					int g = 0xff & (currentPixelDungeon >>> 16); // green color
																	// channel
					int b = 0xff & (currentPixelDungeon >>> 8); // blue color
																// channel
					int a = 0xff & currentPixelDungeon; // alpha channel
					Gdx.app.error(TAG,
							"Unknown object at x<" + pixelX + "> y<" + pixelY
									+ ">: r<" + r + "> g<" + g + "> b<" + b
									+ "> a<" + a + ">");
				}
			}
		}
		// free memory
		pixmapMapDungeon.dispose();
		// Door and misc changes go before monsters, so a monster's type code is written over any
		// changed cell it stands on.
		loadDoorChanges ();
		loadMiscChanges ();
		updateMonsterMovesAndSurroundingBlocks ();
		// The window is copied last, once the map holds every change.
		getSurroundingBlocks ();

	}

	
}
