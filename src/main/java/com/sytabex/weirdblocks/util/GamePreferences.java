/*
 * Keeps the game's settings and save state in public fields of one shared instance and moves them
 * to and from a libGDX Preferences store. load reads every key with a default and clamps each
 * numeric value into a fixed range, so a fresh store or any out-of-range stored value still yields
 * usable fields. save writes the same keys back as the fields stand and then flushes. Per-change,
 * per-monster and per-door values live in parallel arrays, with each key formed from a base name
 * plus the entry's index. How many monsters and doors are read or written comes from static counts
 * in WorldController at the moment of the call.
 */
package com.sytabex.weirdblocks.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.sytabex.weirdblocks.game.WorldController;

public class GamePreferences {

	public static final String TAG = GamePreferences.class.getName();
	
	/**
	 * Built when the class is first initialized, and the constructor calls Gdx.app, so the class
	 * must not be touched before the libGDX application exists.
	 */
	public static final GamePreferences instance = new GamePreferences ();
	
	public boolean sound;
	public boolean music;
	public float volSound;
	public float volMusic;
	public boolean showFpsCounter;
	public boolean useMonochromeShader;
	public int charSkin;
	public int gameLevel;
	/**
	 * Parallel arrays where index p in each describes the same change; the 201 slots cover indices
	 * 0 to 200, the top of load's clamp on pChangesNumOf.
	 */
	public int[] pChangesX = new int [201];
	public int[] pChangesY = new int [201];
	public int[] pChangesChangeTo = new int [201];
	public int[] pChangesLevel = new int [201];
	/**
	 * Number of used entries at the front of the pChanges arrays; load and save touch only indices
	 * below it.
	 */
	public int pChangesNumOf;
	public String pSpellName1;
	public String pSpellName2;
	public String pSpellName3;
	public String pSpellName4;
	public String pSpellName5;
	public String pSpellName6;
	public String pSpellName7;
	public String pSpellName8;
	public String pSpellName9;
	public String pSpellName10;
	
	/**
	 * Parallel per-monster arrays; load and save use indices 1 to monsterNumber - 1, so slot 0
	 * keeps its Java default and monsterNumber may be at most 100.
	 */
	public boolean[] pMonsterAlive = new boolean[100];
	public int[] pMonsterX = new int[100];
	public int[] pMonsterY = new int[100];
	public float[] pMonsterViewingPoint = new float[100];
	public float[] pMonsterMovingToDegrees = new float[100];
	public float[] pMonsterHealth = new float[100];
	
	public int pWaterLevelOfWaterskin;
	
	public int pNumOfSpells;
	public boolean pSpell1;
	public boolean pSpell2;
	public boolean pSpell3;
	public boolean pSpell4;
	public boolean pSpell5;
	public boolean pSpell6;
	public boolean pSpell7;
	public boolean pSpell8;
	public boolean pSpell9;
	public boolean pSpell10;
	
	public float pFood;
	public float pWater;
	public float pSleep;
	
	public float pHealth;
	public float pMana;
	public float pLight;
	
	public String pStoredItem1;
	public String pStoredItem2;
	public String pStoredItem3;
	public String pStoredItem4;
	public String pStoredItem5;
	public String pStoredItem6;
	public String pStoredItem7;
	public String pStoredItem8;
	public String pStoredItem9;
	public String pStoredItem10;
	
	public String pBreastArmor;
	public String pShield;
	public String pGauntlets;
	public String pHelmet;
	public String pBracers;
	public String pGreaves;
	public String pBoots;
	public String pWeapon;
	public String pSpellNameSelected;
	
	public int pManX;
	public int pManY;
	public float pViewPoint;
	
	/**
	 * Parallel per-door arrays; load and save use indices 1 to totolNumOfDoors, so slot 0 keeps
	 * its Java default and the count must stay below 40.
	 */
	public float[] pPercentDoorOpen = new float[40];
	public int[] pDoorLocationX = new int [40];
	public int[] pDoorLocationY = new int [40];
	public int[] pDoorLevel = new int [40];
	public boolean[] pDoorLocked = new boolean [40];
	
	/**
	 * Opened once in the constructor and shared by load and save.
	 */
	private Preferences prefs;
 	
	private GamePreferences () {
		prefs = Gdx.app.getPreferences("canyonbunny.prefs");
	}
	
