package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

public class WorldController extends InputAdapter implements Disposable
{	
	// Equipment and player state
	public static float armorValue;
	public static String boots;
	public static String bracers;
	public static String breastArmor;
	public static String gauntlets;
	public static String greaves;
	public static float healthLevel;
	public static String helmet;
	public static String shield;
	public static String weapon;
	
	// Level Data
	public static int currentLevel = 1;	
	
	// Message shown on top of the screen
	public static boolean displayMessage = false;
	public static String displayMessageMessage = "ADD MESSAGE";
	
	public static float invis = 0.0f;
	public static float gameDifficultyArmor = 1.0f;
	public static float protectionSpellValue = 1.0f;
	
	// Door Data
	public static float[] percentDoorOpen = new float[40];
	public static int[] doorLocationX = new int[40];
	public static int[] doorLocationY = new int[40];
	public static int[] doorLevel = new int[40];
	public static boolean[] doorLocked = new boolean[40];
	
	// Monster Data
	public static int[] monsterType = new int[90];
	public static float[] monsterViewingPoint = new float[90];
	public static int[] monsterX = new int[90];
	public static int[] monsterY = new int[90];
	public static float[] monsterMovingToDegrees = new float[90];
	public static boolean[] monsterBeingAttracted = new boolean[90];
	public static float[] physicalAttackMotionAndX = new float[90];
	public static float[] physicalAttackMotionAndY = new float[90];
	public static byte[] monsterAttacking1Out2Back = new byte[90];
	public static float[] monsterCausesThisDamage = new float[90];
	public static boolean physicallyAttackingNow = false;
	
	// Sleep state
	public static boolean sleeping = false;
	public static float sleepSpeed = 1.0f;
	public static boolean skullAndCrossbonesTimer = false;
	
	// Panning state
	public boolean panForward = false;
	public boolean panBackward = false;
	public boolean panRight = false;
	public boolean panLeft = false;
	public boolean panActive = false;
	
	// Thumbstick control
	//Tracks how far and in what direction the thumbstick has been pushed
	public float eventPollingXStart = 0.0f;
	private float touchLogicDistance = 0.0f;
	private int touchLogicDirection = 0;
		
	
	public static void checkIfEyeSeesYou()
	{
		// Level 5 only - the eye rattles the door at 35,24 open or closed
		if (currentLevel == 5)
		{
			int dNum = getDoorNum(35,24);
			// The eye sees the man only inside this box and only while invis is exactly 0.
			if ((Level.manX > 35) && (Level.manX < 41) && (Level.manY < 25) && (invis == 0))
			{
				// Exact float comparisons mean the door toggles only when it is fully open (0.85)
				// or fully closed (0.0). A door part way through moving is left alone.
				if (percentDoorOpen[dNum] == 0.85f)
				{
					MakeDoorOpenOrClosed(dNum);
					
					// Put up a little message on top "Door Chatters"
					chainDoor(0.5f);
					displayMessageMessage = getCorrectTextForLanguage("Door Chatters");
					displayMessage = true;
				}
			}
			else
			{
				if (percentDoorOpen[dNum] == 0.0f)
				{
					MakeDoorOpenOrClosed(dNum);
					
					// Put up a little message on top "Door Chatters"
					chainDoor(0.5f);
					displayMessageMessage = getCorrectTextForLanguage("Door Chatters");
					displayMessage = true;
				}
			}
		}
	}
	
	
	public static void checkForGiftOffering()
	{
		// Do we have enough offerings to convince the Eye To unlock a door (level 5)
		if ((currentLevel == 5) && (Level.manX < 31) && (Level.manY < 27))
		{
			// More than 3 filled offering spots and the door opens
			int countOfGifts = 0;
			if (Level.dungeonMap[13][26] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[28][25] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[27][26] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[29][26] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[12][25] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[11][26] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[29][10] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[28][11] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[27][10] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[13][10] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[12][11] != 0)
			{
				countOfGifts += 1;
			}
			if (Level.dungeonMap[11][10] != 0)
			{
				countOfGifts += 1;
			}
			
			// More than 3 means at least 4 of the 12 offering spots hold something.
			if (countOfGifts > 3)
			{
				// Unlock door at dungeonMap[20][19]
				int dNum = getDoorNum(20,19);
				// Acts only while the door is fully closed, so a door that is already opened is
				// not unlocked and toggled again.
				if (percentDoorOpen[dNum] == 0.0f)
				{
					unlockdoor();
					doorLocked[dNum] = false;
					MakeDoorOpenOrClosed(dNum);
				}
			}
		}
	}
	
	
	
