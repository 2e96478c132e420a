package com.sytabex.weirdblocks.game;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

import java.util.Calendar;

public class WorldController extends InputAdapter implements Disposable {

	public static int currentLevel = 1;
	public static boolean displayMessage = false;
	public static String displayMessageMessage = "ADD MESSAGE";
	public static boolean imXZooming = false;
	public static boolean imYZooming = false;
	/**
	 * Indexed by door number, so door numbers must stay below 40; door 0 is never used because 0
	 * means "no door".
	 */
	public static boolean[] doorLocked = new boolean[40];
	public static String[] doorKey = new String[40];
	public static int numOfSpells = 0;
	public static String spellName1;
	public static String spellName2;
	public static String spellName3;
	public static String spellName4;
	public static String spellName5;
	public static String spellName6;
	public static String spellName7;
	public static String spellName8;
	public static String spellName9;
	public static String spellName10;
	public static String storedItem1;
	public static String storedItem2;
	public static String storedItem3;
	public static String storedItem4;
	public static String storedItem5;
	public static String storedItem6;
	public static String storedItem7;
	public static String storedItem8;
	public static String storedItem9;
	public static String storedItem10;
	public static long recordedTimeTextScrollWasDismissed = 0;

	public void testAndDoPressureplateZoom(float deltaTime){
		imXZooming = false;
		imYZooming = false;
		// Both zoom flags are cleared on every call, so they stay set only while the plate zoom
		// runs this frame.
		if (Level.dungeonMapForPressureplates[Level.manX][Level.manY] == true){//if on pressureplate then face pressureplate(set direction to zooming)
			// Plates outside level 4, or outside this part of the map, are ignored here.
			if (currentLevel == 4 && Level.manX < 55 && Level.manY < 41){
				if (Level.manY == 14){
					if (Level.manX == 42){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 44){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 46){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 48){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 50){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 52){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 16){
					if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 18){
					if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 20){
					if (Level.manX == 24){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 26){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 28){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 30){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 32){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 34){
						pressureplateZoom(deltaTime, 4);
					} else if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 22){
					if (Level.manX == 24){
						pressureplateZoom(deltaTime, 2);
					} else if (Level.manX == 34){
						pressureplateZoom(deltaTime, 4);
					} else if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 24){
					if (Level.manX == 38){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 24){
						pressureplateZoom(deltaTime, 2);
					} else if (Level.manX == 40){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 42){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 44){
						pressureplateZoom(deltaTime, 4);
					} else if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 26){
					if (Level.manX == 20){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 22){
						pressureplateZoom(deltaTime, 3);
					} else if (Level.manX == 54){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 32){
					if (Level.manX == 20){
						pressureplateZoom(deltaTime, 1);
					} else if (Level.manX == 22){
						pressureplateZoom(deltaTime, 1);
					}
				} else if (Level.manY == 34){
					if (Level.manX == 32){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 36){
					if (Level.manX == 24){
						pressureplateZoom(deltaTime, 2);
					} else if (Level.manX == 32){
						pressureplateZoom(deltaTime, 4);
					} else if (Level.manX == 38){
						pressureplateZoom(deltaTime, 2);
					} else if (Level.manX == 44){
						pressureplateZoom(deltaTime, 4);
					}
				} else if (Level.manY == 38){
					if (Level.manX == 24){
						pressureplateZoom(deltaTime, 2);
					} else if (Level.manX == 32){
						pressureplateZoom(deltaTime, 4);
					} else if (Level.manX == 38){
						pressureplateZoom(deltaTime, 2);
					} else if (Level.manX == 40){
						pressureplateZoom(deltaTime, 1);
					} else if (Level.manX == 42){
						pressureplateZoom(deltaTime, 1);
					} else if (Level.manX == 44){
						pressureplateZoom(deltaTime, 1);
					}
				}
			}
		}
	}

	/**
	 * Returns 0 for any tile that opens no door, including the trap plates below.
	 */
	public int getDoorFromPressureplateLocation(int x, int y){
		if (Level.dungeonMapForPressureplates[x][y] == true){//only pressure plates map to doors or traps
			if (currentLevel == 4){
				if (x == 72 && y == 82){
					return getDoorNum(70,59);
				} else if (x == 70 && y == 84){
					return getDoorNum(68,65);
				} else if (x == 70 && y == 80){
					return getDoorNum(69,74);
				} else if (x == 58 && y == 84){
					return getDoorNum(70,59);
				} else if (x == 56 && y == 86){
					return getDoorNum(70,59);
				} else if (x == 60 && y == 82 || x == 66 && y == 84){
					// A fireball is not spawned on the tile the man stands on.
					if (Level.manX != 68 || Level.manY != 60){
						createFireballFromAndGoing(68,60,4,findAvailableFireballSlot(),20.0F);
					}
					if (Level.manX != 68 || Level.manY != 74){
						createFireballFromAndGoing(68,74,2,findAvailableFireballSlot(),20.0F);
					}
					spellWithVolumeForDistance(68,67);
					// Trap plates fire and return 0, so no door toggles afterwards.
					return 0;
				} else if (x == 58 && y == 76 || x == 60 && y == 78 || x == 64 && y == 82){
					if (Level.manX != 64 || Level.manY != 60){
						createFireballFromAndGoing(64,60,3,findAvailableFireballSlot(),20.0F);
					}
					if (Level.manX != 64 || Level.manY != 62){
						createFireballFromAndGoing(64,62,3,findAvailableFireballSlot(),20.0F);
					}
					if (Level.manX != 64 || Level.manY != 64){
						createFireballFromAndGoing(64,64,3,findAvailableFireballSlot(),20.0F);
					}
					spellWithVolumeForDistance(64,62);
					return 0;
				} else if (x == 62 && y == 80){
					return getDoorNum(69,74);
				} else if (x == 64 && y == 78){
					return getDoorNum(70,59);
				}
			}
		}
		return 0;
	}

	public void doorToggleForPessureplate(int xPP, int yPP){
		int door = getDoorFromPressureplateLocation (xPP, yPP);
		if (door != 0){
			MakeDoorOpenOrClosed (door);
		}
	}

	/**
	 * Tapping a door ignores plate-driven doors and respects locks; it never unlocks.
	 */
	public void doorToggle(int x, int y){
		int nextDoor = getDoorNum(x,y);
		if (nextDoor != 0){
			if (isItAPressurePlateDoor(nextDoor)){
				displayMessageMessage = getCorrectTextForLanguage("Try Something Different");
				displayMessage = true;
			} else {
				if (doorLocked[nextDoor]){
					// The worthy door opens only on level 4, once the doors at (70,35), (67,38)
					// and (70,55) are all unlocked.
					if (doorKey[nextDoor] == "Only The Worthy Shall Pass" && currentLevel == 4 && !doorLocked[getDoorNum(70,35)] && !doorLocked[getDoorNum(67,38)] && !doorLocked[getDoorNum(70,55)]){
						MakeDoorOpenOrClosed (nextDoor);
					} else {
						displayMessageMessage = getCorrectTextForLanguage("This Door is Locked");
						displayMessage = true;
					}
				} else {
					MakeDoorOpenOrClosed (nextDoor);
				}
			}
		}
	}

	public void objectTapped(){
		int dungeonXLocationTapped = getClosestStepForMan (getFacingX(),Level.andManX);
		int dungeonYLocationTapped = getClosestStepForMan (getFacingY(),Level.andManY);
		// The tap on the object is ignored for 500 ms after a text scroll is dismissed, so the
		// dismissing tap does not also count. The door toggle below still runs.
		if (recordedTimeTextScrollWasDismissed < Calendar.getInstance().getTimeInMillis() - 500){
			tappedLocal(dungeonXLocationTapped, dungeonYLocationTapped);
		}
		doorToggle(dungeonXLocationTapped, dungeonYLocationTapped);
	}

	/**
	 * At exactly 45, 135, 225 or 315 degrees neither facing method moves, so the man's own tile is
	 * returned.
	 */
	public static int getFacingX(){
		if (Level.viewPoint < 45 || Level.viewPoint > 315){
			return Level.manX - 1;
		} else if (Level.viewPoint > 135 && Level.viewPoint < 225){
			return Level.manX + 1;
		}
		return Level.manX;
	}

	public static int getFacingY(){
		if (Level.viewPoint > 45 && Level.viewPoint < 135){
			return Level.manY - 1;
		} else if (Level.viewPoint > 225 && Level.viewPoint < 315){
			return Level.manY + 1;
		}
		return Level.manY;
	}

	/**
	 * Unlike getFacingX, this returns 0 rather than the man's column at the exact boundaries and
	 * outside -2..361.
	 */
	public static int getFacingX2(){
		if (Level.viewPoint < 45 && Level.viewPoint > -2 || Level.viewPoint < 361 && Level.viewPoint > 315){
			return Level.manX - 1;
		} else if (Level.viewPoint > 45 && Level.viewPoint < 135){
			return Level.manX;
		} else if (Level.viewPoint > 135 && Level.viewPoint < 225){
			return Level.manX + 1;
		} else if (Level.viewPoint > 225 && Level.viewPoint < 315){
			return Level.manX;
		}
		return 0;
	}

	/**
	 * Returns 0 at the exact boundaries and outside -2..361, the same way getFacingX2 does.
	 */
	public static int getFacingY2(){
		if (Level.viewPoint < 45 && Level.viewPoint > -2 || Level.viewPoint < 361 && Level.viewPoint > 315){
			return Level.manY;
		} else if (Level.viewPoint > 45 && Level.viewPoint < 135){
			return Level.manY - 1;
		} else if (Level.viewPoint > 135 && Level.viewPoint < 225){
			return Level.manY;
		} else if (Level.viewPoint > 225 && Level.viewPoint < 315){
			return Level.manY + 1;
		}
		return 0;
	}


	public void addSpell(String spl){
		// The count keeps rising past 10, but an eleventh spell is not stored anywhere.
		numOfSpells = numOfSpells + 1;
		if (numOfSpells == 1){
			spellName1 = spl;
		} else if (numOfSpells == 2){
			spellName2 = spl;
		} else if (numOfSpells == 3){
			spellName3 = spl;
		} else if (numOfSpells == 4){
			spellName4 = spl;
		} else if (numOfSpells == 5){
			spellName5 = spl;
		} else if (numOfSpells == 6){
			spellName6 = spl;
		} else if (numOfSpells == 7){
			spellName7 = spl;
		} else if (numOfSpells == 8){
			spellName8 = spl;
		} else if (numOfSpells == 9){
			spellName9 = spl;
		} else if (numOfSpells == 10){
			spellName10 = spl;
		}
	}

	/**
	 * Fills the first slot holding "Empty" and returns false when all ten are full. Every slot
	 * must already hold a string, because a null slot throws before the later slots are checked.
	 */
	public static boolean storeItem(String item){
		if (storedItem1.equals("Empty")){
			storedItem1 = item;
		} else if (storedItem2.equals("Empty")){
			storedItem2 = item;
		} else if (storedItem3.equals("Empty")){
			storedItem3 = item;
		} else if (storedItem4.equals("Empty")){
			storedItem4 = item;
		} else if (storedItem5.equals("Empty")){
			storedItem5 = item;
		} else if (storedItem6.equals("Empty")){
			storedItem6 = item;
		} else if (storedItem7.equals("Empty")){
			storedItem7 = item;
		} else if (storedItem8.equals("Empty")){
			storedItem8 = item;
		} else if (storedItem9.equals("Empty")){
			storedItem9 = item;
		} else if (storedItem10.equals("Empty")){
			storedItem10 = item;
		} else {
			return false;
		}
		return true;
	}

}