	/**
	 * Overwrites the fields from the store; a missing key takes the default given to its getter,
	 * e.g. a fresh store yields gameLevel 1, the man at (50, 50) and pFood 100.
	 */
	public void load () {
	    int k;
	    int n;
		sound = prefs.getBoolean("sound", true);
		music = prefs.getBoolean("music", true);
		// Clamping corrects any stored value outside the range, e.g. a stored volSound of 1.7
		// loads as 1.0.
		volSound = MathUtils.clamp(prefs.getFloat("volSound", 0.5f), 0.0f, 1.0f);
		volMusic = MathUtils.clamp(prefs.getFloat("volMusic", 0.5f), 0.0f, 1.0f);
		gameLevel = MathUtils.clamp(prefs.getInteger("gameLevel", 1), 1, 256);
		pManX = MathUtils.clamp(prefs.getInteger("pManX", 50), 1, 100);
		pManY = MathUtils.clamp(prefs.getInteger("pManY", 50), 1, 100);
		pViewPoint = MathUtils.clamp(prefs.getFloat("pViewPoint", 1.0f), 0.0f, 360.0f);
		
		// With no stored count the default is 1, so a fresh store loads one change at index 0
		// whose four values all default to 0.
		pChangesNumOf = MathUtils.clamp(prefs.getInteger("pChangesNumOf", 1), 0, 200);
		
			// Keys are the base name plus the index, e.g. p = 2 reads pChangesX2, pChangesY2,
			// pChangesChangeTo2 and pChangesLevel2.
			for(int p = 0; pChangesNumOf > p; p++){
				pChangesX[p] = MathUtils.clamp(prefs.getInteger("pChangesX" + p, 0), 0, 100);
				pChangesY[p] = MathUtils.clamp(prefs.getInteger("pChangesY" + p, 0), 0, 100);
				pChangesChangeTo[p] = MathUtils.clamp(prefs.getInteger("pChangesChangeTo" + p, 0), 0, 100);
				pChangesLevel[p] = MathUtils.clamp(prefs.getInteger("pChangesLevel" + p, 0), 0, 20);
			}
		
		// Starts at 1 and stops before monsterNumber; with monsterNumber 5 it reads monsters 1 to
		// 4. A missing monster defaults to alive at (50, 50), facing 180 and moving toward 180,
		// with health 100.
		for(n = 1; WorldController.monsterNumber > n; n ++){
			pMonsterAlive[n] = prefs.getBoolean("pMonsterAlive" + n, true);
			pMonsterX[n] = MathUtils.clamp(prefs.getInteger("pMonsterX" + n, 50), 5, 95);
			pMonsterY[n] = MathUtils.clamp(prefs.getInteger("pMonsterY" + n, 50), 5, 95);
			pMonsterViewingPoint[n] = MathUtils.clamp(prefs.getFloat("pMonsterViewingPoint" + n, 180), 0.0f, 360.0f);
			pMonsterMovingToDegrees[n] = MathUtils.clamp(prefs.getFloat("pMonsterMovingToDegrees" + n, 180), 0.0f, 360.0f);
			pMonsterHealth[n] = MathUtils.clamp(prefs.getFloat("pMonsterHealth" + n, 100), 0.0f, 100.0f);
		} 
		
		// The do-while runs its body before testing, so door 1 is always read; k rises by one per
		// pass and stops only on equality with totolNumOfDoors, which must therefore lie between 1
		// and 39 to stay inside the arrays.
		k = 0;
		
		// doors are numbered from 1 up to and including totolNumOfDoors
		do {
			k ++;
			// Openness is kept between -1 and 1 with a default of 0; a missing door also defaults
			// to location (1, 1), level 1 and unlocked.
			pPercentDoorOpen[k] = MathUtils.clamp(prefs.getFloat("pPercentDoorOpen" + k, 0.0f), -1.0f, 1.0f);
			pDoorLocationX[k] = MathUtils.clamp(prefs.getInteger("pDoorLocationX" + k, 1), 1, 100);
			pDoorLocationY[k] = MathUtils.clamp(prefs.getInteger("pDoorLocationY" + k, 1), 1, 100);
			pDoorLevel[k] = MathUtils.clamp(prefs.getInteger("pDoorLevel" + k, 1), 1, 20);
			pDoorLocked[k] = prefs.getBoolean("pDoorLocked" + k, false);
		} while (k != WorldController.totolNumOfDoors);
		
		// Missing text slots load as the word Empty.
		pSpellName1 = prefs.getString("pSpellName1", "Empty");
		pSpellName2 = prefs.getString("pSpellName2", "Empty");
		pSpellName3 = prefs.getString("pSpellName3", "Empty");
		pSpellName4 = prefs.getString("pSpellName4", "Empty");
		pSpellName5 = prefs.getString("pSpellName5", "Empty");
		pSpellName6 = prefs.getString("pSpellName6", "Empty");
		pSpellName7 = prefs.getString("pSpellName7", "Empty");
		pSpellName8 = prefs.getString("pSpellName8", "Empty");
		pSpellName9 = prefs.getString("pSpellName9", "Empty");
		pSpellName10 = prefs.getString("pSpellName10", "Empty");
		
		// The waterskin level is limited to 0 to 3.
		pWaterLevelOfWaterskin = MathUtils.clamp(prefs.getInteger("pWaterLevelOfWaterskin", 0), 0, 3);
		
		// The count is clamped to 0 to 10 on its own; the ten pSpell flags are read separately and
		// are not checked against it.
		pNumOfSpells = MathUtils.clamp(prefs.getInteger("pNumOfSpells", 0), 0, 10);
		pSpell1 = prefs.getBoolean("pSpell1", false);
		pSpell2 = prefs.getBoolean("pSpell2", false);
		pSpell3 = prefs.getBoolean("pSpell3", false);
		pSpell4 = prefs.getBoolean("pSpell4", false);
		pSpell5 = prefs.getBoolean("pSpell5", false);
		pSpell6 = prefs.getBoolean("pSpell6", false);
		pSpell7 = prefs.getBoolean("pSpell7", false);
		pSpell8 = prefs.getBoolean("pSpell8", false);
		pSpell9 = prefs.getBoolean("pSpell9", false);
		pSpell10 = prefs.getBoolean("pSpell10", false);
		
		pStoredItem1 = prefs.getString("pStoredItem1", "Empty");
		pStoredItem2 = prefs.getString("pStoredItem2", "Empty");
		pStoredItem3 = prefs.getString("pStoredItem3", "Empty");
		pStoredItem4 = prefs.getString("pStoredItem4", "Empty");
		pStoredItem5 = prefs.getString("pStoredItem5", "Empty");
		pStoredItem6 = prefs.getString("pStoredItem6", "Empty");
		pStoredItem7 = prefs.getString("pStoredItem7", "Empty");
		pStoredItem8 = prefs.getString("pStoredItem8", "Empty");
		pStoredItem9 = prefs.getString("pStoredItem9", "Empty");
		pStoredItem10 = prefs.getString("pStoredItem10", "Empty");
		
		pBreastArmor = prefs.getString("pBreastArmor", "Empty");
		pShield = prefs.getString("pShield", "Empty");
		pGauntlets = prefs.getString("pGauntlets", "Empty");
		pHelmet = prefs.getString("pHelmet", "Empty");
		pBracers = prefs.getString("pBracers", "Empty");
		pGreaves = prefs.getString("pGreaves", "Empty");
		pBoots = prefs.getString("pBoots", "Empty");
		pWeapon = prefs.getString("pWeapon", "Empty");
		
		pSpellNameSelected = prefs.getString("pSpellNameSelected", "Empty");
		
		// These six stats clamp to 1 to 100, not 0 to 100, so a saved 0 comes back as 1 on the
		// next load.
		pFood = MathUtils.clamp(prefs.getFloat("pFood", 100.0f), 1.0f, 100.0f);
		pWater = MathUtils.clamp(prefs.getFloat("pWater", 100.0f), 1.0f, 100.0f);
		pSleep = MathUtils.clamp(prefs.getFloat("pSleep", 100.0f), 1.0f, 100.0f);
		pHealth = MathUtils.clamp(prefs.getFloat("pHealth", 100.0f), 1.0f, 100.0f);
		pMana = MathUtils.clamp(prefs.getFloat("pMana", 100.0f), 1.0f, 100.0f);
		pLight = MathUtils.clamp(prefs.getFloat("pLight", 100.0f), 1.0f, 100.0f);
	}
	