	public void updateMaps(int doorNum, int xLocation, int yLocation, int updateType)
	{
		// Writes the door's map value: 4 for updateType 4, otherwise 5
		if (doorNum == 0)
		{
			doorNum = getDoorNum(xLocation,yLocation);
		}
		if (updateType == 4)
		{
			Level.dungeonMap[doorLocationX[doorNum]][doorLocationY[doorNum]] = 4;
		}
		else
		{
			Level.dungeonMap[doorLocationX[doorNum]][doorLocationY[doorNum]] = 5;
		}

	}
	
	
	/**
	 * Doors of one level must sit in consecutive slots of the door arrays. Slot 0 is never
	 * searched, so a return of 0 means no door of the current level is at x,y.
	 */
	public static int getDoorNum(int xLocation,int yLocation)
	{
		// Skip to the first door of the current level, then search that level's doors
		int countOfDoorsChecked = 1;
		while (doorLevel[countOfDoorsChecked] != currentLevel)
		{
			countOfDoorsChecked += 1;
		}
		
		while (doorLevel[countOfDoorsChecked] == currentLevel)
		{
			if (xLocation == doorLocationX[countOfDoorsChecked])
			{
				if (yLocation == doorLocationY[countOfDoorsChecked])
				{
					return countOfDoorsChecked;
				}
			}
			
			countOfDoorsChecked += 1;
		}
		return 0;
	}
	
	/**
	 * Listed spots return false for the current level. Levels without a case return true for every
	 * spot.
	 */
	public boolean monsterGuard(int x, int y)
	{
		// Returns false for the listed guard spots of the current level
		switch (currentLevel)
		{
		case 3:
			if ((x == 30) && (y == 28))
			{
				return false;
			}
			if ((x == 78) && (y == 24))
			{
				return false;
			}
			break;
		case 4:
			if ((x == 60) && (y == 74))
			{
				return false;
			}
			if ((x == 54) && (y == 26))
			{
				return false;
			}
			if ((x == 44) && (y == 26))
			{
				return false;
			}
			if ((x == 68) && (y == 74))
			{
				return false;
			}
			if ((x == 38) && (y == 52))
			{
				return false;
			}
			if ((x == 22) && (y == 20))
			{
				return false;
			}
			if ((x == 36) && (y == 20))
			{
				return false;
			}
			break;
		case 5:
			if ((x == 38) && (y == 52))
			{
				return false;
			}
			if ((x == 38) && (y == 54))
			{
				return false;
			}
			if ((x == 38) && (y == 56))
			{
				return false;
			}
			if ((x == 40) && (y == 58))
			{
				return false;
			}
			if ((x == 42) && (y == 58))
			{
				return false;
			}
			if ((x == 44) && (y == 58))
			{
				return false;
			}
			if ((x == 46) && (y == 58))
			{
				return false;
			}
			if ((x == 48) && (y == 58))
			{
				return false;
			}
			if ((x == 50) && (y == 58))
			{
				return false;
			}
			if ((x == 52) && (y == 56))
			{
				return false;
			}
			if ((x == 52) && (y == 54))
			{
				return false;
			}
			if ((x == 52) && (y == 52))
			{
				return false;
			}
			if ((x == 58) && (y == 22))
			{
				return false;
			}
			if ((x == 78) && (y == 30))
			{
				return false;
			}
			if ((x == 70) && (y == 40))
			{
				return false;
			}
			break;
		case 6:
			if ((x == 70) && (y == 52))
			{
				return false;
			}
			if ((x == 64) && (y == 46))
			{
				return false;
			}
			if ((x == 68) && (y == 34))
			{
				return false;
			}	
			if ((x == 68) && (y == 32))
			{
				return false;
			}
			if ((x == 66) && (y == 32))
			{
				return false;
			}
			if ((x == 64) && (y == 32))
			{
				return false;
			}
			if ((x == 62) && (y == 32))
			{
				return false;
			}
			if ((x == 60) && (y == 34))
			{
				return false;
			}
			if ((x == 58) && (y == 36))
			{
				return false;
			}
			if ((x == 52) && (y == 46))
			{
				return false;
			}
			if ((x == 52) && (y == 48))
			{
				return false;
			}
			if ((x == 50) && (y == 50))
			{
				return false;
			}
			if ((x == 48) && (y == 50))
			{
				return false;
			}
			if ((x == 46) && (y == 50))
			{
				return false;
			}
			if ((x == 46) && (y == 48))
			{
				return false;
			}
			if ((x == 46) && (y == 46))
			{
				return false;
			}
			if ((x == 46) && (y == 44))
			{
				return false;
			}
			if ((x == 46) && (y == 42))
			{
				return false;
			}	
			if ((x == 48) && (y == 40))
			{
				return false;
			}
			if ((x == 56) && (y == 50))
			{
				return false;
			}
			if ((x == 62) && (y == 72))
			{
				return false;
			}
			break;	
		}

		return true;
	}

	
	public void touchLogic()
	{
		// Turn the touch direction into a pan direction
		panRight = false;
		panLeft = false;
		panBackward = false;
		panForward = false;

		// Touches that moved 0.05 or less count as taps rather than pans.
		if (touchLogicDistance > 0.05f)
		{
			// Forward = 6 o'clock
			// Backward = 12
			// Right = 3
			// Left = 9
			if (touchLogicDirection == 12)
			{
				displayMessage = false;
				panBackward = true;
				panActive = true;
			}
			else if (touchLogicDirection == 3)
			{
				displayMessage = false;
				panRight = true;
				panActive = true;
			}
			else if (touchLogicDirection == 6)
			{
				displayMessage = false;
				panForward = true;
				panActive = true;
			}
			else if (touchLogicDirection == 9)
			{
				displayMessage = false;
				panLeft = true;
				panActive = true;
			}
		}
		else
		{
			// No pan direction
			if ((eventPollingXStart > 0.13f) && (eventPollingXStart < 0.87f))
			{
				// touch action
				objectTapped();
				panActive = false;
			}
		}

	}


