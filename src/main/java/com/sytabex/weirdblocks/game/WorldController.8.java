package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;
import com.sytabex.weirdblocks.screens.DirectedGame;
import com.sytabex.weirdblocks.screens.MenuScreen;
import com.sytabex.weirdblocks.util.GamePreferences;

import java.util.Calendar;

public class WorldController extends InputAdapter implements Disposable {
    public static String boots;
    public static String bracers;
    public static String breastArmor;
    public static float foodLevelCountDown;
    public static String gauntlets;
    public static String greaves;
    public static float healthLevel;
    public static String helmet;
    public static float lightlevelCountDown;
    public static float manaLevel;
    public static String shield;
    public static float sleepLevelCountDown;
    public static String spellName1;
    public static String spellName10;
    public static String spellName2;
    public static String spellName3;
    public static String spellName4;
    public static String spellName5;
    public static String spellName6;
    public static String spellName7;
    public static String spellName8;
    public static String spellName9;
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
    public static float waterLevelCountDown;
    public static int waterLevelOfWaterskin;
    public static String weapon;
    public static int currentLevel = 1;
    public static boolean displayMessage = false;
    public static String displayMessageMessage = "ADD MESSAGE";
    public static float invis = 0.0F;
    public static boolean spellTimer = false;
    /**
     * Door arrays use slots 1 to totolNumOfDoors; slot 0 is never read by the save or load loops.
     */
    public static float[] percentDoorOpen = new float[40];
    public static int[] doorLocationX = new int[40];
    public static int[] doorLocationY = new int[40];
    public static int[] doorLevel = new int[40];
    public static boolean[] doorLocked = new boolean[40];
    public static int monsterNumber = 1;
    /**
     * Monster arrays use slots 1 to monsterNumber-1 for save and load; slot 0 is skipped.
     */
    public static int[] monsterLevel = new int[90];
    public static int[] monsterType = new int[90];
    public static boolean[] monsterAlive = new boolean[90];
    public static float[] monsterViewingPoint = new float[90];
    public static int[] monsterX = new int[90];
    public static int[] monsterY = new int[90];
    public static int[] monsterMovingToX = new int[90];
    public static int[] monsterMovingToY = new int[90];
    public static float[] monsterMovingToDegrees = new float[90];
    public static float[] monsterHealth = new float[90];
    public static float[] monsterDetectionDistance = new float[90];
    public static boolean[] monsterBeingAttracted = new boolean[90];
    public static boolean aMonsterIsAttracted = false;
    public static boolean spell1 = false;
    public static boolean spell2 = false;
    public static boolean spell3 = false;
    public static boolean spell4 = false;
    public static boolean spell5 = false;
    public static boolean spell6 = false;
    public static boolean spell7 = false;
    public static boolean spell8 = false;
    public static boolean spell9 = false;
    public static boolean spell10 = false;
    public static int numOfSpells = 0;
    public static int totolNumOfDoors = 11;
    public static boolean sleeping = false;
    private long mS = 0L;
    private long sec = 0L;
    private DirectedGame game;

/**
 * Loads when save is false and saves when it is true, and returns currentLevel either way. Monster
 * slots 1 to monsterNumber-1 and change slots 0 to changesNumOf-1 are copied in both directions.
 */
public static int saveOrLoad(boolean save) {
// saveOrLoad
// true - to save game
// false - to load game
	GamePreferences prefs = GamePreferences.instance;
	
	if (save==false) {
         interstitialAdMe();
         prefs.load();
	     currentLevel = prefs.gameLevel;
	     // initLevel must run before the saved map changes, monsters and doors are applied on top
	     // of it.
	     initLevel(0,currentLevel);
	     Level.manX=prefs.pManX;
	     Level.manY=prefs.pManY;
         Level.viewPoint=prefs.pViewPoint;
	     waterLevelOfWaterskin=prefs.pWaterLevelOfWaterskin;
         foodLevelCountDown=prefs.pFood;
		 waterLevelCountDown=prefs.pWater;
		 sleepLevelCountDown=prefs.pSleep;
		 healthLevel=prefs.pHealth;
		 manaLevel=prefs.pMana;
		 lightlevelCountDown=prefs.pLight;
         Level.changesNumOf=prefs.pChangesNumOf;    
	     int count=0;
         while (count < Level.changesNumOf) {
	       Level.changesX[count]       = prefs.pChangesX[count];      
	       Level.changesY[count]       = prefs.pChangesY[count];   
	       Level.changesChangeTo[count] = prefs.pChangesChangeTo[count];
           Level.changesLevel[count]    = prefs.pChangesLevel[count];
		   count++;
         }
        
		 // Uses the monster positions still held from before the load to put map cells valued 47
		 // to 59 back to 2, so this must run before setupMonsterData replaces those positions.
		 count=1;		 
	     // clear spots that are no longer monster spots for this level  - keep thus otherwise setupMonsterData messes up
	     while (monsterNumber > count) {
		   if (Level.dungeonMap[monsterMovingToX[count]][monsterMovingToY[count]]>46 && Level.dungeonMap[monsterMovingToX[count]][monsterMovingToY[count]]<60) {
		      Level.updateSpotWithDungeonMapLocation(2,monsterMovingToX[count],monsterMovingToY[count]);    
		   }
		   if (Level.dungeonMap[monsterX[count]][monsterY[count]]>46 && Level.dungeonMap[monsterX[count]][monsterY[count]]<60) { // keep thus otherwise setupMonsterData messes up
		      Level.updateSpotWithDungeonMapLocation(2,monsterX[count],monsterY[count]);    
		   }	
           count++;
		 }

	     setupMonsterData();
		 count=1;
	     // Monsters from earlier levels are marked dead and parked at (5,5); those on later levels
	     // keep what setupMonsterData gave them.
	     while (monsterNumber > count) {
		   if (monsterLevel[count]<currentLevel) {    
		      monsterAlive[count] = false;
			  monsterX[count]=5;monsterMovingToX[count]=5;
			  monsterY[count]=5;monsterMovingToY[count]=5;
		   }
		   else if (monsterLevel[count]==currentLevel) { // if load then monster data will already have been changed by setupMonsterData
		       monsterViewingPoint[count]=prefs.pMonsterViewingPoint[count];
			   monsterMovingToDegrees[count]=prefs.pMonsterMovingToDegrees[count];
			   monsterHealth[count]=prefs.pMonsterHealth[count];
               monsterAlive[count] = prefs.pMonsterAlive[count];
			   if (monsterAlive[count] == true) {
			      monsterX[count] = prefs.pMonsterX[count];
			      monsterMovingToX[count] = monsterX[count];
			      monsterY[count] = prefs.pMonsterY[count];
			      monsterMovingToY[count] = monsterY[count];
                  // Writes the monster type into its map cell so the map matches the restored
                  // position; dead monsters are parked instead.
                  Level.dungeonMap[monsterX[count]][monsterY[count]]=monsterType[count];
			   } else {
			      monsterX[count]=5;monsterMovingToX[count]=5;
			      monsterY[count]=5;monsterMovingToY[count]=5;
			   }
		   }
		   count++;
         }
         setupDoorData();
		 count=0;
	     // Walks doors 1 to totolNumOfDoors inclusive and skips index 0, so totolNumOfDoors must
	     // stay between 1 and 39 for the 40-slot arrays.
	     do {
		     count++;
			 if (doorLevel[count]==currentLevel) {   							// if load then door data will already have been changed as above
			     doorLocationX[count]=prefs.pDoorLocationX[count];  doorLocationY[count]=prefs.pDoorLocationY[count]; 
			     doorLocked[count]=prefs.pDoorLocked[count];
			     // Keeps only open or closed: any nonzero saved percentage comes back as 0.85, and
			     // the map cell is set to 4 or 5 to match.
			     if (prefs.pPercentDoorOpen[count]==((float)0)) {
				      percentDoorOpen[count]=0;
					 Level.dungeonMap[doorLocationX[count]][doorLocationY[count]]=4; // simple way of storing whether door open or not
				 } else {
				      percentDoorOpen[count]=.85f;
					 Level.dungeonMap[doorLocationX[count]][doorLocationY[count]]=5;	// simple way of storing whether door open or not	
				 }				
			 }		
		 } while (count != totolNumOfDoors);	
		 numOfSpells=prefs.pNumOfSpells;
		 spell1  = prefs.pSpell1;   spell2  = prefs.pSpell2;   spell3  = prefs.pSpell3;   spell4  = prefs.pSpell4;   spell5  = prefs.pSpell5;   
	     spell6  = prefs.pSpell6;   spell7  = prefs.pSpell7;   spell8  = prefs.pSpell8;   spell9  = prefs.pSpell9;   spell10 = prefs.pSpell10; 	 
		 spellName1  = prefs.pSpellName1;   spellName2  = prefs.pSpellName2;   spellName3  = prefs.pSpellName3;   	spellName4  = prefs.pSpellName4;   
		 spellName5  = prefs.pSpellName5;   
	     spellName6  = prefs.pSpellName6;   spellName7  = prefs.pSpellName7;   spellName8  = prefs.pSpellName8;   spellName9  = prefs.pSpellName9;   
		 spellName10 = prefs.pSpellName10; 
		 // Spell names that isThereSuchASpell rejects, including names from an older save, become
		 // "Empty".
		 if (isThereSuchASpell(spellName1) != true) { spellName1  = "Empty";  }
		 if (isThereSuchASpell(spellName2) != true) { spellName2  = "Empty";  }
		 if (isThereSuchASpell(spellName3) != true) { spellName3  = "Empty";  }
         if (isThereSuchASpell(spellName4) != true) { spellName4  = "Empty";  }
         if (isThereSuchASpell(spellName5) != true) { spellName5  = "Empty";  }
		 if (isThereSuchASpell(spellName6) != true) { spellName6  = "Empty";  }
		 if (isThereSuchASpell(spellName7) != true) { spellName7  = "Empty";  }
		 if (isThereSuchASpell(spellName8) != true) { spellName8  = "Empty";  }
		 if (isThereSuchASpell(spellName9) != true) { spellName9  = "Empty";  }
		 if (isThereSuchASpell(spellName10) != true) { spellName10  = "Empty";  }
		 storedItem1  = prefs.pStoredItem1;   storedItem2  = prefs.pStoredItem2;   storedItem3  = prefs.pStoredItem3;   
	     storedItem4  = prefs.pStoredItem4;   storedItem5  = prefs.pStoredItem5;   storedItem6  = prefs.pStoredItem6;   storedItem7  = prefs.pStoredItem7;   
         storedItem8  = prefs.pStoredItem8;   storedItem9  = prefs.pStoredItem9;   storedItem10 = prefs.pStoredItem10; 
		 // Items that convertItemToItemNum maps to 0 become "Empty".
		 if (convertItemToItemNum(storedItem1) == 0) { storedItem1  = "Empty"; }
		 if (convertItemToItemNum(storedItem2) == 0) { storedItem2  = "Empty"; }
		 if (convertItemToItemNum(storedItem3) == 0) { storedItem3  = "Empty"; }
         if (convertItemToItemNum(storedItem4) == 0) { storedItem4  = "Empty"; }
         if (convertItemToItemNum(storedItem5) == 0) { storedItem5  = "Empty"; }
		 if (convertItemToItemNum(storedItem6) == 0) { storedItem6  = "Empty"; }
		 if (convertItemToItemNum(storedItem7) == 0) { storedItem7  = "Empty"; }
		 if (convertItemToItemNum(storedItem8) == 0) { storedItem8  = "Empty"; }
		 if (convertItemToItemNum(storedItem9) == 0) { storedItem9  = "Empty"; }
		 if (convertItemToItemNum(storedItem10) == 0) { storedItem10  = "Empty"; }
		 breastArmor = prefs.pBreastArmor;    shield = prefs.pShield;    gauntlets = prefs.pGauntlets;
		 helmet = prefs.pHelmet;   			  bracers = prefs.pBracers;  greaves = prefs.pGreaves;
		 boots = prefs.pBoots;
		 weapon = prefs.pWeapon;
		 // unknown equipment falls back to "Empty"
		 if (convertItemToItemNum(breastArmor) == 0) { breastArmor  = "Empty"; }
		 if (convertItemToItemNum(shield) == 0) { shield  = "Empty"; }
		 if (convertItemToItemNum(gauntlets) == 0) { gauntlets  = "Empty"; }
         if (convertItemToItemNum(helmet) == 0) { helmet  = "Empty"; }
         if (convertItemToItemNum(bracers) == 0) { bracers  = "Empty"; }
		 if (convertItemToItemNum(greaves) == 0) { greaves  = "Empty"; }
		 if (convertItemToItemNum(boots) == 0) { boots  = "Empty"; }
		 if (convertItemToItemNum(weapon) == 0) { weapon  = "Empty"; }
		 // Runs after every map edit above so the surrounding blocks are read from the restored
		 // map.
		 Level.loadMiscChanges();
         Level.getSurroundingBlocks();
		 updateArmorInfo();
		 // Must follow the weapon restore, since displaySwordButton calls weapon.equals and needs
		 // weapon set.
		 displaySwordButton(true);
		 displayMagicButton(true);			
 	     WorldRenderer.spellNameSelected = prefs.pSpellNameSelected;
	     displayMessageMessage = getCorrectTextForLanguage("Game Loaded");
         displayMessage = true;
	} else {
		// saving game
		prefs.pFood = foodLevelCountDown;  prefs.pWater = waterLevelCountDown;  prefs.pSleep = sleepLevelCountDown;  
		prefs.pHealth = healthLevel;  prefs.pMana = manaLevel;  prefs.pLight = lightlevelCountDown;
        prefs.gameLevel = currentLevel;
        prefs.pManX = Level.manX; prefs.pManY = Level.manY; prefs.pViewPoint = Level.viewPoint;
        prefs.pWaterLevelOfWaterskin = waterLevelOfWaterskin; 
        int count=1;
        while (monsterNumber > count) {
		    prefs.pMonsterViewingPoint[count] = monsterViewingPoint[count];
			prefs.pMonsterMovingToDegrees[count] = monsterMovingToDegrees[count]; 
			prefs.pMonsterHealth[count] = monsterHealth[count]; 
			prefs.pMonsterAlive[count] = monsterAlive[count]; 
			prefs.pMonsterX[count] = monsterX[count]; 
			prefs.pMonsterY[count] = monsterY[count]; 
            count++;
		}
        // Only the first changesNumOf entries are stored, so the saved count must not exceed the
        // size of the prefs change arrays.
        prefs.pChangesNumOf=Level.changesNumOf;
        int countt=0;
        while (countt < Level.changesNumOf) {
            prefs.pChangesX[countt]         = Level.changesX[countt];
            prefs.pChangesY[countt]         = Level.changesY[countt];
            prefs.pChangesChangeTo[countt]  = Level.changesChangeTo[countt];
            prefs.pChangesLevel[countt]     = Level.changesLevel[countt];
            countt++;               
        }

		int countD=0;
        do {
		     countD++;
			 prefs.pPercentDoorOpen[countD]  = percentDoorOpen[countD];
			 prefs.pDoorLocationX[countD]    = doorLocationX[countD];
			 prefs.pDoorLocationY[countD]    = doorLocationY[countD];
			 prefs.pDoorLevel[countD]        = doorLevel[countD];
			 prefs.pDoorLocked[countD]       = doorLocked[countD];
		} while (countD != totolNumOfDoors);	
		/////// spells
        prefs.pSpellName1  = spellName1;   prefs.pSpellName2  = spellName2;   prefs.pSpellName3  = spellName3;
		prefs.pSpellName4  = spellName4;   prefs.pSpellName5  = spellName5;   prefs.pSpellName6  = spellName6;
        prefs.pSpellName7  = spellName7;    prefs.pSpellName8  = spellName8;   prefs.pSpellName9  = spellName9;
		prefs.pSpellName10 = spellName10;    
		prefs.pNumOfSpells = numOfSpells;
		prefs.pSpell1  = spell1;   prefs.pSpell2  = spell2;   prefs.pSpell3  = spell3;   prefs.pSpell4  = spell4;   prefs.pSpell5  = spell5;
		prefs.pSpell6  = spell6;   prefs.pSpell7  = spell7;   prefs.pSpell8  = spell8;   prefs.pSpell9  = spell9;   prefs.pSpell10 = spell10;
		/////// items
		prefs.pStoredItem1  = storedItem1;   prefs.pStoredItem2  = storedItem2;   prefs.pStoredItem3  = storedItem3;   prefs.pStoredItem4  = storedItem4;
		prefs.pStoredItem5  = storedItem5;   prefs.pStoredItem6  = storedItem6;   prefs.pStoredItem7  = storedItem7;   prefs.pStoredItem8  = storedItem8;
		prefs.pStoredItem9  = storedItem9;   prefs.pStoredItem10 = storedItem10;   
		prefs.pBreastArmor = breastArmor;    prefs.pShield = shield;    prefs.pGauntlets = gauntlets;
		prefs.pHelmet = helmet;   			 prefs.pBracers = bracers;  prefs.pGreaves = greaves;
		prefs.pBoots = boots;
		prefs.pWeapon = weapon;
	    prefs.pSpellNameSelected = WorldRenderer.spellNameSelected;
		
		// write the preferences to storage
		prefs.save();
		displayMessageMessage = getCorrectTextForLanguage("Game Saved");
        displayMessage = true;
	}
	return currentLevel;
}	

/**
 * button1 is shown only when no spell timer is running, at least one spell is known, button3 is
 * hidden, and no text line, sleep or stats screen is active.
 */
public static void displayMagicButton(boolean doWeWant) {
        if (doWeWant==true) {
             if (spellTimer == false && numOfSpells != 0 && WorldRenderer.button3.isVisible() == false && 
			      WorldRenderer.displayTextAtLine == false && sleeping == false && WorldRenderer.displayStats == false) {
	            WorldRenderer.button1.setVisible(true);
             } else { WorldRenderer.button1.setVisible(false); }
	    } else { WorldRenderer.button1.setVisible(false); }
}

public static void displayActionButton(boolean doWeWant) {
         if (doWeWant==true) {
           if (WorldRenderer.displayTextAtLine == false && sleeping == false && WorldRenderer.displayStats == false) {
	          WorldRenderer.displayCorrectActionButton(true);
	       } else { WorldRenderer.displayCorrectActionButton(false); }
	     } else { WorldRenderer.displayCorrectActionButton(false); }
  }