	/**
	 * Writes the same keys load reads, taking field values without clamping, so an out-of-range
	 * value is stored as is and only corrected on the next load.
	 */
	public void save () {
	    int i;
	    int j;
		// Uses monsterNumber as it stands at save time; if it differs when loading, saved monsters
		// beyond the new count are ignored and new slots take the defaults.
		for(i = 1; WorldController.monsterNumber > i; i ++){
			prefs.putInteger("pMonsterX" + i, pMonsterX[i]);
			prefs.putInteger("pMonsterY" + i, pMonsterY[i]);
			prefs.putFloat("pMonsterViewingPoint" + i, pMonsterViewingPoint[i]);
			prefs.putFloat("pMonsterMovingToDegrees" + i, pMonsterMovingToDegrees[i]);
			prefs.putFloat("pMonsterHealth" + i, pMonsterHealth[i]);
			prefs.putBoolean("pMonsterAlive" + i, pMonsterAlive[i]);
		} 
		
		prefs.putFloat("pFood", pFood);
		prefs.putFloat("pWater", pWater);
		prefs.putFloat("pSleep", pSleep);
		prefs.putFloat("pHealth", pHealth);
		prefs.putFloat("pMana", pMana);
		prefs.putFloat("pLight", pLight);
		
		prefs.putBoolean("sound", sound);
		prefs.putBoolean("music", music);
		prefs.putFloat("volSound", volSound);
		prefs.putFloat("volMusic", volMusic);
		prefs.putInteger("gameLevel", gameLevel);
		prefs.putInteger("pManX", pManX);
		prefs.putInteger("pManY", pManY);
		prefs.putFloat("pViewPoint", pViewPoint);
		// The count is stored so load knows how many entries to read; entries left in the store
		// from an earlier, larger save are not removed but are no longer read.
		prefs.putInteger("pChangesNumOf", pChangesNumOf);
		
		for(int u = 0; pChangesNumOf > u; u ++){
			prefs.putInteger("pChangesX" + u, pChangesX[u]);
			prefs.putInteger("pChangesY" + u, pChangesY[u]);
			prefs.putInteger("pChangesChangeTo" + u, pChangesChangeTo[u]);
			prefs.putInteger("pChangesLevel" + u, pChangesLevel[u]);
		}
		
		// Same door numbering and stopping rule as in load: doors 1 to totolNumOfDoors inclusive.
		j = 0;
		
		// doors are numbered from 1 up to and including totolNumOfDoors
		do {
			j ++;
			prefs.putFloat("pPercentDoorOpen" + j, pPercentDoorOpen[j]);
			prefs.putInteger("pDoorLocationX" + j, pDoorLocationX[j]);
			prefs.putInteger("pDoorLocationY" + j, pDoorLocationY[j]);
			prefs.putInteger("pDoorLevel" + j, pDoorLevel[j]);
			prefs.putBoolean("pDoorLocked" + j, pDoorLocked[j]);
		} while (j != WorldController.totolNumOfDoors);
		
		prefs.putInteger("pWaterLevelOfWaterskin", pWaterLevelOfWaterskin);
		
		prefs.putInteger("pNumOfSpells", pNumOfSpells);
		prefs.putString("pSpellName1", pSpellName1);
		prefs.putString("pSpellName2", pSpellName2);
		prefs.putString("pSpellName3", pSpellName3);
		prefs.putString("pSpellName4", pSpellName4);
		prefs.putString("pSpellName5", pSpellName5);
		prefs.putString("pSpellName6", pSpellName6);
		prefs.putString("pSpellName7", pSpellName7);
		prefs.putString("pSpellName8", pSpellName8);
		prefs.putString("pSpellName9", pSpellName9);
		prefs.putString("pSpellName10", pSpellName10);
		prefs.putBoolean("pSpell1", pSpell1);
		prefs.putBoolean("pSpell2", pSpell2);
		prefs.putBoolean("pSpell3", pSpell3);
		prefs.putBoolean("pSpell4", pSpell4);
		prefs.putBoolean("pSpell5", pSpell5);
		prefs.putBoolean("pSpell6", pSpell6);
		prefs.putBoolean("pSpell7", pSpell7);
		prefs.putBoolean("pSpell8", pSpell8);
		prefs.putBoolean("pSpell9", pSpell9);
		prefs.putBoolean("pSpell10", pSpell10);
		
		prefs.putString("pStoredItem1", pStoredItem1);
		prefs.putString("pStoredItem2", pStoredItem2);
		prefs.putString("pStoredItem3", pStoredItem3);
		prefs.putString("pStoredItem4", pStoredItem4);
		prefs.putString("pStoredItem5", pStoredItem5);
		prefs.putString("pStoredItem6", pStoredItem6);
		prefs.putString("pStoredItem7", pStoredItem7);
		prefs.putString("pStoredItem8", pStoredItem8);
		prefs.putString("pStoredItem9", pStoredItem9);
		prefs.putString("pStoredItem10", pStoredItem10);
		
		prefs.putString("pBreastArmor", pBreastArmor);
		prefs.putString("pShield", pShield);
		prefs.putString("pGauntlets", pGauntlets);
		prefs.putString("pHelmet", pHelmet);
		prefs.putString("pBracers", pBracers);
		prefs.putString("pGreaves", pGreaves);
		prefs.putString("pBoots", pBoots);
		prefs.putString("pWeapon", pWeapon);
		
		prefs.putString("pSpellNameSelected", pSpellNameSelected);
		
		// libGDX keeps puts in memory until flush writes them to storage, so without this call the
		// save would not persist.
		prefs.flush();
	}
}