	public float convertSreenXToViewportXPercent(float x)
	{
		// 800 normally and 0 means left most, 800 means right most
		float screenPercent = (800f / Gdx.graphics.getWidth()) * x;
		screenPercent = screenPercent / 800f;
		return screenPercent;
	}


	public float convertSreenYToViewportYPercent(float y)
	{
		// 480 normally
		float screenPercent = y * 480f / Gdx.graphics.getHeight();
		screenPercent = screenPercent / 480f;
		return screenPercent;
	}


	/**
	 * Returns 1 through high inclusive. Example: high 2 gives 1 or 2.
	 */
	public int getRandomNumBetweenOneAnd(int high)
	{
		return (int) (Math.random() * (high - 1 + 1)) + 1;
	}


	/**
	 * Monsters move two cells per step. The odd cell one ahead may hold a door and the even cell
	 * two ahead is the destination. The move is refused when the destination is the man's own
	 * cell, or when either cell is off the map edge. Direction 1 is -x, 2 is +y, 3 is +x and 4 is
	 * -y. Any other value leaves all coordinates at 0.
	 */
	public boolean testSpotForMove(int monsterToMove, int pointToTest)
	{
		// Checks the spot one and two steps away from the monster in the given direction
		boolean result = false;

		int x1 = 0;
		int x2 = 0;
		int y1 = 0;
		int y2 = 0;

		switch(pointToTest)
		{
			case 1:
				x1 = monsterX[monsterToMove]-1;
				y1 = monsterY[monsterToMove];
				x2 = monsterX[monsterToMove]-2;
				y2 = monsterY[monsterToMove];
				break;
			case 2:
				x1 = monsterX[monsterToMove];
				y1 = monsterY[monsterToMove]+1;
				x2 = monsterX[monsterToMove];
				y2 = monsterY[monsterToMove]+2;
				break;
			case 3:
				x1 = monsterX[monsterToMove]+1;
				y1 = monsterY[monsterToMove];
				x2 = monsterX[monsterToMove]+2;
				y2 = monsterY[monsterToMove];
				break;
			case 4:
				x1 = monsterX[monsterToMove];
				y1 = monsterY[monsterToMove]-1;
				x2 = monsterX[monsterToMove];
				y2 = monsterY[monsterToMove]-2;
				break;
		}


		if ((x2 != Level.manX) || (y2 != Level.manY))
		{
			// Bad 1 - door value 4 in the way
			// Bad 2 - no floor at spot two ahead
			// Bad 3 - door value 5 not open enough
			// Bad 4 - creature in the way

			int spot1 = Level.dungeonMap[x1][y1];
			int spot2 = Level.dungeonMap[x2][y2];

			boolean doorInWay = false;
			if (spot1 == 4)
			{
				doorInWay = true;
			}

			boolean floorAhead = false;
			// Only floor values 2 and 62 count as a destination for a monster. The man's version
			// also accepts 60.
			if ((spot2 == 2) || (spot2 == 62))
			{
				floorAhead = true;
			}

			boolean doorNotOpen = false;
			if (spot1 == 5)
			{
				if (percentDoorOpen[getDoorNum(x1,y1)] < 0.85f)
				{
					doorNotOpen = true;
				}
			}

			boolean monsterInTheWay = false;			// 47 - 56 if monster in way
			if ((spot2 > 46) && (spot2 < 57))
			{
				monsterInTheWay = true;
			}

			if ((doorInWay == false) && (floorAhead == true) && (doorNotOpen == false) && (monsterInTheWay == false))
			{
				result = true;
				return result;
			}
		}

		return result;
	}

	