  public static void displaySwordButton(boolean doWeWant) {
         if (doWeWant==true) {
           // weapon must not be null here, or equals throws.
           if (WorldRenderer.button3.isVisible() == false && WorldRenderer.displayTextAtLine == false && sleeping == false && WorldRenderer.displayStats == false && weapon.equals("Empty") != true) {
	          WorldRenderer.showCorrectSword();
	       } else { WorldRenderer.hideAllSword(); }
	     } else { WorldRenderer.hideAllSword(); }
  }

/**
 * Dead monsters and those on other levels keep their previous monsterBeingAttracted value.
 */
public void SetMonstersDistanceFromManAndAttraction()
{
    // Reset first so the flag only reflects monsters found in this pass.
    aMonsterIsAttracted=false;
	int count=1;
	// Stops at the first negative monsterLevel, so the monster table needs a negative entry after
	// its last monster, or the loop runs past index 89 and throws.
	while (monsterLevel[count] > -1) {		
	    if (monsterLevel[count]==currentLevel) {
			if (monsterAlive[count] == true) {
			   // set distance man is from particular monster
	           int x = Math.abs(monsterX[count] - Level.manX);
               int y = Math.abs(monsterY[count] - Level.manY);
			   float monsterDistanceFromMan = (float)Math.sqrt(x * x + y * y);
			   
			   // invis shrinks the detection radius. With dx=3 and dy=4 the distance is 5: a
			   // radius of 6 attracts at invis 0 but not at invis 2.
			   if (monsterDistanceFromMan < monsterDetectionDistance[count]-invis) {
				    monsterBeingAttracted[count]=true;
					aMonsterIsAttracted=true;
			   } else {
				    monsterBeingAttracted[count]=false;
			   }
	        }
	    }
		count++;
	} 	 
}

/**
 * A positive argument sets the deadline to now plus that many milliseconds and returns false. Zero
 * or less returns true once the deadline has passed, and stays true until it is set again. Before
 * the first setting mS is 0, so the check returns true.
 */
public boolean shortEventTimer(long mSAdjustment)
{
	Calendar DateTime = Calendar.getInstance();
	if (mSAdjustment > 0) {
	    mS = DateTime.getTimeInMillis() + mSAdjustment; 
		return false;
	}
	else if (mS < DateTime.getTimeInMillis()) {
		return true;
    } else {
		return false;
	}
}

/**
 * A positive argument sets the deadline in seconds. Whole seconds left are returned, rounded down:
 * setting 90 and then checking 1500 ms later gives 88500 / 1000 = 88. Once the deadline has passed
 * the result is 0, and it is also 0 before the first setting.
 */
public long gameCountdownTimer(long secondstoAdjust)
{
	long secondsLeft=0;
	Calendar DateTime = Calendar.getInstance();
	if (secondstoAdjust > 0) {
	   sec = DateTime.getTimeInMillis() + (secondstoAdjust * 1000); // seconds to milliseconds		    
	}
	else if (sec < DateTime.getTimeInMillis()) return secondsLeft; // time is up
	secondsLeft=(sec - DateTime.getTimeInMillis()) / 1000L;
	return secondsLeft;
}

@Override
public boolean keyUp (int keycode) {
// 131 is escape, 4 is the Android back key
     if (keycode == 46) {
         init();  // restart, for testing
     }
	 else if (keycode == 66) {     // enter key

     }
	 else if (keycode == 131 || keycode == 4) {
		backToMenu();
	 }
	 // Returning false leaves the key unconsumed by this adapter.
	 return false;
}

   private void backToMenu () {
	   // switch to menu screen
	   game.setScreen(new MenuScreen(game));
   }
   
   /**
    * Wraps only once, so the result is in 0 to 359.x only for input from -360 up to just under
    * 720. For example -30 gives 330 and 400 gives 40, but 800 gives 440.
    */
   public float fixDegrees(float degreesToManage) {
       float fixedDegrees=degreesToManage;
	   if (degreesToManage<0) fixedDegrees=degreesToManage+360; else if (degreesToManage<360) { } else { fixedDegrees=degreesToManage-360; } 
	   return (fixedDegrees);
   }
   
   @Override 	
   public void dispose () {
   
   }
  
}
