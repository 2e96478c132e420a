package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;
import com.sytabex.weirdblocks.screens.DirectedGame;
import com.sytabex.weirdblocks.util.CameraHelper;
import com.sytabex.weirdblocks.util.GamePreferences;

import java.util.Calendar;
import java.util.Locale;

/**
 * Game state lives in public static fields shared by every part of the game. A new controller
 * resets much of it but not all, and a second instance shares the same arrays.
 */
public class WorldController extends InputAdapter implements Disposable {

	// Global static variables

	private static final String TAG = WorldController.class.getName();

	public static Level level;

	public static int currentLevel = 1;

	public static boolean displayMessage = false;
	public static String displayMessageMessage = "ADD MESSAGE";
	public static float displayMessageTimeLength = 2;

	public static int go = -1;
	public static float invis = 0f;
	public static boolean displayAllStatusBars = false;
	public static long displayAllStatusBarsTime;
	public static boolean fadeOutActive = false;

	public static float gameDifficultyMonDamageFrom = 1f;
	public static float gameDifficultyArmor = 1f;
	public static float gameDifficultyMonsterCausesThisDamage = 1f;

	public static float healthLevel;
	public static float manaLevel;

	public static String currentLanguage;

	public static boolean magicSightActive = false;
	public static float magicSightTimer = 0f;
	public static boolean protectionSpellAcive = false;
	public static float protectionSpellTimer = 0f;
	public static float protectionSpellValue = 1f;

	public static float spellTimerTime = 0f;
	public static boolean spellTimer = false;

	public static boolean manSpin = false;
	public static boolean imXZooming = false;
	public static boolean imYZooming = false;

	/**
	 * Door data is kept as parallel arrays with 40 slots, indexed by door number. Each door number
	 * must stay below 40.
	 */
	public static float[] percentDoorOpen = new float[40];
	public static int[] doorLocationX = new int[40];
	public static int[] doorLocationY = new int[40];
	public static int[] doorLevel = new int[40];
	public static boolean[] doorLocked = new boolean[40];
	public static String[] doorKey = new String[40];
	public static boolean lookInToDoorsMoving = false;
	public static boolean[] doorIsGoingUp = new boolean[40];
	public static boolean[] doorIsGoingDown = new boolean[40];
	public static float[] doorDelayValue = new float[40];
	/**
	 * Monster data is kept as parallel arrays with 90 slots, indexed by monster number. Each
	 * monster number must stay below 90.
	 */
	public static int monsterNumber = 1;
	public static int[] monsterLevel = new int[90];

	public static int[] monsterLeaves = new int[90];

	public static int droppingToX;
	public static int droppingToY;

	public static int[] monsterType = new int[90];
	public static float[] monsterDamageFromFireBall = new float[90];

	public static float[] monsterDamageFromSmallSword = new float[90];

	public static float[] monsterDamageFromBroadsword = new float[90];

	public static float[] monsterDamageFromDragonSword = new float[90];

	public static boolean[] monsterAlive = new boolean[90];
	public static float[] monsterViewingPoint = new float[90];
	public static int[] monsterX = new int[90];
	public static int[] monsterY = new int[90];
	public static int[] monsterMovingToX = new int[90];
	public static int[] monsterMovingToY = new int[90];
	public static float[] monsterMovingAndX = new float[90];
	public static float[] monsterMovingAndY = new float[90];
	public static float[] monsterMovingToDegrees = new float[90];
	public static float[] monsterHealth = new float[90];
	public static float[] monsterDetectionDistance = new float[90];
	public static float[] monsterTopY = new float[90];
	public static float[] monsterBottomY = new float[90];
	public static float[] monsterRightX = new float[90];
	public static float[] monsterLeftX = new float[90];
	public static int[] monsterPicNum = new int[90];
	public static boolean[] monsterReverse = new boolean[90];
	public static int[] monsterMoveTiming = new int[90];

	public static boolean[] monsterBeingAttracted = new boolean[90];

	public static long[] monsterHurtRedStart = new long[90];

	public static float[] physicalAttackMotionTimer = new float[90];
	public static float[] physicalAttackMotionAndX = new float[90];
	public static float[] physicalAttackMotionAndY = new float[90];
	public static byte[] monsterAttacking1Out2Back = new byte[90];
	public static float[] monsterCausesThisDamage = new float[90];
	public static boolean aMonsterIsAttracted = false;

