package com.sytabex.weirdblocks.game;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

public class WorldController extends InputAdapter implements Disposable
{

	/**
	 * All door arrays share one index and hold 40 slots. With 32 real doors, the last end marker
	 * sits at 34, so at most 5 more doors fit before it runs past index 39.
	 */
	public static float[] percentDoorOpen = new float[40];
	public static int[] doorLocationX = new int[40];
	public static int[] doorLocationY = new int[40];
	public static int[] doorLevel = new int[40];
	public static boolean[] doorLocked = new boolean[40];
	public static String[] doorKey = new String[40];
	public static boolean[] doorIsGoingUp = new boolean[40];
	public static boolean[] doorIsGoingDown = new boolean[40];
	
	// MONSTER LIST CODE--------------------------------------------MONSTER LIST CODE-------------------------------------------------
	public static int monsterNumber = 1;
	/**
	 * The slot after the last monster gets -1 as an end marker. The 85 monsters fill 1 to 85 and
	 * put the marker at 86, so at most 88 monsters fit in these 90 slots.
	 */
	public static int[] monsterLevel = new int[90];
	
	/**
	 * Starts at 1, so slot 0 is never filled. Each call gets the current number and then bumps it,
	 * so re-running this rewrites the same slots. The second argument is stored as the level, and
	 * entries are grouped by ascending level from 1 to 6.
	 */
	public static void setupMonsterData(){
		monsterNumber = 1;
		createThisMonster(monsterNumber++, 1, 31, 47, 12f, 3f, 4f, 5f, 40, 32, 60f, 8f, 10f); // First monster level 1
		
		createThisMonster(monsterNumber++, 2, 31, 47, 12f, 3f, 4f, 5f, 60, 36, 100f, 8f, 8f); // Monster level 2
		createThisMonster(monsterNumber++, 2, 44, 47, 12f, 3f, 4f, 5f, 62, 40, 100f, 8f, 8f); 
		createThisMonster(monsterNumber++, 2, 13, 52, 2f, 3f, 4f, 5f, 50, 56, 100f, 10f, 12f); 
		createThisMonster(monsterNumber++, 2, 31, 47, 12f, 3f, 4f, 5f, 58, 36, 100f, 8f, 8f); 
		createThisMonster(monsterNumber++, 2, 0, 51, 12f, 2f, 3f, 4f, 50, 36, 100f, 5f, 12f); 

		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 70, 20, 100f, 8f, 4f); // Monster level 3
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 72, 20, 100f, 8f, 4f); 
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 74, 20, 100f, 8f, 4f); 
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 76, 20, 100f, 8f, 4f);
		
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 78, 20, 100f, 8f, 4f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 80, 20, 100f, 8f, 4f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 82, 20, 100f, 8f, 4f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 84, 20, 100f, 8f, 4f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 86, 20, 100f, 8f, 4f);
		
		
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 70, 28, 100f, 8f, 4f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 72, 28, 100f, 4f, 13f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 74, 28, 100f, 4f, 13f);
		
		createThisMonster(monsterNumber++, 3, 33, 52, 2f, 1f, 2f, 3f, 46, 32, 100f, 10f, 12f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 36, 38, 100f, 5f, 12f);
		createThisMonster(monsterNumber++, 3, 0, 47, 12f, 3f, 4f, 5f, 62, 38, 100f, 8f, 8f);
		createThisMonster(monsterNumber++, 3, 0, 52, 2f, 3f, 4f, 5f, 32, 50, 100f, 10f, 12f);
		
		createThisMonster(monsterNumber++, 3, 0, 53, 12f, 3f, 4f, 5f, 36, 50, 100f, 6f, 10f);
		createThisMonster(monsterNumber++, 3, 31, 47, 12f, 3f, 4f, 5f, 40, 50, 100f, 8f, 8f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 60, 68, 100f, 5f, 12f);
		
		createThisMonster(monsterNumber++, 3, 34, 52, 2f, 3f, 4f, 5f, 66, 68, 100f, 10f, 12f);
		createThisMonster(monsterNumber++, 3, 0, 53, 12f, 3f, 4f, 5f, 72, 68, 100f, 6f, 10f);
		createThisMonster(monsterNumber++, 3, 31, 47, 12f, 3f, 4f, 5f, 80, 68, 100f, 8f, 8f);
		
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 30, 58, 100f, 5f, 12f);
		createThisMonster(monsterNumber++, 3, 44, 52, 2f, 1f, 2f, 3f, 42, 58, 100f, 10f, 12f);
		createThisMonster(monsterNumber++, 3, 0, 53, 12f, 3f, 4f, 5f, 60, 58, 100f, 6f, 10f);
		
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 44, 70, 100f, 5f, 12f);
		createThisMonster(monsterNumber++, 3, 0, 47, 12f, 3f, 4f, 5f, 30, 74, 100f, 8f, 8f);
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 62, 42, 100f, 5f, 12f);
		
		createThisMonster(monsterNumber++, 3, 0, 51, 12f, 2f, 3f, 4f, 34, 40, 100f, 5f, 12f);
		createThisMonster(monsterNumber++, 3, 0, 47, 12f, 3f, 4f, 5f, 70, 78, 100f, 8f, 8f);
		
		createThisMonster(monsterNumber++, 4, 0, 52, 2f, 3f, 4f, 6f, 20, 20, 800f, 16f, 30f); 
		createThisMonster(monsterNumber++, 4, 0, 53, 12f, 3f, 4f, 5f, 38, 20, 100f, 8f, 2f);
		createThisMonster(monsterNumber++, 4, 0, 52, 2f, 3f, 4f, 6f, 62, 30, 100f, 10f, 14f);
		
		createThisMonster(monsterNumber++, 4, 0, 52, 2f, 3f, 4f, 5f, 66, 22, 100f, 10f, 14f);
		createThisMonster(monsterNumber++, 4, 0, 52, 2f, 3f, 4f, 6f, 74, 18, 100f, 10f, 14f);
		createThisMonster(monsterNumber++, 4, 31, 47, 12f, 3f, 4f, 5f, 58, 76, 100f, 8f, 6f);
		createThisMonster(monsterNumber++, 4, 31, 47, 12f, 3f, 4f, 5f, 60, 78, 100f, 8f, 6f);
		createThisMonster(monsterNumber++, 4, 31, 47, 12f, 3f, 4f, 5f, 58, 82, 100f, 8f, 6f);
		createThisMonster(monsterNumber++, 4, 44, 47, 12f, 3f, 4f, 5f, 60, 82, 100f, 8f, 6f);
		createThisMonster(monsterNumber++, 4, 0, 47, 12f, 3f, 4f, 5f, 64, 82, 100f, 8f, 6f);
		createThisMonster(monsterNumber++, 4, 0, 47, 12f, 3f, 4f, 5f, 56, 86, 100f, 8f, 6f);
		
		createThisMonster(monsterNumber++, 4, 0, 53, 10f, 3f, 4f, 5f, 38, 46, 100f, 6f, 25f); 
		createThisMonster(monsterNumber++, 4, 0, 53, 10f, 3f, 4f, 5f, 40, 52, 100f, 6f, 25f);
		createThisMonster(monsterNumber++, 4, 0, 52, 2f, 3f, 4f, 5f, 70, 38, 800f, 5f, 8f);
		
		createThisMonster(monsterNumber++, 5, 0, 51, 12f, 2f, 3f, 4f, 60, 26, 100f, 8f, 10f); // Level 5
		createThisMonster(monsterNumber++, 5, 0, 51, 12f, 2f, 3f, 4f, 64, 18, 100f, 8f, 10f);
		createThisMonster(monsterNumber++, 5, 0, 51, 12f, 2f, 3f, 4f, 80, 36, 100f, 8f, 10f);
		
		createThisMonster(monsterNumber++, 5, 32, 53, 10f, 3f, 4f, 5f, 46, 10, 800f, 6f, 25f); 
		createThisMonster(monsterNumber++, 5, 32, 53, 10f, 3f, 4f, 5f, 50, 10, 800f, 6f, 25f);
		createThisMonster(monsterNumber++, 5, 32, 53, 10f, 3f, 4f, 5f, 46, 14, 800f, 6f, 25f);
		createThisMonster(monsterNumber++, 5, 32, 53, 10f, 3f, 4f, 5f, 50, 14, 800f, 6f, 25f);
		
		createThisMonster(monsterNumber++, 5, 32, 47, 12f, 3f, 4f, 5f, 14, 12, 100f, 8f, 8f);
		createThisMonster(monsterNumber++, 5, 32, 47, 12f, 3f, 4f, 5f, 16, 12, 100f, 8f, 8f);
		createThisMonster(monsterNumber++, 5, 0, 47, 12f, 3f, 4f, 5f, 18, 12, 100f, 8f, 8f);
		createThisMonster(monsterNumber++, 5, 0, 47, 12f, 3f, 4f, 5f, 20, 12, 100f, 8f, 8f);
		
		createThisMonster(monsterNumber++, 5, 0, 52, 2f, 3f, 4f, 5f, 24, 32, 100f, 5f, 15f);
		createThisMonster(monsterNumber++, 5, 33, 52, 2f, 3f, 4f, 5f, 40, 32, 100f, 5f, 12f);
		createThisMonster(monsterNumber++, 5, 34, 52, 2f, 3f, 4f, 5f, 58, 46, 100f, 5f, 10f);
		createThisMonster(monsterNumber++, 5, 0, 52, 2f, 3f, 4f, 5f, 32, 58, 100f, 5f, 12f);
		createThisMonster(monsterNumber++, 5, 0, 52, 2f, 3f, 4f, 5f, 80, 78, 100f, 5f, 14f);
		
		createThisMonster(monsterNumber++, 5, 0, 51, 12f, 2f, 3f, 4f, 70, 56, 100f, 8f, 16f);
		createThisMonster(monsterNumber++, 5, 0, 51, 12f, 2f, 3f, 4f, 70, 58, 100f, 8f, 16f);
		createThisMonster(monsterNumber++, 5, 0, 51, 12f, 2f, 3f, 4f, 76, 60, 100f, 8f, 16f);
		
		createThisMonster(monsterNumber++, 5, 0, 52, 2f, 3f, 4f, 5f, 46, 54, 100f, 15f, 8f);

		
		createThisMonster(monsterNumber++, 6, 0, 53, 10f, 3f, 4f, 5f, 58, 30, 100f, 6f, 15f);  // Level 6
		createThisMonster(monsterNumber++, 6, 0, 53, 10f, 3f, 4f, 5f, 60, 30, 100f, 6f, 15f);
		createThisMonster(monsterNumber++, 6, 0, 53, 10f, 3f, 4f, 5f, 62, 30, 100f, 6f, 15f);
		createThisMonster(monsterNumber++, 6, 0, 53, 10f, 3f, 4f, 5f, 64, 30, 100f, 6f, 15f);
		
		createThisMonster(monsterNumber++, 6, 32, 52, 2f, 3f, 4f, 5f, 42, 40, 95f, 5f, 12f);
		createThisMonster(monsterNumber++, 6, 32, 52, 2f, 3f, 4f, 5f, 42, 44, 95f, 5f, 10f);
		createThisMonster(monsterNumber++, 6, 32, 52, 2f, 3f, 4f, 5f, 40, 50, 95f, 5f, 12f);
		createThisMonster(monsterNumber++, 6, 44, 52, 2f, 3f, 4f, 5f, 46, 54, 95f, 5f, 14f);
		
		createThisMonster(monsterNumber++, 6, 44, 52, 2f, 3f, 4f, 5f, 58, 64, 800f, 5f, 24f);
		createThisMonster(monsterNumber++, 6, 44, 52, 2f, 3f, 4f, 5f, 60, 64, 800f, 5f, 24f);
		createThisMonster(monsterNumber++, 6, 0, 53, 10f, 3f, 4f, 5f, 62, 64, 800f, 6f, 24f);
		createThisMonster(monsterNumber++, 6, 0, 51, 12f, 2f, 3f, 4f, 64, 64, 800f, 8f, 24f);
		createThisMonster(monsterNumber++, 6, 32, 47, 12f, 3f, 4f, 5f, 66, 64, 800f, 8f, 24f);
		createThisMonster(monsterNumber++, 6, 44, 52, 2f, 3f, 4f, 5f, 68, 64, 800f, 5f, 24f);
		createThisMonster(monsterNumber++, 6, 44, 52, 2f, 3f, 4f, 5f, 70, 64, 800f, 5f, 24f);
		
		
		// Marks the end of the monster list
		monsterLevel[monsterNumber] = -1;
		
	}
	
	// MONSTER LIST CODE END-----------------------------------------MONSTER LIST CODE END-----------------------------------------
	
	public static int totolNumOfDoors = 11;
	/**
	 * Fills every per-door array at doorNumber. The index must stay below 40.
	 */
	public static void createThisDoor(int doorNumber, float percentOpen, int locationX, int locationY, int level, String key){
		percentDoorOpen[doorNumber] = percentOpen;
		doorLocationX[doorNumber] = locationX;
		doorLocationY[doorNumber] = locationY;
		doorLevel[doorNumber] = level;
		// Both movement flags are cleared on every call, so re-running setup stops any door that
		// was moving.
		doorIsGoingUp[doorNumber] = false;
		doorIsGoingDown[doorNumber] = false;
		// Only the exact, case-sensitive string "None" gives an unlocked door. Any other text
		// locks it and is kept as its key, including names like "PP". A null key throws here.
		if(key.equals("None")){
			doorLocked[doorNumber] = false;
			doorKey[doorNumber] = "None";
		}
		else {
			doorLocked[doorNumber] = true;
			doorKey[doorNumber] = key;
		}
	}
	
	/**
	 * Resets the counter, so calling this again rewrites the same slots. Each call gets the
	 * current value and then bumps it, so the real doors land at 0 to 31. The two end markers go
	 * to 33 and 34. Afterwards totolNumOfDoors holds 34, the index of the last marker, not the
	 * count of real doors.
	 */
	public static void setupDoorData(){
		totolNumOfDoors = 0;
		// Slot 0 is filled as a level 0, unlocked door at 0,0.
		createThisDoor(totolNumOfDoors++, 0f, 0, 0, 0, "None");
		// The same position can appear on more than one level, as 47,48 does on levels 1 and 2 and
		// 57,38 on levels 2 and 3. Matching a door by position alone can therefore pick the wrong
		// one.
		createThisDoor(totolNumOfDoors++, 0f, 47, 48, 1, "None");
		createThisDoor(totolNumOfDoors++, 0f, 53, 36, 1, "None");
		createThisDoor(totolNumOfDoors++, 0f, 69, 36, 1, "Spirit Key");
		
		createThisDoor(totolNumOfDoors++, 0f, 90, 45, 2, "None");
		createThisDoor(totolNumOfDoors++, 0f, 57, 38, 2, "None");
		createThisDoor(totolNumOfDoors++, 0f, 57, 42, 2, "None");
		createThisDoor(totolNumOfDoors++, 0f, 47, 48, 2, "None");
		createThisDoor(totolNumOfDoors++, 0f, 39, 46, 2, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 50, 53, 2, "Silver Key");
		
		createThisDoor(totolNumOfDoors++, 0f, 57, 38, 3, "Spirit Key");	
		createThisDoor(totolNumOfDoors++, 0f, 38, 65, 3, "Silver Key");
		
		createThisDoor(totolNumOfDoors++, 0f, 28, 55, 4, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 70, 35, 4, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 67, 38, 4, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 61, 46, 4, "Only The Worthy Shall Pass");
		createThisDoor(totolNumOfDoors++, 0f, 79, 48, 4, "None");
		createThisDoor(totolNumOfDoors++, 0f, 70, 55, 4, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 70, 59, 4, "PP");
		createThisDoor(totolNumOfDoors++, 0f, 68, 65, 4, "PP");
		createThisDoor(totolNumOfDoors++, 0f, 69, 74, 4, "PP");
		createThisDoor(totolNumOfDoors++, 0f, 30, 15, 4, "Monster On PP");
		createThisDoor(totolNumOfDoors++, 0f, 26, 17, 4, "Item Triggered PP");
		
		createThisDoor(totolNumOfDoors++, 0f, 59, 36, 5, "None");
		createThisDoor(totolNumOfDoors++, 0f, 55, 16, 5, "Shadow Key");
		createThisDoor(totolNumOfDoors++, 0f, 41, 10, 5, "None");
		
		// This is the only door that does not start at 0. It begins at 0.85.
		createThisDoor(totolNumOfDoors++, 0.85f, 35, 24, 5, "Eye Can See You");
		
		createThisDoor(totolNumOfDoors++, 0f, 31, 24, 5, "None");
		createThisDoor(totolNumOfDoors++, 0f, 20, 19, 5, "Gift Left");
		createThisDoor(totolNumOfDoors++, 0f, 79, 54, 5, "Ethereal Key");
		
		createThisDoor(totolNumOfDoors++, 0f, 66, 41, 6, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 66, 55, 6, "Spirit Key"); 
		
		// Only the fields below are written for the end markers. doorKey and the going up or down
		// flags keep whatever they held before, which is null and false on the first run. A
		// percent open of -1 marks these slots as the end.
		totolNumOfDoors++;
		percentDoorOpen[totolNumOfDoors] = -1;     // SETS UP AT A DUMMY DOOR SO IT KNOWS WHERE THE END IS
		doorLocationX[totolNumOfDoors] = 1;
		doorLocationY[totolNumOfDoors] = 1;
		doorLevel[totolNumOfDoors] = 3;
		doorLocked[totolNumOfDoors] = false;
		
		// The second marker differs from the first only in its level of 100.
		totolNumOfDoors++;
		percentDoorOpen[totolNumOfDoors] = -1;     // SETS UP A SECOND DUMMY DOOR
		doorLocationX[totolNumOfDoors] = 1;
		doorLocationY[totolNumOfDoors] = 1;
		doorLevel[totolNumOfDoors] = 100;
		doorLocked[totolNumOfDoors] = false;
	}
	
	
}
