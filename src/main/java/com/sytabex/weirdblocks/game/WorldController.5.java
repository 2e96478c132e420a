package com.sytabex.weirdblocks.game;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;
import com.sytabex.weirdblocks.CanyonBunnyMain;

import java.util.Calendar;

/**
 * Holds game state in static fields, shared by every instance and by other classes.
 */
public class WorldController extends InputAdapter implements Disposable {
	
	// where the man lands after falling into a pit
	public static int droppingToX;
	public static int droppingToY;
	
	// player needs
	public static float foodLevelCountDown;
	public static float healthLevel;
	public static float sleepLevelCountDown;
	public static float waterLevelCountDown;
	
	// inventory
	public static String storedItem1;
	public static String storedItem10;
	public static String storedItem2;
	public static String storedItem3;
	public static String storedItem4;
	public static String storedItem5;
	public static String storedItem6;
	public static String storedItem7;
	public static String storedItem8;
	public static String storedItem9;
	
	// ads
	public static boolean displayInterstitialAds = true;
	public static long safeTimeToShowInterstitialAd = 0L;
	
	public static int currentLevel = 1;
	public static boolean displayMessage = false;
	public static String displayMessageMessage = "ADD MESSAGE";
	public static boolean fadeOutActive = false;
	public static boolean protectionSpellAcive = false;
	public static float protectionSpellTimer = 0.0f;
	public static boolean imXZooming = false;
	public static boolean imYZooming = false;
	public static boolean moveFlipFlop = false;
	public boolean panActive = false;
	public boolean fadeInActive = false;
	
	// monster array values
	public static int[] monsterLeaves = new int[90];
	public static boolean[] monsterAlive = new boolean[90];
	public static int[] monsterX = new int[90];
	public static int[] monsterY = new int[90];
	public static int[] monsterMovingToX = new int[90];
	public static int[] monsterMovingToY = new int[90];	
	public static float[] monsterHealth = new float[90];			
	public static long[] monsterHurtRedStart = new long[90];	
	
	// a monster died on one of these pressure plates
	public static boolean monsterDiedOnPPAt6630 = false;
	public static boolean monsterDiedOnPPAt4450 = false;
		
	// initial movment
	public static float startOfAndXRec = 0.0f;
	public static float startOfAndYRec = 0.0f;
	
	// set when the man bumps into a wall
	public static boolean skullAndCrossbonesTimer = false;
	
	public static Boolean useDisplayTextAtLineTimer = false;
	public static float DisplayTextAtLineTimerTime = 1f;
	
	////////////////////////
	// timed methods
	////////////////////////
	
	// for protection spells
	public static float protectionSpellValue = 1.0f;
	
	/**
	 * The caller must decide when the spell is active. Every call until the timer passes 15 keeps
	 * the multiplier at 0.3; the next call resets it.
	 */
	public void protectionSpell(float deltaTime) {
		// the spell lasts 15 seconds, damage is reduced while it is active
		if (protectionSpellTimer > 15.0f) {
			protectionSpellTimer = 0.0f;
			protectionSpellAcive = false;
			protectionSpellValue = 1.0f;
		} else {
			protectionSpellTimer = protectionSpellTimer + (deltaTime * 1.0f);
			protectionSpellValue = 0.3f;
		}
	}
	
	/**
	 * The hurt time is stamped on every call, even when the monster survives. A health of exactly
	 * 0 still counts as alive.
	 */
	public static boolean checkIfMonsterAlive(int monster) {
		monsterHurtRedStart[monster] = Calendar.getInstance().getTimeInMillis();
		boolean monsterNotDead = true;
		if (monsterHealth[monster] < 0) {
			monsterNotDead = false;
			monsterAlive[monster] = false;
			Level.updateSpotWithDungeonMapLocation(2, monsterMovingToX[monster], monsterMovingToY[monster]);
			Level.updateSpotWithDungeonMapLocation(2, monsterX[monster], monsterY[monster]);
			monsterLeavesStuff(monster);
			checkAndDisplayIfItemIsInFront();
			// The plate flags are set before the pressure plate check so that check sees them. The
			// monster moves to (1,1) only afterwards, because the item drop and plate check read
			// its position.
			if ((monsterX[monster] == 66) && (monsterY[monster] == 30)) {
				monsterDiedOnPPAt6630 = true;
			} else if ((monsterX[monster] == 44) && (monsterY[monster] == 50)) {
				monsterDiedOnPPAt4450 = true;
			}
			checkAndTakeActionIfOnOffPressurePlate();
			monsterX[monster] = 1;
			monsterY[monster] = 1;
		}
		return monsterNotDead;
	}
	