	public static boolean physicallyAttackingNow = false;
	public static boolean freezeSpellActive = false;
	public static float freezeSpellCountdown = 0f;

	public static float foodLevelCountDown;
	public static float waterLevelCountDown;
	public static float sleepLevelCountDown;
	public static float lightlevelCountDown;

	public static boolean monsterDiedOnPPAt6630 = false;
	public static boolean monsterDiedOnPPAt4450 = false;

	public static int waterLevelOfWaterskin;
	public static boolean goToNextScrollOfIntro = false;

	public static boolean statusBarMapTimer = false;
	public static float statusBarMapTime = 0f;
	public static boolean displayMap = false;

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

	public static String breastArmor;
	public static String shield;
	public static String gauntlets;
	public static String helmet;
	public static String bracers;
	public static String greaves;
	public static String boots;
	public static String weapon;

	public static float armorValue;
	public static int totolNumOfDoors = 11;

	public static boolean moveFlipFlop = false;
	public static float startOfAndXRec = 0f;
	public static float startOfAndYRec = 0f;

	public static boolean sleeping = false;
	public static float sleepSpeed = 1f;

	/**
	 * Fireball data is kept as parallel arrays with 6 slots, so at most 6 fireballs can be tracked
	 * at once.
	 */
	public static int[] fireballX = new int[6];
	public static int[] fireballY = new int[6];
	public static int[] fireballDirection = new int[6];
	public static float[] fireballAndX = new float[6];
	public static float[] fireballAndY = new float[6];
	public static float[] fireballSpeed = new float[6];
	public static float[] fireballAndXMinus = new float[6];
	public static float[] fireballAndYMinus = new float[6];
	public static float[] fireballSize = new float[6];
	public static boolean[] thisFireballActive = new boolean[6];
	public static boolean fireballActive = false;
	public static float[] fireballStrength = new float[6];

	public static boolean skullAndCrossbonesTimer = false;
	public static float skullAndCrossbonesTimerTime = 0f;

	public static boolean displayScrollForText = false;
	
	public static long recordedTimeTextScrollWasDismissed = 0;
	
	public static float displayWarningTimer = 0f;
	public static Boolean dispStatsWarning = false;
	
	public static float warningFlashSpeed = 1;
	
	public static Boolean useDisplayTextAtLineTimer = false;
	public static float DisplayTextAtLineTimer = 0f;
	public static float DisplayTextAtLineTimerTime = 1f;

	public static boolean makeButtonVanishForASec = false;
	public static float makeButtonVanishForASecTimer;

	public static long safeTimeToShowInterstitialAd = 0;
	/**
	 * Evaluated once when the class loads, not per controller: class-load time plus 3000 ms.
	 */
	public static long safeToDisplayScrollAfterThisTime = Calendar.getInstance().getTimeInMillis() + 3000;
	public static boolean displayInterstitialAds = true;

	public static boolean displayTestAdsForTESTING = false;
	
	
	public CameraHelper cameraHelper;

	private DirectedGame game;

	public float amountOfRotation;
	public long startOfRotation;
	public float toDegree;
	public float viewSave;

	public float messageT = 0f;
	public long fireballWaitPeriod = 0;

	private long mS = 0;
	private long sec = 0;

	public boolean panForward = false;
	public boolean panBackward = false;
	public boolean panRight = false;
	public boolean panLeft = false;
	public boolean panActive = false;

	private int monsterCountingForHealth = 1;

	public boolean fadeInActive = false;

	public float tst = 0f;

	public float monsterMoveTimer = 0f;
	public float monsterMoveTimer2 = 0f;
	public float monsterMoveTimer3 = 0f;
	public int monsterNumBeingMoved = 0;

	public float eventPollingX = 0.5f;
	public float eventPollingY = 0.5f;
	public float eventPollingXStart = 0f;
	public float eventPollingYStart = 0f;

	private float touchLogicDistance = 0f;
	private float touchLogicTime = 0f;
	private float touchLogicSpeed = 0f;
	private int touchLogicDirection = 0;

	public WorldController(DirectedGame game) {
		this.game = game;

		init();

	}