	/**
	 * Same rules as testSpotForMove but centred on the man. There is no check against his own
	 * cell, and value 60 is also walkable.
	 */
	public boolean testSpotForManMove(int pointToTest)
	{
		// Checks the spot one and two steps away from the man in the given direction

		int x1 = 0;
		int x2 = 0;
		int y1 = 0;
		int y2 = 0;

		switch(pointToTest)
		{
			case 1:
				x1 = Level.manX-1;
				y1 = Level.manY;
				x2 = Level.manX-2;
				y2 = Level.manY;
				break;
			case 2:
				x1 = Level.manX;
				y1 = Level.manY+1;
				x2 = Level.manX;
				y2 = Level.manY+2;
				break;
			case 3:
				x1 = Level.manX+1;
				y1 = Level.manY;
				x2 = Level.manX+2;
				y2 = Level.manY;
				break;
			case 4:
				x1 = Level.manX;
				y1 = Level.manY-1;
				x2 = Level.manX;
				y2 = Level.manY-2;
				break;
		}

		// Bad 1 - door value 4 in the way
		// Bad 2 - no floor at spot two ahead
		// Bad 3 - door value 5 not open enough
		// Bad 4 - creature in the way

		int spot1 = Level.dungeonMap[x1][y1];
		int spot2 = Level.dungeonMap[x2][y2];

		boolean doorInWay = false;
		if (spot1 == 4)
		{
			doorInWay = true;
		}

		boolean floorAhead = false;
		if ((spot2 == 2) || (spot2 == 60) || (spot2 == 62))
		{
			floorAhead = true;
		}

		boolean doorNotOpen = false;
		if (spot1 == 5)
		{
			if (percentDoorOpen[getDoorNum(x1,y1)] < 0.85f)
			{
				doorNotOpen = true;
			}
		}

		boolean monsterInTheWay = false;			// 47 - 56 if monster in way
		if ((spot2 > 46) && (spot2 < 57))
		{
			monsterInTheWay = true;
		}

		if ((doorInWay == false) && (floorAhead == true) && (doorNotOpen == false) && (monsterInTheWay == false))
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * Viewing point 0 faces -x, 90 faces -y, 180 faces +x and 270 faces +y. Angles are compared
	 * exactly, so any other value matches no branch.
	 */
	public boolean manInFront(int monster)
	{
		// In front of monster along X or along Y

		if ((monsterViewingPoint[monster] == 0.0f) && (Level.manX < monsterX[monster]))
		{
			return true;
		}
		if ((monsterViewingPoint[monster] == 90.0f) && (Level.manY < monsterY[monster]))
		{
			return true;
		}
		if ((monsterViewingPoint[monster] == 180.0f) && (Level.manX > monsterX[monster]))
		{
			return true;
		}
		if ((monsterViewingPoint[monster] == 270.0f) && (Level.manY > monsterY[monster]))
		{
			return true;
		}
		return false;
	}


	public boolean manToRight(int monster)
	{
		// To the right of monster along X or along Y

		if ((monsterViewingPoint[monster] == 0.0f) && (Level.manY < monsterY[monster]))
		{
			return true;
		}
		if ((monsterViewingPoint[monster] == 90.0f) && (Level.manX > monsterX[monster]))
		{
			return true;
		}
		if ((monsterViewingPoint[monster] == 180.0f) && (Level.manY > monsterY[monster]))
		{
			return true;
		}
		if ((monsterViewingPoint[monster] == 270.0f) && (Level.manX < monsterX[monster]))
		{
			return true;
		}
		return false;
	}


	/**
	 * True only when the man is exactly two cells ahead in the facing direction and the cell
	 * between is not a value 4 door.
	 */
	public boolean facingNextToMan(int monster)
	{
		// Man is two spots ahead with no value 4 door between
		if ( ((monsterViewingPoint[monster] == 0.0f) && (Level.manX == (monsterX[monster]-2)) && (Level.manY == monsterY[monster])) &&
				     (Level.dungeonMap[monsterX[monster]-1][monsterY[monster]] != 4) )
		{
				return true;
		}
		if ( ((monsterViewingPoint[monster] == 90.0f) && (Level.manX == monsterX[monster]) && (Level.manY == (monsterY[monster]-2))) &&
				     (Level.dungeonMap[monsterX[monster]][monsterY[monster]-1] != 4) )
		{
				return true;
		}
		if ( ((monsterViewingPoint[monster] == 180.0f) && (Level.manX == (monsterX[monster]+2)) && (Level.manY == monsterY[monster])) &&
				     (Level.dungeonMap[monsterX[monster]+1][monsterY[monster]] != 4) )
		{
				return true;
		}
		if ( ((monsterViewingPoint[monster] == 270.0f) && (Level.manX == monsterX[monster]) && (Level.manY == (monsterY[monster]+2))) &&
				     (Level.dungeonMap[monsterX[monster]][monsterY[monster]+1] != 4) )
		{
				return true;
		}

		return false;
	}


	public boolean monsterFacingMan(int monster)
	{
		if (facingNextToMan(monster))
		{
			return true;
		}

		// Type 52 can also face the man from a distance on the same line
		if (monsterType[monster] == 52)
		{
			// The man must share a row or column with the monster. Facing is then decided by
			// manInFront.
			if ((monsterX[monster] == Level.manX) || (monsterY[monster] == Level.manY))
			{
				if ((Math.abs(monsterX[monster]-Level.manX) < 10) || (Math.abs(monsterY[monster]-Level.manY) < 10))
				{
					return manInFront(monster);
				}
			}
		}

		return false;
	}

	/**
	 * Walks outward two cells at a time with count 2, 4, 6, 8, 10, so it reaches at most 10 cells
	 * away. Each odd cell between must not be a value 4 door, and each even cell must be floor
	 * value 2, or the line is blocked. Only the coordinate along the direction is compared with
	 * the man, so the caller must already share his row or column. Example: x=20 with direction 3
	 * tests 21 then 22, up to 29 then 30.
	 */
	public boolean facingManFromDistanceWithNothingBetween(int x, int y, int direction)
	{
		// check the line from x,y in the given direction - for fire ball shooting
			// 1 left, 2 ahead, 3 right, 4 behind
		// Doors (value 4) and anything but floor (value 2) block the line

		int count = 2;
		while (count < 12)
		{
			if (direction == 1)
			{
				if (Level.dungeonMap[x-count+1][y] != 4)
				{
					if (Level.dungeonMap[x-count][y] == 2)
					{
						if ((x-count) == Level.manX)
						{
							return true;
						}
					}
					else
					{
						// wall
						return false;
					}
				}
				else
				{
					// door
					return false;
				}
			}
			else if (direction == 2)
			{
				if (Level.dungeonMap[x][y-count+1] != 4)
				{
					if (Level.dungeonMap[x][y-count] == 2)
					{
						if ((y-count) == Level.manY)
						{
							return true;
						}
					}
					else
					{
						// wall
						return false;
					}
				}
				else
				{
					// door
					return false;
				}
			}
			else if (direction == 3)
			{
				if (Level.dungeonMap[x+count-1][y] != 4)
				{
					if (Level.dungeonMap[x+count][y] == 2)
					{
						if ((x+count) == Level.manX)
						{
							return true;
						}
					}
					else
					{
						// wall
						return false;
					}
				}
				else
				{
					// door
					return false;
				}
			}
			else
			{
				if (Level.dungeonMap[x][y+count-1] != 4)
				{
					if (Level.dungeonMap[x][y+count] == 2)
					{
						if ((y+count) == Level.manY)
						{
							return true;
						}
					}
					else
					{
						// wall
						return false;
					}
				}
				else
				{
					// door
					return false;
				}
			}
			
			count += 2;
		}
		
		return false;
	}
	

	public static void ifSleepingWake()
	{
		// Waking restores normal sleep speed and touch movement, and brings back the three
		// buttons.
		if (sleeping)
		{
			sleepSpeed = 1.0f;
			sleeping = false;
			WorldRenderer.disableTouchMovement = false;

			displayMessage = false;
			displayMagicButton(true);
			displayActionButton(true);
			displaySwordButton(true);
		}
	}
	
	
	public void monsterPhysicalAttackMotion(int monster)
	{
		// Start the lunge toward the man along X or Y
		physicallyAttackingNow = true;
		skullAndCrossbonesTimer = true;
		
		// A difference in X takes priority over Y. When X and Y both match, the lunge goes toward
		// +y.
		if (monsterX[monster] < Level.manX)
		{
			// Move to the manX
			physicalAttackMotionAndX[monster] = 0.01f;
			monsterAttacking1Out2Back[monster] = 1;
		}
		else if (monsterX[monster] > Level.manX)
		{
			// Move to the manX
			physicalAttackMotionAndX[monster] = -0.01f;
			monsterAttacking1Out2Back[monster] = 1;
		}
		else if (monsterY[monster] > Level.manY)
		{
			// Move to the manY
			physicalAttackMotionAndY[monster] = -0.01f;
			monsterAttacking1Out2Back[monster] = 1;
		}
		else
		{
			// Move to the manY
			physicalAttackMotionAndY[monster] = 0.01f;
			monsterAttacking1Out2Back[monster] = 1;
		}
	}
	
	
	public void monsterAttack(int monster)
	{
		if (monsterType[monster] == 52)
		{
			// Type 52 hits when next to the man, otherwise shoots a fireball if facing him
			if (facingNextToMan(monster))
			{
				ifSleepingWake();
				
				monsterPhysicalAttackMotion(monster);
	
				manpain();				// Hurt man graphic and sound
				// Damage is reduced by armor and then scaled by the protection spell. Example:
				// damage 1.0, armorValue 0.25 and protection 1.0 take 0.75 off healthLevel.
				healthLevel = healthLevel - (monsterCausesThisDamage[monster] - armorValue) * protectionSpellValue;	// personal armor and protection spell multiplier
			}
			else
			{
				int monsterDir = 1;
				
				// Maps the facing angle onto the direction codes of
				// facingManFromDistanceWithNothingBetween: 1 is -x, 2 is -y, 3 is +x, 4 is +y.
				// Every angle other than 0, 90 or 180 is treated as 4.
				if (monsterViewingPoint[monster] == 0.0f)
				{
					// left
					monsterDir = 1;
				}					
				else if (monsterViewingPoint[monster] == 90.0f)
				{
					// ahead
					monsterDir = 2;
				}
				else if (monsterViewingPoint[monster] == 180.0f)
				{
					// right
					monsterDir = 3;
				}
				else
				{
					// behind
					monsterDir = 4;
				}
	
				if (facingManFromDistanceWithNothingBetween(monsterX[monster], monsterY[monster], monsterDir) == true)
				{
					// Shoot! - nothing between
					int fireballSlot = findAvailableFireballSlot();	
					// A result of -1 means no fireball slot is free, so nothing is fired this
					// turn.
					if (fireballSlot != -1)
					{
						spellWithVolumeForDistance(monsterX[monster],monsterY[monster]);
						createFireballFromAndGoing(getXSpotAheadTwo(monsterX[monster],monsterDir),getYSpotAheadTwo(monsterY[monster],monsterDir),monsterDir, fireballSlot, monsterCausesThisDamage[monster]);	
					}
				}
			}
		}
		else
		{
			ifSleepingWake();
			
			monsterPhysicalAttackMotion(monster);

			manpain();				// Hurt man graphic and sound
			healthLevel = healthLevel - (monsterCausesThisDamage[monster] - armorValue) * protectionSpellValue;	// personal armor and protection spell multiplier
		}
	}


	/**
	 * Every equipment field must be non-null, since equals is called on each one. Names not listed
	 * add nothing. Each piece adds its L number. The sum is divided by 8 times the difficulty.
	 * Example: L2 helmet + L1 armor + L3 shield = 6, so at difficulty 1.0 the result is 0.75. All
	 * eight slots at L3 give 24 / 8 = 3.0.
	 */
	public static void updateArmorInfo()
	{
		armorValue = 0.0f;
		if (helmet.equals("Warrior Helmet L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (helmet.equals("Dragon Helmet L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (breastArmor.equals("Leather Armor L1"))
		{
			armorValue = armorValue + 1.0f;
		}
		else if (breastArmor.equals("Warrior Chainmail L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (breastArmor.equals("Dragon Chainmail L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (shield.equals("Leather Shield L1"))
		{
			armorValue = armorValue + 1.0f;
		}
		else if (shield.equals("Warrior Shield L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (shield.equals("Dragon Shield L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (gauntlets.equals("Warrior Gauntlets L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (gauntlets.equals("Dragon Gauntlets L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (boots.equals("Warrior Boots L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (boots.equals("Dragon Boots L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (bracers.equals("Leather Bracers L1"))
		{
			armorValue = armorValue + 1.0f;
		}
		else if (bracers.equals("Warrior Bracers L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (bracers.equals("Dragon Bracers L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (greaves.equals("Leather Greaves L1"))
		{
			armorValue = armorValue + 1.0f;
		}
		else if (greaves.equals("Warrior Greaves L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (greaves.equals("Dragon Greaves L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		if (weapon.equals("Small Sword L1"))
		{
			armorValue = armorValue + 1.0f;
		}
		else if (weapon.equals("Broadsword L2"))
		{
			armorValue = armorValue + 2.0f;
		}
		else if (weapon.equals("Dragon Sword L3"))
		{
			armorValue = armorValue + 3.0f;
		}
		armorValue = armorValue / (8.0f * gameDifficultyArmor);
	}
	
	
	public boolean makeMonsterMove(int monsterToMove)
	{
		boolean moveMonstersUnseen = true;
		
		if (monsterBeingAttracted[monsterToMove])
		{
			if (monsterFacingMan(monsterToMove))
			{
				monsterAttack(monsterToMove);
				moveMonstersUnseen = false;
			}
			else
			{
				// Turn toward the man if he is not ahead or the monster cannot move forward
				if (!manInFront(monsterToMove) || !monsterMoveForward(monsterToMove))
				{
					if (manToRight(monsterToMove))
					{
						monsterMoveRight(monsterToMove);
					}
					else
					{
						monsterMoveLeft(monsterToMove);
					}
				}
				
			}
		}
		else
		{
			// getRandomNumBetweenOneAnd(8) returns 1..8, so this is a 1-in-8 turn. When it hits,
			// no forward move is attempted this call.
			if ((getRandomNumBetweenOneAnd(8) >= 8) || (monsterMoveForward(monsterToMove) == false))
			{
				// Turn left or right		
				if (getRandomNumBetweenOneAnd(2) == 1)
				{
					monsterMoveRight(monsterToMove);
				}
				else
				{
					monsterMoveLeft(monsterToMove);
				}

			}
		}

		// False only when the monster attacked this call.
		return moveMonstersUnseen;
	}
	
	
	public void monsterMoveRight(int monsterToMove)
	{
		// The viewing point is normalized and stored back before the 90 degree turn is added.
		monsterViewingPoint[monsterToMove] = normalizeDegrees(monsterViewingPoint[monsterToMove]);
		// Turn right by 90 degrees
		monsterMovingToDegrees[monsterToMove] = fixDegrees(monsterViewingPoint[monsterToMove] + 90.0f );
	}

}