	/**
	 * First tries the cell one step toward the man, diagonals included, then the four side cells.
	 * Returns false only when storeItem accepted the item, or the item was outside 44..64. The
	 * monster must not sit on the map edge, or the side lookups leave the array.
	 */
	public static boolean monsterLeavesStuff(int monster) {
		boolean itemNeedsSpot = true;
		int monsterWillGoToX;
		if (Level.manX > monsterX[monster]) {
			monsterWillGoToX = monsterX[monster] + 1;
		} else if (Level.manX < monsterX[monster]) {
			monsterWillGoToX = monsterX[monster] - 1;
		} else {
			monsterWillGoToX = monsterX[monster];
		}
		int monsterWillGoToY;
		if (Level.manY > monsterY[monster]) {
			monsterWillGoToY = monsterY[monster] + 1; 
		} else if (Level.manY < monsterY[monster]) {
			monsterWillGoToY = monsterY[monster] - 1;
		} else {
			monsterWillGoToY = monsterY[monster];
		}
		if (Level.dungeonMap[monsterWillGoToX][monsterWillGoToY] == 0) {
			Level.updateSpotWithDungeonMapLocation(monsterLeaves[monster], monsterWillGoToX, monsterWillGoToY);	
		} else if (Level.dungeonMap[monsterX[monster] + 1][monsterY[monster]] == 0) {
			Level.updateSpotWithDungeonMapLocation(monsterLeaves[monster], monsterX[monster] + 1, monsterY[monster]);
		} else if (Level.dungeonMap[monsterX[monster] - 1][monsterY[monster]] == 0) {
			Level.updateSpotWithDungeonMapLocation(monsterLeaves[monster], monsterX[monster] - 1, monsterY[monster]);
		} else if (Level.dungeonMap[monsterX[monster]][monsterY[monster] + 1] == 0) {
			Level.updateSpotWithDungeonMapLocation(monsterLeaves[monster], monsterX[monster], monsterY[monster] + 1);
		} else if (Level.dungeonMap[monsterX[monster]][monsterY[monster] - 1] == 0) {
			Level.updateSpotWithDungeonMapLocation(monsterLeaves[monster], monsterX[monster], monsterY[monster] - 1);
		} else {
			// no free spot around the monster, put the item straight into the inventory;
			// if it is full, replace the first slot not holding one of the kept items
			if ((monsterLeaves[monster] > 43) && (monsterLeaves[monster] < 65)) {
				String itemName = convertItemNumToItem(monsterLeaves[monster]);
				if (!storeItem(itemName)) {
					int iNum = convertItemToItemNum(storedItem1);
					if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
						iNum = convertItemToItemNum(storedItem2);
						if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
							iNum = convertItemToItemNum(storedItem3);
							if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
								iNum = convertItemToItemNum(storedItem4);
								if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
									iNum = convertItemToItemNum(storedItem5);
									if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
										iNum = convertItemToItemNum(storedItem6);
										if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
											iNum = convertItemToItemNum(storedItem7);
											if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
												iNum = convertItemToItemNum(storedItem8);
												if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
													iNum = convertItemToItemNum(storedItem9);
													if ((iNum == 44) || (iNum == 45) || (iNum == 46) || (iNum == 63) || (iNum == 64)) {
														storedItem10 = itemName;
													} else {
														storedItem9 = itemName;
													}
												} else {
													storedItem8 = itemName;
												}
											} else {
												storedItem7 = itemName;
											}
										} else {
											storedItem6 = itemName;
										}
									} else {
										storedItem5 = itemName;
									}
								} else {
									storedItem4 = itemName;
								}
							} else {
								storedItem3 = itemName;
							}
						} else {
							storedItem2 = itemName;
						}
					} else {
						storedItem1 = itemName;
					}
				} else {
					itemNeedsSpot = false;
				}
			} else {
				// The result of storeItem is ignored here, so an item it rejects is neither stored
				// nor placed.
				storeItem(convertItemNumToItem(monsterLeaves[monster]));
				itemNeedsSpot = false;
			}
		}
		return itemNeedsSpot;
	}
	
	public void adjustHealthLevel() {
		// health can't be more than twice the lowest of food, water and sleep
		if (healthLevel > (foodLevelCountDown * 2)) {
			healthLevel = (foodLevelCountDown * 2);
		}
		if (healthLevel > (waterLevelCountDown * 2)) {
			healthLevel = (waterLevelCountDown * 2);
		}
		if (healthLevel > (sleepLevelCountDown * 2)) {
			healthLevel = (sleepLevelCountDown * 2);
		}
		if (healthLevel > 100) {
			healthLevel = 100;
		}
	}
	
	public static void displayTextWithScroll(String theMessage, int lineNum, float textDispayTime) {
		// hide the sword and magic buttons while the text is shown
		displaySwordButton(false);
		displayMagicButton(false);

		
		// Line numbers outside 1 to 12 set no text, but the timer and display still start.
		switch (lineNum) {
			case 1:
				WorldRenderer.text1LineText = theMessage;
				break;
			case 2:
				WorldRenderer.text2LineText = theMessage;
				break;
			case 3:
				WorldRenderer.text3LineText = theMessage;
				break;
			case 4:
				WorldRenderer.text4LineText = theMessage;
				break;
			case 5:
				WorldRenderer.text5LineText = theMessage;
				break;
			case 6:
				WorldRenderer.text6LineText = theMessage;
				break;
			case 7:
				WorldRenderer.text7LineText = theMessage;
				break;
			case 8:
				WorldRenderer.text8LineText = theMessage;
				break;
			case 9:
				WorldRenderer.text9LineText = theMessage;
				break;
			case 10:
				WorldRenderer.text10LineText = theMessage;
				break;
			case 11:
				WorldRenderer.text11LineText = theMessage;
				break;
			case 12:
				WorldRenderer.text12LineText = theMessage;
				break;								
			default:
				break;
		}
		// Once this timer time is 0 it stays 0, and the passed display time is ignored.
		if (DisplayTextAtLineTimerTime != 0f) {
			DisplayTextAtLineTimerTime = textDispayTime;
		}
		useDisplayTextAtLineTimer = true;		
		WorldRenderer.displayTextAtLine = true;		
	}
	
	// MOVING CONDITIONS AND TEST
	
	public static int getClosestStepForMan(int man, float and) {
		// An offset beyond ±1 snaps to the next two-cell step. With man 10 and an offset of 1.3
		// the step is 12; an offset of exactly 1 stays at 10.
		if (and > 1.0f) {
			man = man + 2;
		} else if (and < -1.0f) {
			man = man - 2;
		}
		return man;
	}
	
	public static int go = -1;

	public static void goingDown() {
		// reset the changed spots of the dungeon
		Level.changesNumOf = 0;
		// setup the next level
		initLevel(1, 0);
		go = -1;
	}

	public static boolean testSpotForManMove(int spotX, int spotY) {
		boolean canGoOnThisSpot = false;
		if (Level.dungeonMap[spotX][spotY] == 2) {
			// it's a floor, check for doors in the way
			int middleOfXIsX = ((Level.manX + spotX) / 2);
			int middleOfYIsY = ((Level.manY + spotY) / 2);
			// Steps are two cells, so the midpoint is the cell being passed over. From (10,10) to
			// (12,10) it checks (11,10). A diagonal to (12,12) checks both corners, (11,12) and
			// (12,11).
			if ((middleOfXIsX == spotX) || (middleOfYIsY == spotY)) {
				if (!testForDoorInTheWayHere(middleOfXIsX, middleOfYIsY)) {
					canGoOnThisSpot = true;
				}
			} else {
				if (!testForDoorInTheWayHere(middleOfXIsX, spotY)) {
					if (!testForDoorInTheWayHere(spotX, middleOfYIsY)) {
						canGoOnThisSpot = true;
					}						
				}
			}
		}
		return canGoOnThisSpot;
	}
	
	public static Boolean testForDoorInTheWayHere(int x, int y) {
		boolean ynHere = false;
		if (Level.dungeonMap[x][y] == 4) {
			// a closed door is always in the way
			ynHere = true;
		} else if (Level.dungeonMap[x][y] == 5) {
			// a moving door is in the way until it is mostly open
			if (percentDoorOpen[getDoorNum(x, y)] < 0.85f) {
				ynHere = true;
			}
		}
		return ynHere;
	}

	public static void resetGo() {
		go = -1;
		moveFlipFlop = false;
		startOfAndXRec = 0.0f;
		startOfAndYRec = 0.0f;
	}

	public void makeTheMoveOrBump() {
		// The target is tested before the man moves. Afterwards getSurroundingBlocks runs after
		// every map change, and resetGo runs last.
		if (testSpotForManMove(getClosestStepForMan(Level.manX, Level.andManX), getClosestStepForMan(Level.manY, Level.andManY))) {
			Level.manX = getClosestStepForMan(Level.manX, Level.andManX);
			Level.manY = getClosestStepForMan(Level.manY, Level.andManY);
			checkAndDisplayIfItemIsInFront();
			checkIfEyeSeesYou();
			checkForTwistsAndTurns();
			checkAndTakeActionIfOnOffPressurePlate();						
			checkForPit();
			doorToggleForPessureplate(Level.manX, Level.manY);
			Level.getSurroundingBlocks();
			resetGo();
		} else {
			// The bump reaction reads the facing cell, not the step target.
			int spotType = Level.dungeonMap[getFacingX()][getFacingY()];
			if (spotType == 6) {  // stairs!
				goingDown();
			} else if (spotType == 7) {  // locked!
				displayMessageMessage = getCorrectTextForLanguage("Not Allowed");
				displayMessage = true;
				doAllBumpWallActions();
			} else {
				// or hurt ourself on the wall
				doAllBumpWallActions();
			}
		}
		// the panning thing, reset these values
		Level.andManX = 0;
		Level.andManY = 0;
		panActive = false;
	}
	
	public static void checkAndDisplayIfItemIsInFront() {
		int dispItem = Level.dungeonMap[getXSpotAheadOne(Level.manX, getDirectionManFacing())][getYSpotAheadOne(Level.manY, getDirectionManFacing())];
		if (Level.dungeonMap[getXSpotAheadOne(Level.manX, getDirectionManFacing())][getYSpotAheadOne(Level.manY, getDirectionManFacing())] != 0) {
			if (!displayMessage) {
				// A message already on screen is never replaced, and cells of 0 or "Empty" show
				// nothing.
				if (!convertItemNumToItem(dispItem).equals("Empty")) {
					displayMessageMessage = " " + getCorrectTextForLanguage(convertItemNumToItem(dispItem));
					displayMessage = true;
				}
			}
		}
	}
	
	// perform all movements and action
		
	public static boolean checkForPit() {
		// Only the pit at (70, 52) on level 6 has a landing spot. Every other pit clears
		// droppingTo to 0 and returns false, which fall() turns into death.
		if (Level.dungeonMapForPits[Level.manX][Level.manY]) {
				displayMessageMessage = getCorrectTextForLanguage("You Have Fallen Into a Pit");
				displayMessage = true;
				fadeOutActive = true;
				switch (currentLevel) {
					case 6:
						if ((Level.manX == 70) && (Level.manY == 52)) {
							droppingToX = 76;
							droppingToY = 18;
							interstitialAdMe();
							return true;
						}
						break;
					default:
						break;
				}
				droppingToX = 0;
				droppingToY = 0;
				return false;
		}
		return false;
	}

	public void fall(float deltaTime) {
		float speedOfFall = (deltaTime * 1.0f);
		if (fadeOutActive) {
			falling(speedOfFall);
			if (Level.mid > 1.5f) {
				// A droppingToX of 0 means the pit has no landing spot, so the fall kills the man;
				// a landing spot in column 0 would be treated the same way.
				if (droppingToX != 0) {
					fadeOutActive = false;
					fadeInActive = true;
					Level.mid = -0.5f;
				} else {
					// kill the man, dead!
					mandie();
					fadeOutActive = false;
					fadeInActive = false;
					// drop health below zero
					healthLevel = healthLevel + (-101);
					// turn off the auto move
					WorldRenderer.disableTouchMovement = false;
					Level.mid = 0.5f;
				}
			}
		} else {
			landing(speedOfFall);
			if (Level.mid > 0.5f) {
				manpain();
				fadeOutActive = false;
				fadeInActive = false;
				// turn off the auto move
				WorldRenderer.disableTouchMovement = false;
				Level.mid = 0.5f;
				// Costs 15 health, or 4.5 with the protection spell (15 × 0.3).
				healthLevel = healthLevel + ((-15) * protectionSpellValue);
			}			
		}
	}
	
	public void falling(float amount) {
		// Rates are per second of deltaTime, and the thresholds are checked from the lowest up.
		if (Level.mid < 0.52) {  // slow at first
			Level.mid = Level.mid + (0.2f * amount);  
		} else if (Level.mid < 0.53) { // and speeds up
			Level.mid = Level.mid + (0.4f * amount);  
		} else if (Level.mid < 0.54) { // and speeds up
			Level.mid = Level.mid + (0.8f * amount);  
		} else if (Level.mid < 0.56) { // and speeds up
			Level.mid = Level.mid + (1f * amount);  
		} else if (Level.mid < 0.60) { // and speeds up
			Level.mid = Level.mid + (1.5f * amount);  
		} else {
			Level.mid = Level.mid + (2.6f * amount);  
		}
	}
	
	public void landing(float amount) {
		// Only the first landing frame moves the man. Later frames find manX already equal and
		// only advance mid.
		if (Level.manX != droppingToX) {
			Level.manX = droppingToX;
			Level.manY = droppingToY;
			Level.getSurroundingBlocks();
		}
		Level.mid = Level.mid + (2.6f * amount);  
	}

	public static void doAllBumpWallActions() {
		bumpWall();
		// Costs 1.5 health, or 0.45 with the protection spell. go counts the bumps since the last
		// resetGo.
		healthLevel = healthLevel + ((-1.5f) * protectionSpellValue); 
		skullAndCrossbonesTimer = true;
		go = go + 1;
	}
	
	public void pressureplateZoom(float deltaTime, int direction) {
		// slide the man two spots in the given direction
		float speedOfZoom = 5f;
		// The click sounds only at the start, while both offsets are still zero.
		if ((Level.andManX == 0f) && (Level.andManY == 0f)) {
			click(0.5f);
		}
		// Direction 1 is -X, 2 is -Y, 3 is +X, and any other value is +Y. At 5 units per second a
		// 2-cell slide takes about 0.4 s. The cell changes on the frame after the offset passes 2.
		if (direction == 1) {
			if (Level.andManX < -2f) {
				Level.andManX = 0f;
				Level.manX = (int)(Level.manX - 2f);
				Level.getSurroundingBlocks();
			} else {
				Level.andManX = Level.andManX - (deltaTime * speedOfZoom);
				imXZooming = true;
			}
		} else if (direction == 2) {
			if (Level.andManY < -2f) {
				Level.andManY = 0f;
				Level.manY = (int)(Level.manY - 2f);
				Level.getSurroundingBlocks();
			} else {
				Level.andManY = Level.andManY - (deltaTime * speedOfZoom);
				imYZooming = true;
			}
		} else if (direction == 3) {
			if (Level.andManX > 2f) {
				Level.andManX = 0f;
				Level.manX = (int)(Level.manX + 2f);
				Level.getSurroundingBlocks();
			} else {
				Level.andManX = Level.andManX + (deltaTime * speedOfZoom);
				imXZooming = true;
			}					
		} else {
			if (Level.andManY > 2f) {
				Level.andManY = 0f;
				Level.manY = (int)(Level.manY + 2f);
				Level.getSurroundingBlocks();
			} else {
				Level.andManY = Level.andManY + (deltaTime * speedOfZoom);
				imYZooming = true;
			}
		}
	}
	
	// DOORS
	
	// percent open for each door, 0.0 to 1.0
	public static float[] percentDoorOpen = new float[40];
	
	/**
	 * These door arrays are parallel, indexed by door number 0 to 39.
	 */
	public static int[] doorLocationX = new int[40];
	public static int[] doorLocationY = new int[40];
	public static String[] doorKey = new String[40];

	public static boolean lookInToDoorsMoving = false;

	public static boolean[] doorIsGoingUp = new boolean[40];
	public static boolean[] doorIsGoingDown = new boolean[40];
	
	public boolean isItAPressurePlateDoor(int dr) {
		// doorKey[dr] must be non-null, or equals throws.
		if (doorKey[dr].equals("PP")) {
			return true;
		}
		return false;
	}
	
	public static void MakeDoorOpenOrClosed(int doorNumberToMove) {
		// only start a move when the door isn't already moving
		if ((!doorIsGoingUp[doorNumberToMove]) && (!doorIsGoingDown[doorNumberToMove])) {
			lookInToDoorsMoving = true;
			chainDoorWithVolumeForDistance(doorLocationX[doorNumberToMove], doorLocationY[doorNumberToMove]);
			// if it is closed open it, if it is open close it
			if (percentDoorOpen[doorNumberToMove] == 0) {
				doorIsGoingUp[doorNumberToMove] = true;
				// make the door a walkable door (5 on the map for opening doors)
				Level.dungeonMap[doorLocationX[doorNumberToMove]][doorLocationY[doorNumberToMove]] = 5;  
				Level.getSurroundingBlocks();
			} else {
				doorIsGoingDown[doorNumberToMove] = true;
			}
		}
	}
	
	public static void interstitialAdMe() {
		if (displayInterstitialAds) {
			long check = Calendar.getInstance().getTimeInMillis();
			// Shows at most one ad per 35 seconds. The first call always qualifies because the
			// start time is 0.
			if (safeTimeToShowInterstitialAd < check) {
				safeTimeToShowInterstitialAd = 35000 + check;
				CanyonBunnyMain.showInterstitialAd();
			}
		}
	}

}