	private void init() {

		// Current time in milliseconds plus 10000, so no interstitial ad before 10 seconds after
		// construction.
		safeTimeToShowInterstitialAd = Calendar.getInstance()
				.getTimeInMillis() + 10000;

		// Only the motion fields of the 6 fireball slots are cleared here. Position, direction,
		// size and strength keep their last values.
		for (int count = 0; count < 6; count++) {

			fireballAndX[count] = 0f;
			fireballAndY[count] = 0f;
			fireballSpeed[count] = 0f;
			fireballAndXMinus[count] = 0f;
			fireballAndYMinus[count] = 0f;
			thisFireballActive[count] = false;

		}

		// The language name is given in the default locale's own language, for example "English"
		// or "Deutsch", rather than as a language code.
		currentLanguage = Locale.getDefault().getDisplayLanguage();

		manSpin = false;

		setupDoorData();

		setupMonsterData();

		randomizeMonsters();

		cameraHelper = new CameraHelper();

		// This runs before initLevel, so the inventory, spells and vital levels are reset before
		// the first level is built.
		resetToStart();

		currentLevel = 1;

		// goToLevel 1 overrides the delta, so level 1 is always loaded here whatever currentLevel
		// held.
		initLevel(0, 1);

		// Preferences are loaded only after level 1 is built. gameLevel is used here only to skip
		// the intro once the player has passed level 1.
		GamePreferences prefs = GamePreferences.instance;

		prefs.load();

		if (prefs.gameLevel > 1) {

			WorldRenderer.playIntro = false;
		}

	}

	/**
	 * Moves currentLevel by previousSameNextLevel (-1, 0 or +1 relative to the current level), but
	 * any nonzero goToLevel replaces that result. Anything outside 1..10 falls back to 1, so
	 * stepping forward from level 10 gives 11, which wraps to level 1.
	 */
	private static void initLevel(int previousSameNextLevel, int goToLevel) {

		currentLevel = currentLevel + previousSameNextLevel;

		if (goToLevel != 0) {

			currentLevel = goToLevel;

		}

		if (currentLevel > 10 || currentLevel < 1) {

			currentLevel = 1;

		}

		// These resets run before the switch, so every level starts with the same cleared counters
		// and offsets.
		Level.changesNumOf = 0;

		skullAndCrossbonesTimerTime = 0f;
		skullAndCrossbonesTimer = false;

		Level.andManX = 0;
		Level.andManY = 0;

		switch (currentLevel) {

		case 1:
			level = new Level("levels/dungeon01.png");

			Level.manX = 50;
			Level.manY = 50;
			Level.viewPoint = 0f;

			break;

		case 2:
			level = new Level("levels/dungeon02.png");

			Level.manX = 68;
			Level.manY = 36;
			Level.viewPoint = 0f;

			break;

		case 3:
			level = new Level("levels/dungeon03.png");

			Level.manX = 68;
			Level.manY = 36;
			Level.viewPoint = 0f;

			break;

		case 4:
			level = new Level("levels/dungeon04.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		case 5:
			level = new Level("levels/dungeon05.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		case 6:
			level = new Level("levels/dungeon06.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		case 7:
			level = new Level("levels/dungeon07.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		case 8:
			level = new Level("levels/dungeon08.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		case 9:
			level = new Level("levels/dungeon09.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		case 10:
			level = new Level("levels/dungeon10.png");

			Level.manX = 88;
			Level.manY = 48;
			Level.viewPoint = 0f;

			break;

		default:

			break;

		}

		// This runs after manX and manY are set for the chosen level, so it sees the new start
		// position.
		Level.getSurroundingBlocks();

		updateArmorInfo();

		interstitialAdMe();

	}

	/**
	 * Slots start at 1, so slot 0 is never touched, and the last slot filled is monsterNumber - 1.
	 * At the initial monsterNumber of 1 the loop does nothing. Monsters are staggered round-robin:
	 * timings cycle 1..5 and facings cycle 0, 90, 180, 270. Monsters 1 to 6 get timings 1, 2, 3,
	 * 4, 5, 1 and facings 0, 90, 180, 270, 0, 90.
	 */
	public void randomizeMonsters() {

		// Both counters start at the last value of their cycle, so the first monster gets timing 1
		// and facing 0.
		int mTiming = 5;

		float mDirection = 270f;

		for (int mNum = 1; mNum < monsterNumber; mNum++) {

			if (mTiming == 5) {

				mTiming = 1;

			} else {

				mTiming++;

			}

			monsterMoveTiming[mNum] = mTiming;

			if (mDirection == 270f) {

				mDirection = 0f;

			} else {

				mDirection = mDirection + 90f;

			}

			monsterViewingPoint[mNum] = mDirection;

		}

	}

	/**
	 * "Empty" is the placeholder for every spell, stored-item and equipment slot. The three
	 * countdowns start at 95 while light, mana and health start at 100.
	 */
	public static void resetToStart() {

		spell1 = false;
		spell2 = false;
		spell3 = false;
		spell4 = false;
		spell5 = false;
		spell6 = false;
		spell7 = false;
		spell8 = false;
		spell9 = false;
		spell10 = false;

		numOfSpells = 0;

		WorldRenderer.spellNameSelected = "";
		spellName1 = "Empty";
		spellName2 = "Empty";
		spellName3 = "Empty";
		spellName4 = "Empty";
		spellName5 = "Empty";
		spellName6 = "Empty";
		spellName7 = "Empty";
		spellName8 = "Empty";
		spellName9 = "Empty";
		spellName10 = "Empty";

		storedItem1 = "Empty";
		storedItem2 = "Empty";
		storedItem3 = "Empty";
		storedItem4 = "Empty";
		storedItem5 = "Empty";
		storedItem6 = "Empty";
		storedItem7 = "Empty";
		storedItem8 = "Empty";
		storedItem9 = "Empty";
		storedItem10 = "Empty";

		waterLevelOfWaterskin = 1;

		breastArmor = "Empty";
		shield = "Empty";
		gauntlets = "Empty";
		helmet = "Empty";
		bracers = "Empty";
		greaves = "Empty";
		boots = "Empty";
		weapon = "Empty";

		foodLevelCountDown = 95f;
		waterLevelCountDown = 95f;
		sleepLevelCountDown = 95f;
		lightlevelCountDown = 100f;
		manaLevel = 100f;
		healthLevel = 100f;

		sleeping = false;
		fireballActive = false;

		armorValue = 0;

		protectionSpellValue = 1.0f;

	}

	/**
	 * monNumber indexes the 90-slot monster arrays, so it must be 0..89. The difficulty
	 * multipliers are applied here, at creation. A later change to gameDifficultyMonDamageFrom or
	 * gameDifficultyMonsterCausesThisDamage only affects monsters created after it.
	 */
	public static void createThisMonster(int monNumber, int monLevel,
			int monLeaves, int monType, float monDamageFromFireBall,
			float monDamageFromSmallSword, float monDamageFromBroadsword,
			float monDamageFromDragonSword, int monX, int monY,
			float monHealth, float monDetectionDistance,
			float monCausesThisDamage) {

		monsterLevel[monNumber] = monLevel;

		monsterLeaves[monNumber] = monLeaves;

		monsterType[monNumber] = monType;

		// The stored value is already scaled by difficulty; for example, a multiplier of 1.5 and a
		// fireball value of 10 store 15.
		monsterDamageFromFireBall[monNumber] = gameDifficultyMonDamageFrom
				* monDamageFromFireBall;

		monsterDamageFromSmallSword[monNumber] = gameDifficultyMonDamageFrom
				* monDamageFromSmallSword;

		monsterDamageFromBroadsword[monNumber] = gameDifficultyMonDamageFrom
				* monDamageFromBroadsword;

		monsterDamageFromDragonSword[monNumber] = gameDifficultyMonDamageFrom
				* monDamageFromDragonSword;

		physicalAttackMotionTimer[monNumber] = 0f;
		physicalAttackMotionAndX[monNumber] = 0f;
		physicalAttackMotionAndY[monNumber] = 0f;
		monsterAttacking1Out2Back[monNumber] = 0;

		monsterAlive[monNumber] = true;

		monsterX[monNumber] = monX;
		monsterY[monNumber] = monY;

		monsterHealth[monNumber] = monHealth;

		monsterDetectionDistance[monNumber] = monDetectionDistance;

		monsterBeingAttracted[monNumber] = false;
		monsterTopY[monNumber] = 0.2f;
		monsterBottomY[monNumber] = 0.2f;
		monsterRightX[monNumber] = 0.2f;
		monsterLeftX[monNumber] = 0.2f;
		monsterPicNum[monNumber] = 0;
		monsterReverse[monNumber] = false;
		
		monsterCausesThisDamage[monNumber] = gameDifficultyMonsterCausesThisDamage * monCausesThisDamage;

		// The move target starts at the monster's own tile and its current facing. The facing is
		// copied from whatever monsterViewingPoint holds for this slot at the time of the call.
		monsterMovingToX[monNumber] = monsterX[monNumber];
		monsterMovingToY[monNumber] = monsterY[monNumber];
		monsterMovingToDegrees[monNumber] = monsterViewingPoint[monNumber];

	}

}
