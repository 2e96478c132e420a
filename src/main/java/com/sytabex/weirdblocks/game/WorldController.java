/*
 * Runs the game world of a grid-based dungeon crawler: it loads one of ten level images, keeps the
 * player's stats, inventory, spells, doors, monsters and fireballs in static fields and arrays,
 * and advances all of them once per frame in update. Touch input becomes swipes and taps, which
 * set the go state or pan flags; update then slides the man two map cells at a time, checks the
 * target with testSpotForManMove and runs per-cell triggers such as plates, pits, teleports and
 * traps. Monsters act in five timing groups, turn in 15 degree steps and attack when facing the
 * man, while doors open and close after a short delay. Level.dungeonMap is the shared grid that
 * movement, attacks, fireballs and item pickup all read and write, and saveOrLoad copies this
 * state to and from GamePreferences. Player-facing text passes through getCorrectTextForLanguage,
 * which picks a translation by the device's display language.
 */
package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;
import com.sytabex.weirdblocks.screens.DirectedGame;
import com.sytabex.weirdblocks.util.CameraHelper;
import com.sytabex.weirdblocks.util.GamePreferences;
import java.util.Calendar;
import java.util.Locale;
import com.badlogic.gdx.Gdx;
import com.sytabex.weirdblocks.CanyonBunnyMain;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.sytabex.weirdblocks.screens.MenuScreen;

/**
 * Game state lives in public static fields shared by every part of the game. A new controller
 * resets much of it but not all, and a second instance shares the same arrays.
 * <p>
 * Holds game state in static arrays indexed by monster slot, sized 90, and by door number, sized
 * 40. Several methods read and write the map in Level.
 * <p>
 * Holds game state in static fields, shared by every instance and by other classes.
 * <p>
 * Level state is held in static fields, so every instance and the renderer share one set.
 * <p>
 * Input handler for the game world. Equipment, learned spells and the current level are static, so
 * every instance shares them and they outlive any one controller.
 * <p>
 * All game state here is static and shared, so every caller reads and writes the same values;
 * nothing is reset by creating a new instance.
 * <p>
 * Maps an English UI string to its translation for the language currently selected.
 * Strings without a translation, and unknown languages, are returned unchanged.
 */
public class WorldController extends InputAdapter implements Disposable {


	// Global static variables
	private static final String TAG = WorldController.class.getName();
	/**
	 * Current level map, replaced by a new Level each time initLevel runs; its update is called at
	 * the very end of every update frame.
	 */
	public static Level level;

	// Level Data
	public static int currentLevel = 1;

	// Message shown on top of the screen
	public static boolean displayMessage = false;
	/**
	 * Text of the top-of-screen message; callers here set it together with displayMessage = true,
	 * usually after passing it through getCorrectTextForLanguage.
	 */
	public static String displayMessageMessage = "ADD MESSAGE";
	/**
	 * Seconds a message stays up; update counts messageT up to this value and then sets it back to
	 * 2, so the 15 seconds set when the intro ends last for one message only.
	 */
	public static float displayMessageTimeLength = 2;

	/**
	 * Movement state of the man: -1 idle, 0, 90, 180 or 270 while sliding toward a neighbouring
	 * cell, and that value plus 1 while sliding back after a bump, because doAllBumpWallActions
	 * adds 1 to it.
	 */
	public static int go = -1;
	/**
	 * Seconds of invisibility left; update lowers it by 1 per second, and
	 * SetMonstersDistanceFromManAndAttraction subtracts it from each detection distance, so 15
	 * right after the spell leaves an 8-cell monster unable to notice the man.
	 */
	public static float invis = 0f;
	/**
	 * Recomputed every frame in update from displayAllStatusBarsTime, so writing it directly has
	 * effect for one frame only.
	 */
	public static boolean displayAllStatusBars = false;
	/**
	 * Time in milliseconds until which the status bars stay visible; a touch on the bar strip sets
	 * it 180 ms ahead, so the bars show while the finger stays there and vanish soon after.
	 */
	public static long displayAllStatusBarsTime;
	/**
	 * True while the man drops into a pit; update then calls fall every frame until Level.mid
	 * passes 1.5.
	 */
	public static boolean fadeOutActive = false;
	/**
	 * Multiplies each weapon damage factor inside createThisMonster, so a change takes effect only
	 * when setupMonsterData runs again.
	 */
	public static float gameDifficultyMonDamageFrom = 1f;
	/**
	 * Divides the armor total in updateArmorInfo: 2 halves the armor value, 1 keeps the plain sum
	 * divided by 8.
	 */
	public static float gameDifficultyArmor = 1f;
	/**
	 * Multiplies each monster's attack damage inside createThisMonster, like the other difficulty
	 * factors only when the monster table is rebuilt.
	 */
	public static float gameDifficultyMonsterCausesThisDamage = 1f;
	/**
	 * Health from 0 to 100; update clamps it at 100 and regains 0.7 per second, adjustHealthLevel
	 * caps it by the needs, and any value below 0 restarts the game on level 1.
	 */
	public static float healthLevel;
	/**
	 * Mana from 0 to 100, spent by doSpell and regained at 0.35 per second, or an extra 3.6 per
	 * second while sleeping.
	 */
	public static float manaLevel;

	/**
	 * Display name of the default locale's language, set in init; getCorrectTextForLanguage calls
	 * equals on it, so it must be set before any text is translated.
	 */
	public static String currentLanguage;
	/**
	 * While true, magicSight counts magicSightTimer up and clears both once more than 20 seconds
	 * have passed.
	 */
	public static boolean magicSightActive = false;
	public static float magicSightTimer = 0f;
	/**
	 * While true, protectionSpell holds protectionSpellValue at 0.3, then after 15 seconds sets it
	 * back to 1 and clears this flag.
	 */
	public static boolean protectionSpellAcive = false;
	public static float protectionSpellTimer = 0f;

	////////////////////////
	// timed methods
	////////////////////////
	// for protection spells
	public static float protectionSpellValue = 1f;
	/**
	 * Counts up at 1.2 per second while spellTimer is true; the magic button stays hidden until it
	 * passes 2, about 1.7 seconds after a cast.
	 */
	public static float spellTimerTime = 0f;
	public static boolean spellTimer = false;
	/**
	 * Set by the level 6 plate at (44,50); while it is true, update pans the man's view whenever
	 * he stands on one of six fixed cells.
	 */
	public static boolean manSpin = false;
	/**
	 * Cleared at the start of every testAndDoPressureplateZoom call and set again while a plate
	 * slide runs along X; the go cases cancel an ordinary step while it is set.
	 */
	public static boolean imXZooming = false;
	public static boolean imYZooming = false;

	// Door Data
	// DOORS
	// percent open for each door, 0.0 to 1.0
	/**
	 * Door data is kept as parallel arrays with 40 slots, indexed by door number. Each door number
	 * must stay below 40.
	 * <p>
	 * All door arrays share one index and hold 40 slots. With 32 real doors, the last end marker
	 * sits at 34, so at most 5 more doors fit before it runs past index 39.
	 * <p>
	 * Door tables hold 40 slots. The scans below start at index 1 and expect each level's doors in
	 * consecutive slots.
	 * <p>
	 * Door arrays use slots 1 to totolNumOfDoors; slot 0 is never read by the save or load loops.
	 */
	public static float[] percentDoorOpen = new float[40];

	/**
	 * Map column of each door; with doorLocationY it is what getDoorNum matches and where the
	 * door's map value is written.
	 */
	public static int[] doorLocationX = new int[40];
	public static int[] doorLocationY = new int[40];
	/**
	 * Level of each door; getDoorNum and the door animation loop rely on each level's doors
	 * sitting in one run of consecutive slots.
	 */
	public static int[] doorLevel = new int[40];

	/**
	 * A locked door answers a tap in doorToggle with a message unless its special rule opens it.
	 */
	public static boolean[] doorLocked = new boolean[40];
	/**
	 * "None" for unlocked doors; otherwise the name of a key item or of a mechanism such as "PP",
	 * whose doors doorToggle refuses because only pressure plates move them.
	 */
	public static String[] doorKey = new String[40];
	/**
	 * Set whenever a door starts moving; update walks the current level's doors while it is true
	 * and leaves it false once none is still going up or down.
	 */
	public static boolean lookInToDoorsMoving = false;
	/**
	 * Set while a door rises; the door's map value is 5 from the moment opening starts, but it
	 * counts as passable only from 0.85 open.
	 */
	public static boolean[] doorIsGoingUp = new boolean[40];
	/**
	 * Set while a door lowers; when it falls below 0, update writes 4 back to the map so the door
	 * blocks again.
	 */
	public static boolean[] doorIsGoingDown = new boolean[40];
	/**
	 * Seconds waited before a door starts to move; update counts it up to 0.4 and resets it to 0
	 * when the move ends.
	 */
	public static float[] doorDelayValue = new float[40];
	/**
	 * Monster data is kept as parallel arrays with 90 slots, indexed by monster number. Each
	 * monster number must stay below 90.
	 */
	// MONSTER LIST CODE--------------------------------------------MONSTER LIST CODE-------------------------------------------------
	public static int monsterNumber = 1;

	/**
	 * The slot after the last monster gets -1 as an end marker. The 85 monsters fill 1 to 85 and
	 * put the marker at 86, so at most 88 monsters fit in these 90 slots.
	 * <p>
	 * Monster tables hold 90 slots from index 1. The attack scan stops at the first slot whose
	 * level is below 0.
	 * <p>
	 * Monster arrays use slots 1 to monsterNumber-1 for save and load; slot 0 is skipped.
	 */
	public static int[] monsterLevel = new int[90];

	// monster array values
	public static int[] monsterLeaves = new int[90];

	// where the man lands after falling into a pit
	public static int droppingToX;
	/**
	 * Landing cell for a pit fall, set by checkForPit together with droppingToX; an X of 0 makes
	 * fall kill the man instead of landing him.
	 */
	public static int droppingToY;

	// Monster Data
	public static int[] monsterType = new int[90];
	/**
	 * The fireball factor is used as factor / 10 times the fireball's strength, so factor 12 hit
	 * by a strength 18 trap fireball loses 21.6 health.
	 */
	public static float[] monsterDamageFromFireBall = new float[90];
	public static float[] monsterDamageFromSmallSword = new float[90];
	public static float[] monsterDamageFromBroadsword = new float[90];
	public static float[] monsterDamageFromDragonSword = new float[90];
	/**
	 * Set false once health drops below 0 in checkIfMonsterAlive; dead monsters are skipped by
	 * turning, sliding, attraction and decisions.
	 */
	public static boolean[] monsterAlive = new boolean[90];
	/**
	 * Facing in degrees: 0 looks toward lower X, 90 toward lower Y, 180 toward higher X and 270
	 * toward higher Y; values in between appear while a turn is in progress.
	 */
	public static float[] monsterViewingPoint = new float[90];
	/**
	 * Current cell of each monster; a death moves it to (1,1) and a load parks skipped monsters at
	 * (5,5), so position lookups stop finding them.
	 */
	public static int[] monsterX = new int[90];
	public static int[] monsterY = new int[90];
	/**
	 * Target cell of the current move; it equals monsterX and monsterY while the monster stands
	 * still, which is what monstersToMove waits for before choosing a new action.
	 */
	public static int[] monsterMovingToX = new int[90];
	public static int[] monsterMovingToY = new int[90];
	/**
	 * Offset in cells from the current cell toward the target, grown by moveIfMonsterNeedsMoved
	 * and reset to 0 once it passes 2 or -2.
	 */
	public static float[] monsterMovingAndX = new float[90];
	public static float[] monsterMovingAndY = new float[90];
	/**
	 * Facing the monster is turning toward; checkIfAnyMonstersNeedTurned moves monsterViewingPoint
	 * 15 degrees at a time until the two are equal.
	 */
	public static float[] monsterMovingToDegrees = new float[90];
	/**
	 * A monster dies when health goes below 0; update heals monsters under 100 slowly, so those
	 * created with 800 are not healed until they drop below 100.
	 */
	public static float[] monsterHealth = new float[90];
	/**
	 * Straight-line distance in cells within which the monster is attracted to the man, reduced by
	 * invis.
	 */
	public static float[] monsterDetectionDistance = new float[90];
	public static float[] monsterTopY = new float[90];
	public static float[] monsterBottomY = new float[90];
	public static float[] monsterRightX = new float[90];
	public static float[] monsterLeftX = new float[90];
	public static int[] monsterPicNum = new int[90];
	public static boolean[] monsterReverse = new boolean[90];
	/**
	 * Timing group 1 to 5 dealt out by randomizeMonsters; monstersToMove acts only on the monsters
	 * whose group equals monsterNumBeingMoved.
	 */
	public static int[] monsterMoveTiming = new int[90];
	/**
	 * Recomputed once per round of the five groups by SetMonstersDistanceFromManAndAttraction;
	 * attracted monsters chase and attack instead of wandering.
	 */
	public static boolean[] monsterBeingAttracted = new boolean[90];
	/**
	 * Time in milliseconds of the monster's last hit, stamped by checkIfMonsterAlive.
	 */
	public static long[] monsterHurtRedStart = new long[90];
	/**
	 * Lunge offsets for a hitting monster: seeded with 0.01 or -0.01 and grown in update, whose
	 * branches test X before Y, so the seed's axis and sign choose the lunge direction.
	 */
	public static float[] physicalAttackMotionTimer = new float[90];
	public static float[] physicalAttackMotionAndX = new float[90];
	public static float[] physicalAttackMotionAndY = new float[90];
	/**
	 * Lunge phase: 0 idle, 1 moving out until the offset passes 0.4, 2 moving back until it
	 * crosses 0.
	 */
	public static byte[] monsterAttacking1Out2Back = new byte[90];
	/**
	 * Damage per hit before armor and protection, already multiplied by
	 * gameDifficultyMonsterCausesThisDamage.
	 */
	public static float[] monsterCausesThisDamage = new float[90];
	/**
	 * True when any monster of the current level was found attracted in the last attraction pass.
	 */
	public static boolean aMonsterIsAttracted = false;
	/**
	 * Set when a lunge starts; update sets it again while any monster is still in phase 1 or 2 and
	 * skips the lunge loop once it stays false.
	 */
	public static boolean physicallyAttackingNow = false;
	/**
	 * While true, update skips monster turning and sliding and monstersToMove skips new decisions,
	 * though plate checks still run; freezeSpellCountdown counts down from 10 seconds.
	 */
	public static boolean freezeSpellActive = false;
	public static float freezeSpellCountdown = 0f;

	// player needs
	public static float foodLevelCountDown;
	/**
	 * Food, water and sleep needs run from 0 to 100 and fall every second in update; below 25 they
	 * start the flashing warning, and food or water below 20 wakes a sleeping man when it is the
	 * lowest need.
	 */
	public static float waterLevelCountDown;
	public static float sleepLevelCountDown;
	/**
	 * Light level; falls 0.06 per second, faster while sleeping, and the light spell adds 35.
	 */
	public static float lightlevelCountDown;

	// a monster died on one of these pressure plates
	public static boolean monsterDiedOnPPAt6630 = false;
	/**
	 * Set by checkIfMonsterAlive when a monster dies on the level 6 plate at (44,50); the flag for
	 * (66,30) is set the same way.
	 */
	public static boolean monsterDiedOnPPAt4450 = false;
	/**
	 * Set to 1 by resetToStart and restored by a load.
	 */
	public static int waterLevelOfWaterskin;
	/**
	 * Set by a touch while intro text is showing; on release update resumes the intro at its next
	 * part.
	 */
	public static boolean goToNextScrollOfIntro = false;
	/**
	 * While true, update counts statusBarMapTime up and shows the map after 1.3 / 1.2, about 1.1
	 * seconds; releasing the touch clears it.
	 */
	public static boolean statusBarMapTimer = false;
	public static float statusBarMapTime = 0f;
	public static boolean displayMap = false;

	/**
	 * spell1 to spell10 record which spells are learned, numbered as in getSpellfromNum, so
	 * tappedLocal teaches each one once.
	 */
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
	/**
	 * Count of learned spells; addSpell uses it to pick the next name slot, and the magic button
	 * stays hidden while it is 0.
	 */
	public static int numOfSpells = 0;
	/**
	 * Spell names in the order learned, "Empty" when unused; a load turns any name
	 * isThereSuchASpell rejects into "Empty".
	 */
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

	// inventory
	public static String storedItem1;
	/**
	 * Ten inventory slots holding item names, "Empty" when free; storeItem fills the lowest free
	 * slot.
	 */
	public static String storedItem2;
	public static String storedItem3;
	public static String storedItem4;
	public static String storedItem5;
	public static String storedItem6;
	public static String storedItem7;
	public static String storedItem8;
	public static String storedItem9;
	public static String storedItem10;
	/**
	 * Equipped pieces hold item names or "Empty"; updateArmorInfo calls equals on each, so
	 * resetToStart or a load must set them before it runs.
	 */
	public static String breastArmor;
	public static String shield;
	public static String gauntlets;
	public static String helmet;
	public static String bracers;
	public static String greaves;
	public static String boots;

	/**
	 * Equipped weapon; the sword button shows only when it is not "Empty", and it adds to the
	 * armor total like the other pieces.
	 */
	public static String weapon;

	// Equipment and player state
	public static float armorValue;

	// MONSTER LIST CODE END-----------------------------------------MONSTER LIST CODE END-----------------------------------------
	public static int totolNumOfDoors = 11;
	/**
	 * Cleared by resetGo and at every frame of a step in update.
	 */
	public static boolean moveFlipFlop = false;

	// initial movment
	public static float startOfAndXRec = 0f;
	/**
	 * Offsets subtracted from andManX and andManY in doInitialTest; resetGo sets both back to 0.
	 */
	public static float startOfAndYRec = 0f;

	// Sleep state
	public static boolean sleeping = false;
	/**
	 * 1 normally and 2 while sleeping; it multiplies every monster timer, so monsters act twice as
	 * fast while the man sleeps, and ifSleepingWake sets it back to 1.
	 */
	public static float sleepSpeed = 1f;

	/**
	 * Fireball data is kept as parallel arrays with 6 slots, so at most 6 fireballs can be tracked
	 * at once.
	 * <p>
	 * Up to six fireballs at once. Direction 1 moves -X, 2 moves -Y, 3 moves +X, and anything else
	 * moves +Y.
	 * <p>
	 * The six fireball arrays are parallel and indexed by slot number 0 to 5; every one must keep
	 * the same length as thisFireballActive.
	 */
	public static int[] fireballX = new int[6];
	/**
	 * Cell of each fireball; the 49 marker on the map moves with it two cells at a time.
	 */
	public static int[] fireballY = new int[6];
	public static int[] fireballDirection = new int[6];
	/**
	 * Offset in cells from the fireball's cell along its direction, grown by fireballSpeed every
	 * frame.
	 */
	public static float[] fireballAndX = new float[6];
	public static float[] fireballAndY = new float[6];
	/**
	 * Step added to the offset each frame; it grows by 0.2 per second of flight, so fireballs
	 * speed up as they go.
	 */
	public static float[] fireballSpeed = new float[6];
	/**
	 * Backward offsets built up while a blocked fireball presses against an obstacle before it
	 * bursts.
	 */
	public static float[] fireballAndXMinus = new float[6];
	public static float[] fireballAndYMinus = new float[6];
	/**
	 * Drawn size, starting at strength / 10 and growing while blocked; the explosion sound plays
	 * only while it still equals that start value.
	 */
	public static float[] fireballSize = new float[6];
	public static boolean[] thisFireballActive = new boolean[6];

	/**
	 * True while any slot is active; findAvailableFireballSlot sets it, and update clears it when
	 * all six slots are free after an impact.
	 */
	public static boolean fireballActive = false;
	/**
	 * Damage strength of each fireball: the man loses strength minus armor, times protection; a
	 * monster loses its fireball factor / 10 times strength.
	 */
	public static float[] fireballStrength = new float[6];

	// set when the man bumps into a wall
	public static boolean skullAndCrossbonesTimer = false;
	/**
	 * While skullAndCrossbonesTimer is true, update counts this up to 0.4 seconds and then clears
	 * both.
	 */
	public static float skullAndCrossbonesTimerTime = 0f;
	public static boolean displayScrollForText = false;
	
	/**
	 * Time in milliseconds when scroll text was last dismissed; objectTapped ignores tapped
	 * objects for 500 ms after it, so the tap that closed the text does not also pick something
	 * up.
	 */
	public static long recordedTimeTextScrollWasDismissed = 0;
	
	/**
	 * Cycles from 0 to 3: below 1 the warning is hidden, from 1 to 3 dispStatsWarning is true,
	 * then it restarts; it advances at warningFlashSpeed per second.
	 */
	public static float displayWarningTimer = 0f;
	public static Boolean dispStatsWarning = false;
	
	/**
	 * 2 plus 1.5 per need under 25, fixed when a cycle starts; low food and water give 5, so one
	 * cycle lasts 3 / 5 = 0.6 seconds.
	 */
	public static float warningFlashSpeed = 1;
	
	/**
	 * While true, update counts DisplayTextAtLineTimer up to DisplayTextAtLineTimerTime and then
	 * closes the text or moves the intro on.
	 */
	public static Boolean useDisplayTextAtLineTimer = false;
	public static float DisplayTextAtLineTimer = 0f;
	public static float DisplayTextAtLineTimerTime = 1f;
	/**
	 * While true, update hides the sword button and shows it again after 1 / 1.5, about 0.67
	 * seconds.
	 */
	public static boolean makeButtonVanishForASec = false;
	public static float makeButtonVanishForASecTimer;
	/**
	 * Earliest time in milliseconds for the next interstitial ad; init sets it 10 seconds ahead
	 * and each ad shown moves it 35 seconds past that moment.
	 */
	public static long safeTimeToShowInterstitialAd = 0;
	/**
	 * Evaluated once when the class loads, not per controller: class-load time plus 3000 ms.
	 * <p>
	 * Set once when the class loads, so intro scrolls start no sooner than 3 s after that.
	 */
	public static long safeToDisplayScrollAfterThisTime = Calendar.getInstance().getTimeInMillis() + 3000;

	// ads
	public static boolean displayInterstitialAds = true;
	public static boolean displayTestAdsForTESTING = false;
	
	
	/**
	 * Camera helper, updated at the end of every update frame.
	 */
	public CameraHelper cameraHelper;
	/**
	 * Game whose screen backToMenu replaces with the menu.
	 */
	private DirectedGame game;
	/**
	 * Degrees still to turn in a view rotation, signed by direction; update turns 0.2 degrees per
	 * elapsed millisecond and snaps to toDegree when the sign flips.
	 */
	public float amountOfRotation;
	/**
	 * Time in milliseconds of the last rotation step; rotateView sets it and update resets it
	 * after every step, so each frame turns by its own elapsed time.
	 */
	public long startOfRotation;
	/**
	 * Right angle the current rotation ends on.
	 */
	public float toDegree;
	/**
	 * View angle when the current touch began; a sideways drag turns the view relative to it.
	 */
	public float viewSave;
	/**
	 * Seconds the current message has been shown; reset to 0 whenever no message is up.
	 */
	public float messageT = 0f;
	/**
	 * Time in milliseconds before which the level 3 traps do not fire again; each shot moves it
	 * one second ahead.
	 */
	public long fireballWaitPeriod = 0;
	/**
	 * Deadline in milliseconds armed by shortEventTimer.
	 */
	private long mS = 0;
	/**
	 * Deadline in milliseconds armed by gameCountdownTimer.
	 */
	private long sec = 0;

	// Panning state
	// Used for check touch of spaces on the screen left, right, forward, and
	// backward.
	public boolean panForward = false;
	/**
	 * The four pan flags are set by touchLogic or the manSpin cells and cleared by update when it
	 * acts on them: forward and backward start a step, right and left start a turn.
	 */
	public boolean panBackward = false;
	public boolean panRight = false;
	public boolean panLeft = false;
	/**
	 * True while a pan request waits; update acts on pan flags only while it is set, and
	 * straightens a half-turned view on release only while it is false.
	 */
	public boolean panActive = false;
	/**
	 * Next monster slot to heal; update moves it on by one each frame and wraps it from past
	 * monsterNumber back to 1.
	 */
	private int monsterCountingForHealth = 1;
	/**
	 * True while the man lands after a pit fall; fall then moves him to droppingToX, droppingToY
	 * and raises Level.mid.
	 */
	public boolean fadeInActive = false;
	/**
	 * Distance of the current step slide, used to run doInitialTest once, inside a window about
	 * one frame wide.
	 */
	public float tst = 0f;
	/**
	 * Counts up at 1.4 times sleepSpeed per second; passing 0.8 moves the next timing group, so
	 * each of the five groups acts about every 2.9 seconds while awake.
	 */
	public float monsterMoveTimer = 0f;
	/**
	 * Accumulator for checkIfAnyMonstersNeedTurned, which takes one 15 degree step each time it
	 * passes 0.4.
	 */
	public float monsterMoveTimer2 = 0f;
	/**
	 * Accumulator for checkIfAnyMonstersNeedMoved, which jumps monsters to their targets each time
	 * it passes 5.
	 */
	public float monsterMoveTimer3 = 0f;
	/**
	 * Timing group last moved, 1 to 5; wrapping past 5 also refreshes attraction and caps health.
	 */
	public int monsterNumBeingMoved = 0;
	/**
	 * Last touch position as a fraction of the screen, 0 at the left or top and 1 at the right or
	 * bottom.
	 */
	public float eventPollingX = 0.5f;
	public float eventPollingY = 0.5f;

	// Thumbstick control
	//Tracks how far and in what direction the thumbstick has been pushed
	public float eventPollingXStart = 0f;
	/**
	 * Position where the current touch began, in screen fractions; touchLogic uses the start X to
	 * accept taps only in the middle band.
	 */
	public float eventPollingYStart = 0f;
	/**
	 * Sum of X and Y travel since the touch began, in screen fractions; more than 0.05 counts as a
	 * swipe rather than a tap.
	 */
	private float touchLogicDistance = 0f;
	/**
	 * Seconds the touch has lasted; 0 means no touch is being tracked, and release resets it after
	 * touchLogic runs.
	 */
	private float touchLogicTime = 0f;
	/**
	 * Distance divided by time; below 1 a sideways drag turns the view while the finger moves.
	 */
	private float touchLogicSpeed = 0f;
	/**
	 * Clock direction of the swipe: 3 and 9 for right and left, 12 for a swipe down the screen and
	 * 6 for one up it.
	 */
	private int touchLogicDirection = 0;
	/**
	 * Keeps the game for screen changes, then runs init, which resets the world and loads level 1.
	 */
	public WorldController(DirectedGame game) {
		this.game = game;

		init();

	}
	/**
	 * Builds a fresh game: clears the fireball slots, reads the language, rebuilds the door and
	 * monster tables, resets the player and loads level 1. resetToStart must run before initLevel,
	 * whose updateArmorInfo calls equals on the equipment names.
	 */
	private void init() {

		// The first ad may show 10 seconds after init.
		safeTimeToShowInterstitialAd = Calendar.getInstance()
				.getTimeInMillis() + 10000;

		// Clears motion and active flags of all six slots; position, strength and size keep old
		// values until a fireball is created in the slot.
		for (int count = 0; count < 6; count++) {

			fireballAndX[count] = 0f;
			fireballAndY[count] = 0f;
			fireballSpeed[count] = 0f;
			fireballAndXMinus[count] = 0f;
			fireballAndYMinus[count] = 0f;
			thisFireballActive[count] = false;

		}

		// getDisplayLanguage names the language in that language itself, such as "Deutsch" or
		// "français", which is what getCorrectTextForLanguage compares against.
		currentLanguage = Locale.getDefault().getDisplayLanguage();

		manSpin = false;

		// Doors first, then monsters, then the monsters' facings and timing groups.
		setupDoorData();

		setupMonsterData();

		// Overwrites the facings and timing groups of the monsters setupMonsterData just created.
		randomizeMonsters();

		cameraHelper = new CameraHelper();

		resetToStart();

		currentLevel = 1;

		// (0, 1) loads level 1 whatever currentLevel held before.
		initLevel(0, 1);

		GamePreferences prefs = GamePreferences.instance;

		// Loads stored preferences; a stored level above 1 means a game was played before, so the
		// intro is skipped.
		prefs.load();

		if (prefs.gameLevel > 1) {

			WorldRenderer.playIntro = false;
		}

	}

	/**
	 * Moves currentLevel by previousSameNextLevel, or sets it to goToLevel when that is non-zero,
	 * then loads that level's map and start cell. goingDown calls it with (1, 0): level 3 becomes
	 * 4, and level 10 becomes 11, which the range check turns into 1.
	 */
	private static void initLevel(int previousSameNextLevel, int goToLevel) {

		currentLevel = currentLevel + previousSameNextLevel;

		if (goToLevel != 0) {

			currentLevel = goToLevel;

		}

		// Anything outside 1 to 10, such as 0 or 11, falls back to level 1.
		if (currentLevel > 10 || currentLevel < 1) {

			currentLevel = 1;

		}

		// Clears the change list so edits made on the previous level are not applied to the new
		// map.
		Level.changesNumOf = 0;

		skullAndCrossbonesTimerTime = 0f;
		skullAndCrossbonesTimer = false;

		// Clears the step offsets so the man starts centred on his cell.
		Level.andManX = 0;
		Level.andManY = 0;

		// Every case faces the man toward view 0, lower X; levels 4 to 10 share the start cell
		// (88,48).
		switch (currentLevel) {

		case 1:
			// Each case builds a new Level from its own image.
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

		// Called after the man's start cell is set, so it works from the new position.
		Level.getSurroundingBlocks();

		// Needs all eight equipment strings to be non-null.
		updateArmorInfo();

		// A level change may show an ad if the 35 second gap has passed.
		interstitialAdMe();

	}

	/**
	 * Deals out timing groups 1, 2, 3, 4, 5, 1 and facings 0, 90, 180, 270, 0 in slot order, so
	 * neighbouring monsters in the table act at different times and look different ways. Monster 1
	 * gets group 1 facing 0; monster 6 gets group 1 facing 90.
	 */
	public void randomizeMonsters() {

		// Both start at their top values so the first monster wraps to group 1 and facing 0.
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
	 * Puts the player back at the start: no spells, empty inventory and equipment, needs at 95 and
	 * light, mana and health at 100. Door and monster tables are left to setupDoorData and
	 * setupMonsterData.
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

		// An empty selection, which doSpell answers with the select-a-spell message.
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

		// Needs start at 95, a little under the 100 cap.
		foodLevelCountDown = 95f;
		waterLevelCountDown = 95f;
		sleepLevelCountDown = 95f;
		lightlevelCountDown = 100f;
		manaLevel = 100f;
		healthLevel = 100f;

		sleeping = false;
		fireballActive = false;

		// Matches the empty equipment, so no updateArmorInfo call is needed here.
		armorValue = 0;

		// Ends any protection effect at once.
		protectionSpellValue = 1.0f;

	}

	/**
	 * Fills slot monNumber of every monster array. The four weapon factors are scaled by
	 * gameDifficultyMonDamageFrom and the attack by gameDifficultyMonsterCausesThisDamage, so
	 * attack 10 with a factor of 1.5 stores 15. The monster starts alive and idle, with its target
	 * equal to its cell.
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

		// Revives the slot even if its monster died before the table was rebuilt.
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

		// Target equals the cell, so monstersToMove treats the monster as idle and may give it an
		// action on its first turn.
		monsterMovingToX[monNumber] = monsterX[monNumber];
		monsterMovingToY[monNumber] = monsterY[monNumber];
		// Copies whatever facing the slot holds at the time of this call.
		monsterMovingToDegrees[monNumber] = monsterViewingPoint[monNumber];

	}
	
	/**
	 * Rebuilds the monster table in slot order from 1, each level's monsters in one run, with
	 * monsterNumber ending one past the last monster and -1 written there as the end marker every
	 * monster loop stops on. Arguments follow createThisMonster: level, dropped item, type, four
	 * weapon factors, cell, health, detection distance and attack.
	 */
	public static void setupMonsterData(){
		monsterNumber = 1;
		// The post-increment passes the current slot and then moves monsterNumber on.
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
		
		// The first level 4 monster sits on (20,20), where checkIfAnyMonstersNeedTurned keeps any
		// monster facing 180.
		createThisMonster(monsterNumber++, 4, 0, 52, 2f, 3f, 4f, 6f, 20, 20, 800f, 16f, 30f); 
		// Level 4 monster on (38,20); after it dies, checkAndTakeActionIfOnOffPressurePlate opens
		// the door at (30,15) while the man is in the corner x < 44, y < 25.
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
	/**
	 * Fills one door slot, not yet moving. Any key other than "None" locks the door and is kept as
	 * its key name; key must not be null, since equals is called on it.
	 */
	public static void createThisDoor(int doorNumber, float percentOpen, int locationX, int locationY, int level, String key){
		percentDoorOpen[doorNumber] = percentOpen;
		doorLocationX[doorNumber] = locationX;
		doorLocationY[doorNumber] = locationY;
		doorLevel[doorNumber] = level;
		doorIsGoingUp[doorNumber] = false;
		doorIsGoingDown[doorNumber] = false;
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
	 * Rebuilds the door table: slot 0 is a level 0 door at (0,0), then each level's doors in
	 * consecutive slots, then two end markers with percentDoorOpen -1. totolNumOfDoors ends at 34,
	 * the last marker's slot, and the save and load loops run from 1 up to that value.
	 */
	public static void setupDoorData(){
		totolNumOfDoors = 0;
		// Slot 0 is what getDoorNum returns when no door matches, so lookups of a missing door
		// read this door's values.
		createThisDoor(totolNumOfDoors++, 0f, 0, 0, 0, "None");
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
		
		// The only door that starts open at 0.85; checkIfEyeSeesYou opens and closes it.
		createThisDoor(totolNumOfDoors++, 0.85f, 35, 24, 5, "Eye Can See You");
		
		createThisDoor(totolNumOfDoors++, 0f, 31, 24, 5, "None");
		createThisDoor(totolNumOfDoors++, 0f, 20, 19, 5, "Gift Left");
		createThisDoor(totolNumOfDoors++, 0f, 79, 54, 5, "Ethereal Key");
		
		createThisDoor(totolNumOfDoors++, 0f, 66, 41, 6, "Spirit Key");
		createThisDoor(totolNumOfDoors++, 0f, 66, 55, 6, "Spirit Key"); 
		
		// Incrementing past the last real slot leaves slot 32 untouched with doorLevel 0, which
		// already ends the level 6 run; the first marker goes into slot 33.
		totolNumOfDoors++;
		percentDoorOpen[totolNumOfDoors] = -1;     // SETS UP AT A DUMMY DOOR SO IT KNOWS WHERE THE END IS
		doorLocationX[totolNumOfDoors] = 1;
		doorLocationY[totolNumOfDoors] = 1;
		doorLevel[totolNumOfDoors] = 3;
		doorLocked[totolNumOfDoors] = false;
		
		totolNumOfDoors++;
		percentDoorOpen[totolNumOfDoors] = -1;     // SETS UP A SECOND DUMMY DOOR
		doorLocationX[totolNumOfDoors] = 1;
		doorLocationY[totolNumOfDoors] = 1;
		// Level 100 never equals currentLevel, since initLevel keeps levels within 1 to 10.
		doorLevel[totolNumOfDoors] = 100;
		doorLocked[totolNumOfDoors] = false;
	}
		
	
	/**
	 * On level 5, while the man is visible in the eye's area (x 36 to 40, y below 25) the door at
	 * (35,24) is made to close; elsewhere, or while invisible, it is made to open. Each change
	 * starts the door moving at a chain sound of half volume and shows "Door Chatters".
	 */
	public static void checkIfEyeSeesYou()
	{
		// Level 5 only - the eye rattles the door at 35,24 open or closed
		if (currentLevel == 5)
		{
			int dNum = getDoorNum(35,24);
			if ((Level.manX > 35) && (Level.manX < 41) && (Level.manY < 25) && (invis == 0))
			{
				// Exact values are compared, so a door caught part way through a move is not
				// toggled again.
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
			
			if (countOfGifts > 3)
			{
				// Unlock door at dungeonMap[20][19]
				int dNum = getDoorNum(20,19);
				// Only a closed door is unlocked, so once it has opened further offerings do
				// nothing.
				if (percentDoorOpen[dNum] == 0.0f)
				{
					// Plays the unlock sound before the door starts to rise.
					unlockdoor();
					doorLocked[dNum] = false;
					MakeDoorOpenOrClosed(dNum);
				}
			}
		}
	}
	
	
	
	/**
	 * Writes a door's map value: updateType 4 writes 4, the blocking closed value, and any other
	 * type writes 5, the value of a door that can be walked through once open. A doorNum of 0 is
	 * looked up from the cell; if that lookup fails too, door 0's cell (0,0) is written.
	 */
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
	 * Returns the slot of the current level's door at (xLocation, yLocation), or 0 when none
	 * matches. It skips to the first slot of the current level and scans while doorLevel stays
	 * equal, so each level's doors must sit in consecutive slots and the current level must have
	 * at least one door in the table.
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
	 * Returns false for fixed cells on levels 3 to 6 that monsters may not step onto; every other
	 * cell, and every cell on other levels, returns true. monsterMoveForward checks the
	 * destination cell against it.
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

	
	/**
	 * Turns a finished touch into an action: a swipe longer than 0.05 sets one pan flag for
	 * update, and a shorter touch that began in the middle band, 0.13 to 0.87 across, taps the
	 * object ahead. Down-screen swipes (12) set panBackward, which update answers with moveF, so
	 * swiping down walks forward.
	 */
	public void touchLogic()
	{
		// Turn the touch direction into a pan direction
		panRight = false;
		panLeft = false;
		panBackward = false;
		panForward = false;

		// Distance is X plus Y travel in screen fractions, so a short diagonal can still pass the
		// limit.
		if (touchLogicDistance > 0.05f)
		{
			// Forward = 6 o'clock
			// Backward = 12
			// Right = 3
			// Left = 9
			if (touchLogicDirection == 12)
			{
				// Every swipe clears the top message.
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

	/**
	 * Returns x as a fraction of the screen width; the 800 cancels out, so x 400 on a 1600 pixel
	 * screen gives 0.25.
	 */
	public float convertSreenXToViewportXPercent(float x)
	{
		// 800 normally and 0 means left most, 800 means right most
		float screenPercent = (800f / Gdx.graphics.getWidth()) * x;
		screenPercent = screenPercent / 800f;
		return screenPercent;
	}

	/**
	 * Same for y over the height; libGDX touch Y grows downward, so 0 is the top edge.
	 */
	public float convertSreenYToViewportYPercent(float y)
	{
		// 480 normally
		float screenPercent = y * 480f / Gdx.graphics.getHeight();
		screenPercent = screenPercent / 480f;
		return screenPercent;
	}


	/**
	 * Returns a whole number from 1 to high; with 8 it gives 1 to 8, so a test of >= 8 passes one
	 * time in eight.
	 */
	public int getRandomNumBetweenOneAnd(int high)
	{
		return (int) (Math.random() * (high - 1 + 1)) + 1;
	}


	/**
	 * Checks whether monster monsterToMove can step two cells in direction pointToTest: 1 lower X,
	 * 2 higher Y, 3 higher X, 4 lower Y. The cell one ahead must be neither a closed door (4) nor
	 * a door (5) under 0.85 open, and the cell two ahead must be floor (2 or 62) holding no code
	 * from 47 to 56.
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


		// A target equal to the man's cell is always refused, so monsters stop two cells short,
		// where facingNextToMan lets them attack.
		if ((x2 != Level.manX) || (y2 != Level.manY))
		{
			// Bad 1 - door value 4 in the way
			// Bad 2 - no floor at spot two ahead
			// Bad 3 - door value 5 not open enough
			// Bad 4 - creature in the way

			int spot1 = Level.dungeonMap[x1][y1];
			// The map is indexed directly, so the monster must be at least two cells from the map
			// edge.
			int spot2 = Level.dungeonMap[x2][y2];

			boolean doorInWay = false;
			if (spot1 == 4)
			{
				doorInWay = true;
			}

			// Floor here means the values 2 or 62 only; items or other codes block the step.
			boolean floorAhead = false;
			if ((spot2 == 2) || (spot2 == 62))
			{
				floorAhead = true;
			}

			// A door that is moving counts as blocking until it reaches 0.85.
			boolean doorNotOpen = false;
			if (spot1 == 5)
			{
				if (percentDoorOpen[getDoorNum(x1,y1)] < 0.85f)
				{
					doorNotOpen = true;
				}
			}

			// The 47 to 56 band also covers the 48 reservation written by monsterMoveForward and
			// the 49 fireball marker, so reserved cells and fireballs block monsters too.
			boolean monsterInTheWay = false;			// 47 - 56 if monster in way
			if ((spot2 > 46) && (spot2 < 57))
			{
				monsterInTheWay = true;
			}

			// All four conditions must hold; any one of them refuses the step.
			if ((doorInWay == false) && (floorAhead == true) && (doorNotOpen == false) && (monsterInTheWay == false))
			{
				result = true;
				return result;
			}
		}

		return result;
	}

	

	/**
	 * Same test as testSpotForMove for the man, with the same direction numbering, but it also
	 * accepts 60 as floor and has no check for the man's own cell.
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

		// Unlike the monster test, 60 also counts as floor for the man.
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
	 * True when the man is anywhere on the monster's facing side along its facing axis; facing 0,
	 * toward lower X, any man with smaller X counts whatever his Y.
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

	/**
	 * True when the man lies on the side reached by turning right, judged along the other axis:
	 * facing 0 a smaller Y counts, facing 90 a larger X.
	 */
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
	 * True when the man stands exactly two cells ahead on the facing axis and the cell between is
	 * not a closed door (4). Exact facings are compared, so a monster still turning never matches.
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

	/**
	 * The two-cell check comes first; type 52 monsters also count as facing the man when he shares
	 * their row or column within 9 cells and lies ahead.
	 */
	public boolean monsterFacingMan(int monster)
	{
		if (facingNextToMan(monster))
		{
			return true;
		}

		// Type 52 can also face the man from a distance on the same line
		if (monsterType[monster] == 52)
		{
			// The man must share a row or column with the monster, less than ten cells away.
			// Facing is then decided by manInFront.
			if ((monsterX[monster] == Level.manX) || (monsterY[monster] == Level.manY))
			{
				// Both differences must be under 10; on a shared row the other one is 0, so this
				// limits the distance along the line.
				if ((Math.abs(monsterX[monster]-Level.manX) < 10) && (Math.abs(monsterY[monster]-Level.manY) < 10))
				{
					return manInFront(monster);
				}
			}
		}

		return false;
	}

	/**
	 * Walks the line from (x, y) in direction 1 lower X, 2 lower Y, 3 higher X, otherwise higher
	 * Y, at 2, 4, 6, 8 and 10 cells, returning true on reaching the man. Each step needs the cell
	 * before it not a closed door (4) and the cell itself floor (2); the first failure returns
	 * false, as does finding nothing within 10 cells.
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
			
			// Steps by two, matching the two-cell moves of the man and the monsters.
			count += 2;
		}
		
		return false;
	}
	
	/**
	 * Ends sleep: normal monster speed, touch movement back on, message cleared and the three
	 * buttons asked back, each still subject to its own visibility rules.
	 */
	public static void ifSleepingWake()
	{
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
	
	
	/**
	 * Starts a lunge toward the man: the offset on the axis where they differ gets plus or minus
	 * 0.01, X tried before Y, and phase 1. Update grows it at 2 per second to 0.4 and back, about
	 * 0.2 seconds each way; the skull is flashed at the same time.
	 */
	public void monsterPhysicalAttackMotion(int monster)
	{
		// Start the lunge toward the man along X or Y
		physicallyAttackingNow = true;
		skullAndCrossbonesTimer = true;
		
		// A man on the same cell as the monster falls through to the last branch and gets a lunge
		// toward higher Y.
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
	
	
	/**
	 * Type 52 hits only from two cells, otherwise shoots when the line to the man is clear; other
	 * types always hit when called. A hit costs (attack minus armor) times protection: attack 10
	 * with armor 0.75 and no spell costs 9.25.
	 */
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
				// With the protection spell the same hit costs 9.25 times 0.3, about 2.8.
				healthLevel = healthLevel - (monsterCausesThisDamage[monster] - armorValue) * protectionSpellValue;	// personal armor and protection spell multiplier
			}
			else
			{
				// Maps the facing to a fireball direction: 0 gives 1, 90 gives 2, 180 gives 3,
				// anything else 4.
				int monsterDir = 1;
				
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
	
				// The line test walks only the cells at even distances, up to 10 cells.
				if (facingManFromDistanceWithNothingBetween(monsterX[monster], monsterY[monster], monsterDir) == true)
				{
					// Shoot! - nothing between
					int fireballSlot = findAvailableFireballSlot();	
					if (fireballSlot != -1)
					{
						// Sound volume falls off with the monster's distance from the man.
						spellWithVolumeForDistance(monsterX[monster],monsterY[monster]);
						// The fireball starts two cells ahead of the monster in its facing
						// direction, with the monster's attack as its strength.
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
	 * Sums armor levels of the eight equipped pieces, weapon included: 1 for leather, 2 for
	 * warrior, 3 for dragon, with helmet, gauntlets and boots counting only 2 or 3. The sum is
	 * divided by 8 times gameDifficultyArmor, so a full dragon set gives 24 / 8 = 3 and leather
	 * armor with the small sword gives 2 / 8 = 0.25.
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
	
	
	/**
	 * Chooses one monster's next action. An attracted monster attacks if facing the man, else
	 * steps forward when he is ahead and the step is clear, else turns toward his side. A
	 * wandering monster steps forward and turns left or right at random when the step is blocked
	 * or one time in eight. Returns false only after an attack.
	 */
	public boolean makeMonsterMove(int monsterToMove)
	{
		boolean moveMonstersUnseen = true;
		
		// Attraction was set at the last attraction pass, not at this call.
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
			// Short-circuit: on a roll of 8 no step is tried and the monster only turns.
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

		return moveMonstersUnseen;
	}
	
	
	/**
	 * Snaps the facing to the nearest right angle, then sets a target 90 degrees higher; the
	 * turning step in update does the rotation over the following frames.
	 */
	public void monsterMoveRight(int monsterToMove)
	{
		// Snapping first keeps targets on right angles even if a turn was interrupted.
		monsterViewingPoint[monsterToMove] = normalizeDegrees(monsterViewingPoint[monsterToMove]);
		// Turn right by 90 degrees
		monsterMovingToDegrees[monsterToMove] = fixDegrees(monsterViewingPoint[monsterToMove] + 90.0f );
	}
	
	/**
	 * Same with 90 degrees lower; fixDegrees wraps 0 minus 90 to 270.
	 */
	public void monsterMoveLeft(int monsterToMove){
		monsterViewingPoint[monsterToMove] = normalizeDegrees(monsterViewingPoint[monsterToMove]);
		monsterMovingToDegrees[monsterToMove] = fixDegrees(monsterViewingPoint[monsterToMove] - 90);
	}
	
	/**
	 * Runs plate logic for the current level. Level 4: with the man in the corner x < 44, y < 25
	 * and the monster at (38,20) dead, opens the door at (30,15). Level 6: plates at (66,30) and
	 * (44,50) drive the pit at (66,32) and manSpin; a plate is held down by the man standing on it
	 * or by a monster whose target is the plate.
	 */
	public static void checkAndTakeActionIfOnOffPressurePlate(){

		int dNum;
		switch (currentLevel){
		case 4:
		    if (Level.manX < 44 && Level.manY < 25){
		    	// With no monster on (38,20) the lookup returns 0, and slot 0 is never alive, so
		    	// that case opens the door as well.
		    	if (!monsterAlive[WorldController.findWhichMonsterAtXY(38, 20)]){
			    	dNum = getDoorNum(30, 15);
			    	if (percentDoorOpen[dNum] == 0){
			    		MakeDoorOpenOrClosed(dNum);  
			    	}
		    	}
		    }
		    break;
		case 6:
			//Plate at (66,30) controls the pit at (66,32)
			if (Level.dungeonMap[65][30] == 0 
					&& Level.dungeonMap[67][30] == 0 
					&& Level.dungeonMap[66][31] == 0 ){  
				
				// A plate value other than 2 means something stands on it; it holds the plate down
				// only if it is a monster moving to or standing on the plate.
				if (Level.dungeonMap[66][30] != 2){
					// Returns 0 when no monster matches, and slot 0's target (0,0) then fails the
					// test, so the pit opens.
					int mNum = findWhichMonsterAtXY(66, 30);
					if (monsterMovingToX[mNum] == 66 && monsterMovingToY[mNum] == 30){
						// False closes the pit and true opens it; Level.getSurroundingBlocks is
						// called after every change.
						Level.dungeonMapForPits[66][32] = false; 
						Level.getSurroundingBlocks();
					} else {
						Level.dungeonMapForPits[66][32] = true; 
						Level.getSurroundingBlocks();
						// Checks at once whether the man now stands on the opened pit.
						checkForPit();
					}
				} else if (Level.manX == 66 && Level.manY == 30){
					Level.dungeonMapForPits[66][32] = false; 
					Level.getSurroundingBlocks();
				} else if (Level.dungeonMap[64][30] == 2 && Level.dungeonMap[68][30] == 2){
					monsterDiedOnPPAt6630 = true;
					monsterDiedOnPPAt6630 = false;
					Level.dungeonMapForPits[66][32] = true; 
					Level.getSurroundingBlocks();
					checkForPit();
				} else {
					Level.dungeonMapForPits[66][32] = true; 
					Level.getSurroundingBlocks();
					checkForPit();
				}
			} else {
				Level.dungeonMapForPits[66][32] = false;
				Level.getSurroundingBlocks();
			}
			
			//Tile at (44,50) and its neighbours control manSpin
			if (Level.dungeonMap[43][50] == 0 && Level.dungeonMap[44][49] == 0 && Level.dungeonMap[45][50] == 0 && Level.dungeonMap[44][51] == 0)
			{
				// The plate at (44,50) follows the same rule but switches manSpin instead of a
				// pit.
				int whichMonster;
				if (Level.dungeonMap[44][50] != 2){
					whichMonster = findWhichMonsterAtXY(44, 50);
					
					if (monsterMovingToX[whichMonster] == 44 && monsterMovingToY[whichMonster] == 50){
						manSpin = false;
						Level.getSurroundingBlocks();
					} else {
						manSpin = true;
						Level.getSurroundingBlocks();
						checkForPit();
					}
				} else if (Level.manX == 44 && Level.manY == 50){
					manSpin = false;
					Level.getSurroundingBlocks();
				} else if (Level.dungeonMap[44][48] == 2 
						&& Level.dungeonMap[42][50] == 2 
						&& Level.dungeonMap[44][52] == 2){
					monsterDiedOnPPAt4450 = true;
					monsterDiedOnPPAt4450 = false;
					manSpin = true;
					Level.getSurroundingBlocks();
					checkForPit();
				} else {
					manSpin = true;
					Level.getSurroundingBlocks();
					checkForPit();
				}
            
			} else {
            manSpin = false;
			Level.getSurroundingBlocks();
            }
			break;
			default:
				break;
		}
	}
	
	/**
	 * Rounds a facing to the nearest right angle: below 45 gives 0, below 135 gives 90, below 225
	 * gives 180, below 315 gives 270, and 315 or more falls back to 0. So 100 gives 90 and 320
	 * gives 0.
	 */
	public float normalizeDegrees(float linex){
		float acuteAngle = 0;
		if (linex < 45){
			acuteAngle = 0;
		} else if(linex < 135){
			acuteAngle = 90;
		} else if(linex < 225){
		    acuteAngle = 180;
		} else if(linex < 315){
			acuteAngle = 270;
		}
		
		return acuteAngle;
	}
	
	/**
	 * Tries to start a two-cell step in the facing direction: 0 lower X, 270 higher Y, 180 higher
	 * X, 90 lower Y. On success the target is set and marked 48 on the map, reserving it against
	 * other monsters, and moveIfMonsterNeedsMoved slides the monster there. Only exact right-angle
	 * facings can step.
	 */
	public boolean monsterMoveForward(int monsterToMove){
		boolean validMoveResult = false;
		if (monsterViewingPoint[monsterToMove] == 0){
			// Direction 1 in testSpotForMove is lower X, matching facing 0.
			if (testSpotForMove(monsterToMove,1) && monsterGuard(monsterX[monsterToMove] - 2,monsterY[monsterToMove]) == true){
				monsterMovingToX[monsterToMove] = monsterX[monsterToMove] - 2;   
		    	monsterMovingToY[monsterToMove] = monsterY[monsterToMove];
		    	
		    	// The 48 mark lies in the 47 to 56 band that testSpotForMove treats as occupied.
		    	Level.updateSpotWithDungeonMapLocation(48, monsterMovingToX[monsterToMove],monsterMovingToY[monsterToMove]);
			
	            validMoveResult = true;
			} 
		} else if (monsterViewingPoint[monsterToMove] == 270){
			if (testSpotForMove(monsterToMove,2) && monsterGuard(monsterX[monsterToMove],monsterY[monsterToMove] + 2) == true){
				monsterMovingToX[monsterToMove] = monsterX[monsterToMove];   
				monsterMovingToY[monsterToMove] = monsterY[monsterToMove] + 2;
				
				Level.updateSpotWithDungeonMapLocation(48, monsterMovingToX[monsterToMove],monsterMovingToY[monsterToMove]);
		        validMoveResult = true;
			} 
		} else if (monsterViewingPoint[monsterToMove] == 180){
			if (testSpotForMove(monsterToMove,3) && monsterGuard(monsterX[monsterToMove] + 2,monsterY[monsterToMove]) == true){
				monsterMovingToX[monsterToMove] = monsterX[monsterToMove] + 2;   
		    	monsterMovingToY[monsterToMove] = monsterY[monsterToMove];
		    	Level.updateSpotWithDungeonMapLocation(48, monsterMovingToX[monsterToMove],monsterMovingToY[monsterToMove]);
		        validMoveResult = true;
			}  
		} else if (monsterViewingPoint[monsterToMove] == 90){
			if (testSpotForMove(monsterToMove,4) && monsterGuard(monsterX[monsterToMove],monsterY[monsterToMove] - 2) == true){
				monsterMovingToX[monsterToMove] = monsterX[monsterToMove];   
		    	monsterMovingToY[monsterToMove] = monsterY[monsterToMove] - 2;
		    	Level.updateSpotWithDungeonMapLocation(48, monsterMovingToX[monsterToMove],monsterMovingToY[monsterToMove]);
		        validMoveResult = true;
			}
		}
		return validMoveResult;
	}
	
	/**
	 * Gives every live monster of the current level in timing group monsterNumBeingMoved a new
	 * action, but only after it has reached its last target. Plate checks run for each such
	 * monster even while the freeze spell holds them still.
	 */
	public void monstersToMove(int monsterNumBeingMoved){
		int count = 1;

		// Stops at the -1 end marker written by setupMonsterData.
		while (monsterLevel[count] > -1){ //cycle through all monsters
			   
			if (monsterMoveTiming[count] == monsterNumBeingMoved){
				     
			   if (monsterAlive[count] == true && monsterLevel[count] == currentLevel){
			   	   
			   	   // A monster still sliding to its target is skipped until the slide ends.
			   	   if (monsterMovingToX[count] == monsterX[count] && monsterMovingToY[count] == monsterY[count]){
			   		   
					   //Monster has finished its last move so it may move again
			   		   if (freezeSpellActive == false){
						   makeMonsterMove(count);
			   		   }
					       checkAndTakeActionIfOnOffPressurePlate();
			   	   }	  
			   }
			}
			count++;
		}
	}	
	
	/**
	 * True when turning from rThing toward lThing is shorter going down. Target 0 from 90 gives
	 * fixDegrees(0 - (90 - 180)) = 90, below 180, so the facing decreases; target 90 from 0 gives
	 * 270, so it increases.
	 */
	public boolean inThisOrder(float lThing, float rThing){
		boolean correctOrder = false;
		if (fixDegrees(lThing - (rThing - 180)) < 180){ //subtraction gets the answer to direction needs to shift
			correctOrder = true;
		}
		return correctOrder;
	}
	
	/**
	 * Turns each monster 15 degrees toward its target each time the timer passes 0.4; the timer
	 * gains 7 times sleepSpeed per second, about 17 steps a second awake, so a right-angle turn of
	 * six steps takes about a third of a second.
	 */
	public void checkIfAnyMonstersNeedTurned(float deltaTime){
		
		float speedOfMonsterMovement = 7 * sleepSpeed;
		
		monsterMoveTimer2 = monsterMoveTimer2 + (speedOfMonsterMovement * deltaTime);
		
		// Subtracting 0.4 instead of zeroing keeps the leftover time for the next step.
		if (monsterMoveTimer2 > 0.4f){
			monsterMoveTimer2 = monsterMoveTimer2 - 0.4f;
			
			int count = 1;
			while (monsterLevel[count] > -1){
				
				// A monster on (20,20) on level 4 is held facing 180, toward higher X, whatever
				// its target.
				if (currentLevel == 4 && monsterX[count] == 20 && monsterY[count] == 20){
					monsterMovingToDegrees[count] = 180;
					monsterViewingPoint[count] = 180;
				} else if (monsterLevel[count] == currentLevel && monsterAlive[count] == true){
				    if (monsterMovingToDegrees[count] != monsterViewingPoint[count]){
				    	if (inThisOrder(monsterMovingToDegrees[count],monsterViewingPoint[count])){
				    		// Steps of 15 divide 90 exactly, so a facing that starts on a right
				    		// angle lands on its target instead of passing it.
				    		monsterViewingPoint[count] = monsterViewingPoint[count] - 15;
				    	} else {
				    		monsterViewingPoint[count] = monsterViewingPoint[count] + 15;
				    	}
				    	monsterViewingPoint[count] = fixDegrees(monsterViewingPoint[count]);
				    } 	
				}
			    count++;
			}
		}
	}
	
   /**
    * Each time a timer gaining 2.5 times sleepSpeed per second passes 5, about every 2 seconds
    * awake, jumps every moving monster straight to its target, setting the old cell to 2 and the
    * new cell to the monster's type.
    */
   public void checkIfAnyMonstersNeedMoved(float deltaTime){
	   
	   	float speedOfMonsterMovement = 2.5f * sleepSpeed;
	   	
	   	monsterMoveTimer3 = monsterMoveTimer3 + (speedOfMonsterMovement * deltaTime);
		
		if (monsterMoveTimer3 > 5){
			monsterMoveTimer3 = monsterMoveTimer3 - 5;

			int count = 1;
			while (monsterLevel[count] > -1 ){ //cycle through all monsters
					   
				   if (monsterLevel[count] == currentLevel && monsterAlive[count] == true){
						// Only monsters whose cell differs from their target are moved.
						if (monsterX[count] != monsterMovingToX[count] || monsterY[count] != monsterMovingToY[count]){
							
						    Level.updateSpotWithDungeonMapLocation(2, monsterX[count], monsterY[count]);
					        
					        monsterX[count] = monsterMovingToX[count];
					        monsterY[count] = monsterMovingToY[count];
					        
					        Level.updateSpotWithDungeonMapLocation(monsterType[count], monsterX[count],monsterY[count]);
					    }	  
				   }                  
				   count++;              
		    }
		}
   }
   
   /**
    * Slides each moving monster toward its target at 3.2 times sleepSpeed cells per second,
    * finishing any Y move before X. When the offset passes 2 or -2 the old cell becomes 2, the new
    * one gets the monster's type, the offset resets and a plate on the new cell may toggle its
    * door. A two-cell move takes 2 / 3.2, about 0.63 seconds awake.
    */
   public void moveIfMonsterNeedsMoved(float deltaTime){
	   
   	  	float speedOfMonsterMovement = 3.2f * sleepSpeed;
		 
		int count = 1;
		while (monsterLevel[count] > -1){ //cycle through all monsters
				   if (monsterLevel[count] == currentLevel && monsterAlive[count] == true){
					   if (monsterX[count] != monsterMovingToX[count] || monsterY[count] != monsterMovingToY[count]){
		   	                     
					            // Y is handled first, so X moves only once the Y coordinates
					            // agree.
					            if (monsterY[count] != monsterMovingToY[count]){
					            	if (monsterY[count] < monsterMovingToY[count]){
					    	    	    monsterMovingAndY[count] = monsterMovingAndY[count] + (deltaTime * speedOfMonsterMovement);
					    	    	    if (monsterMovingAndY[count] > 2 ){
					    	    	    	Level.updateSpotWithDungeonMapLocation(2, monsterX[count], monsterY[count]);
					    	    	    	monsterY[count] = monsterMovingToY[count];
					    	    	        Level.updateSpotWithDungeonMapLocation(monsterType[count], monsterX[count], monsterY[count]);
					    	    	        monsterMovingAndY[count] = 0;
					    	    	        // A monster arriving on a level 4 plate can open or
					    	    	        // close the door tied to it.
					    	    	        doorToggleForPessureplate(monsterX[count],monsterY[count]);
					    	    	    }
					            	} else {
					            		monsterMovingAndY[count] = monsterMovingAndY[count] - (deltaTime * speedOfMonsterMovement);
							    	    if (monsterMovingAndY[count] < -2){
							    	    	Level.updateSpotWithDungeonMapLocation(2, monsterX[count], monsterY[count]);
							    	    	monsterY[count] = monsterMovingToY[count];
							    	        Level.updateSpotWithDungeonMapLocation(monsterType[count], monsterX[count], monsterY[count]);
							    	        monsterMovingAndY[count] = 0;
							    	        doorToggleForPessureplate(monsterX[count],monsterY[count]);
							    	    }
					            	}
					            } else if (monsterX[count] < monsterMovingToX[count]){   //To the East
				    	    	    monsterMovingAndX[count] = monsterMovingAndX[count] + (deltaTime * speedOfMonsterMovement);  
				    	    	    if (monsterMovingAndX[count] > 2){
				    	    	    	Level.updateSpotWithDungeonMapLocation(2, monsterX[count], monsterY[count]);
				    	    	    	monsterX[count] = monsterMovingToX[count];
				    	    	        Level.updateSpotWithDungeonMapLocation(monsterType[count], monsterX[count], monsterY[count]);
				    	    	        monsterMovingAndX[count] = 0;
				    	    	        doorToggleForPessureplate(monsterX[count],monsterY[count]);
				    	    	    }
				    	    	
						    	} else {
				    	    	    monsterMovingAndX[count] = monsterMovingAndX[count] - (deltaTime * speedOfMonsterMovement);
				    	    	    if (monsterMovingAndX[count] < -2){
				    	    	    	Level.updateSpotWithDungeonMapLocation(2, monsterX[count], monsterY[count]);
				    	    	    	monsterX[count] = monsterMovingToX[count];
				    	    	        Level.updateSpotWithDungeonMapLocation(monsterType[count], monsterX[count], monsterY[count]);
				    	    	        monsterMovingAndX[count] = 0;
				    	    	        doorToggleForPessureplate(monsterX[count],monsterY[count]);
				    	    	    }
						    	}
				        }                         
		          }
		          count++;                                                          
		       }
   	
   }  
	
	//Directions: 1 = -x, 2 = -y, 3 = +x, 4 = +y
	public static int getXSpotAheadOne(int x,int direction){
		// Returns x moved one cell along direction: 1 lowers X, 3 raises it, 2 and 4 leave it, and
		// any other value returns 0.
		switch (direction){
		case 1:
			x -= 1;
			break;
		case 2:
		case 4:
			break;
		case 3:
			x += 1;
			break;
		default:
			x = 0; //Error
			break;
		}
		return  x;
		
	}
	/**
	 * Two-cell form: (40, 1) gives 38; any unknown direction returns 0.
	 */
	public static int getXSpotAheadTwo(int x,int direction){
		switch (direction){
		case 1:
			x -= 2;
			break;
		case 2:
		case 4:
			break;
		case 3:
			x += 2;
			break;
		default:
			x = 0; //Error
			break;
		}
		return  x;
		
	} 
	
	/**
	 * Y counterpart: 2 lowers Y, 4 raises it, 1 and 3 leave it, any other value returns 0.
	 */
	public static int getYSpotAheadOne(int y,int direction){
		switch (direction){
		case 1:
		case 3:
			break;
		case 2:
			y -= 1;
			break;
		case 4:
			y += 1;
			break;
		default:
			y = 0; //Error
			break;
		}
		return  y;
		
	}
	
	/**
	 * Two-cell form: (16, 4) gives 18.
	 */
	public static int getYSpotAheadTwo(int y,int direction){
		switch (direction){
		case 1:
		case 3:
			break;
		case 2:
			y -= 2;
			break;
		case 4:
			y += 2;
			break;
		default:
			y = 0; //Error
			break;
		}
		return  y;
		
	}
	
	/**
	 * Plays the explosion louder the nearer (x, y) is to the man: volume is 5 / distance, with
	 * distance floored at 1 and volume capped at 1, and anything not above 0.4 stays silent.
	 * Distance 10 plays at 0.5; distance 13 gives about 0.38 and is silent, so only sources within
	 * 12.5 cells are heard, together with a "Bang!" message.
	 */
	public void fireballExplosionWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		//Volume falls off with distance from the man
		
		if (distance < (float)1.0){
			// The floor keeps a source on the man's own cell from dividing by 0.
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
			WorldController.fireballexplosion(volume);
			WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Bang!");
			WorldController.displayMessage = true;
		} 
	}
	
	/**
	 * Same falloff for the spell sound with a "Flash!" message; doSpell calls it at the man's own
	 * cell, which always plays at full volume.
	 */
	public static void spellWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		if (distance < (float)1.0){
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
			WorldController.spell(volume);
			WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Flash!");
			WorldController.displayMessage = true;
		} 
	}
	
	/**
	 * Same falloff for the chain sound of a door that starts moving, with a "Door Chatters"
	 * message.
	 */
	public static void chainDoorWithVolumeForDistance(int x, int y){

		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		if (distance < (float)1.0){
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
				WorldController.chainDoor(volume);
				WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Door Chatters");
				WorldController.displayMessage = true;
		} 
	}
	
	/**
	 * Same falloff for the drop sound, with "Thud".
	 */
	public static void dropWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		if (distance < (float)1.0){
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
			WorldController.drop(volume);
			WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Thud");
				WorldController.displayMessage = true;
		} 
	}
	
	/**
	 * Same falloff, using the monster pain sound with the death cry "Ahhhhh!".
	 */
	public static void monsterdieWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		if (distance < (float)1.0){
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
			WorldController.monsterpain(volume);
			WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Ahhhhh!");
			WorldController.displayMessage = true;
		} 
	}
	
	/**
	 * Same falloff, using the monster pain sound with "AWWW!".
	 */
	public static void monsterpainWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
			float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		if (distance < (float)1.0){
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
			WorldController.monsterpain(volume);
			WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("AWWW!");
			WorldController.displayMessage = true;
		} 
	}
	
	/**
	 * Same falloff for the click of a trap or plate trigger.
	 */
	public static void clickWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		if (distance < (float)1.0){
			distance = (float)1.0;
		}
		
		float volume = ((float)5.0)/distance;
		
		if (volume > ((float)0.4)){
			if (volume > 1){
				volume = 1;
			}
			WorldController.click(volume);
			WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Click");
			WorldController.displayMessage = true;
		} 
	}

	// Each sound plays only with sound switched on, at volSound times the given volume.
	private static void playSound(Sound sound, float volume) {
		// Silent when sound is switched off in the preferences; otherwise the volume is the
		// preference volume times the distance factor.
		if (GamePreferences.instance.sound) {
			sound.play(GamePreferences.instance.volSound * volume);
		}
	}

	/**
	 * The sounds without a volume argument play at the full preference volume.
	 */
	public static void unlockdoor() {
		playSound(Assets.instance.sounds.unlockdoor, 1f);
	}

	public static void transport() {
		playSound(Assets.instance.sounds.transport, 1f);
	}

	public static void manbite() {
		playSound(Assets.instance.sounds.manbite, 1f);
	}

	public static void swordswoosh() {
		playSound(Assets.instance.sounds.swordswoosh, 1f);
	}

	public static void swordchop() {
		playSound(Assets.instance.sounds.swordchop, 1f);
	}

	public static void manpain() {
		playSound(Assets.instance.sounds.manpain, 1f);
	}

	public static void gulp() {
		playSound(Assets.instance.sounds.gulp, 1f);
	}

	public static void mandie() {
		playSound(Assets.instance.sounds.mandie, 1f);
	}

	public static void bumpWall() {
		playSound(Assets.instance.sounds.bumpWall, 1f);
	}

	/**
	 * The sounds taking a volume get the distance factor from the methods above, or a fixed value
	 * such as 0.5.
	 */
	public static void chainDoor(float volume) {
		playSound(Assets.instance.sounds.chainDoor, volume);
	}

	public static void monsterpain(float volume) {
		playSound(Assets.instance.sounds.monsterpain, volume);
	}

	public static void click(float volume) {
		playSound(Assets.instance.sounds.click, volume);
	}

	public static void spell(float volume) {
		playSound(Assets.instance.sounds.spell, volume);
	}

	public static void fireballexplosion(float volume) {
		playSound(Assets.instance.sounds.fireballexplosion, volume);
	}

	public static void drop(float volume) {
		playSound(Assets.instance.sounds.drop, volume);
	}
	
	/**
	 * Checks the path of a fireball at (x, y) heading in direction pointToTest, where 1 is lower
	 * X, 2 lower Y, 3 higher X and 4 higher Y. It is clear when the cell one ahead is neither a
	 * closed door nor a door under 0.85 open and the cell two ahead is floor (2 or 62).
	 */
	public boolean testSpot(int x,int y,int pointToTest) {
		boolean spotOpen = false;	
		int toThrowToXOne = getXSpotAheadOne(x,pointToTest); 
		int toThrowToXTwo = getXSpotAheadTwo(x,pointToTest); 
		int toThrowToYOne = getYSpotAheadOne(y,pointToTest); 
		int toThrowToYTwo = getYSpotAheadTwo(y,pointToTest); 
		
		// A man two cells ahead makes the path count as blocked, sending the fireball into the
		// impact branch that damages him.
		if ((toThrowToXTwo == Level.manX && toThrowToYTwo == Level.manY) == false){
		
			int firstSpot = Level.dungeonMap[toThrowToXOne][toThrowToYOne];
			int secondSpot = Level.dungeonMap[toThrowToXTwo][toThrowToYTwo];
			
			boolean possibleWall = false;
			if (firstSpot == 4){
				possibleWall = true;
			}
			
			boolean possibleDoor = false;
			// A door that is moving stops fireballs until it is at least 0.85 open.
			if (firstSpot == 5 && percentDoorOpen[getDoorNum(toThrowToXOne,toThrowToYOne)] < 0.85f){
				possibleDoor = true;
			}
			
			boolean possibleThing = false;
			if (secondSpot != 2 && secondSpot != 62){
				possibleThing = true;
			}
			
		   if (possibleWall == false && possibleDoor == false && possibleThing == false){
				spotOpen = true;
		   }
		}
		return spotOpen;
	}
	
	/**
	 * Returns the slot of the current level's monster on (atX, atY), or 0 if none; a dead monster
	 * still counts while its cell has not been reset. Like getDoorNum it relies on each level's
	 * monsters forming one consecutive run.
	 */
	public static int findWhichMonsterAtXY(int atX, int atY){
		int count = 1;
		int monsterToReturn = 0;
		// The first loop needs at least one monster of the current level before the end marker's
		// -1 stops matching.
		while (monsterLevel[count] != currentLevel){
			count ++;
		}
	    // The first match wins if two slots share a cell.
	    while (monsterLevel[count] == currentLevel){
			
			if (monsterX[count] == atX && monsterY[count] == atY){
				monsterToReturn = count;	
				break;
			}               
			count++;                                                          
		}
	    return monsterToReturn;
	}
	
	/**
	 * Early check during a step: six times the slide offset projects where it is heading, so
	 * andManX -0.375 gives -2.25 and the cell two to the lower X. If that cell is blocked, stairs
	 * (6) go down a level, a 7 shows "Not Allowed", and anything else bumps.
	 */
	public static void doInitialTest(){
	    //Test if spot is free in front of man
	    int x = WorldController.getClosestStepForMan(Level.manX,(Level.andManX - startOfAndXRec)*6);
	    int y = WorldController.getClosestStepForMan(Level.manY,(Level.andManY - startOfAndYRec)*6);
	    
	    if (WorldController.testSpotForManMove(x,y) == false){
	    	// The cell right ahead decides which kind of blockage it is.
	    	int spot = Level.dungeonMap[WorldController.getFacingX()][WorldController.getFacingY()];
		    if (spot == 6){
		    	goingDown();
		    	
		    } else if (spot == 7){
		    	displayMessageMessage = WorldController.getCorrectTextForLanguage("Not Allowed");
		    	displayMessage = true;
		    	WorldController.doAllBumpWallActions();
		    } else {
	        	WorldController.doAllBumpWallActions();
		    }
	    }
	}
	
	/**
	 * Ends magic sight once more than 20 seconds have passed since the cast.
	 */
	public void magicSight(float deltaTime){
		if (magicSightTimer > 20){
			magicSightTimer = 0;
			magicSightActive = false;
		} else {
			magicSightTimer = magicSightTimer + deltaTime;
		}
	}
	
	/**
	 * Sets 0.3 on every running frame, so the reduction lasts only while update keeps calling
	 * this.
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
	 * Stamps the hurt time, then handles death when health is below 0; exactly 0 survives. A death
	 * clears the monster's cell and target cell, drops its item, records a death on a level 6
	 * plate, reruns plate logic and finally parks the monster on (1,1). Returns false when the
	 * monster died.
	 */
	public static boolean checkIfMonsterAlive(int monster) {
		monsterHurtRedStart[monster] = Calendar.getInstance().getTimeInMillis();
		boolean monsterNotDead = true;
		// Strictly below 0: a monster left at 0 health lives on.
		if (monsterHealth[monster] < 0) {
			monsterdieWithVolumeForDistance(monsterX[monster], monsterY[monster]);
			monsterNotDead = false;
			monsterAlive[monster] = false;
			// The target cell is cleared too, so a monster killed mid-move leaves no 48
			// reservation behind.
			Level.updateSpotWithDungeonMapLocation(2, monsterMovingToX[monster], monsterMovingToY[monster]);
			Level.updateSpotWithDungeonMapLocation(2, monsterX[monster], monsterY[monster]);
			monsterLeavesStuff(monster);
			checkAndDisplayIfItemIsInFront();
			// Compares the cell before it is reset to (1,1) below.
			if ((monsterX[monster] == 66) && (monsterY[monster] == 30)) {
				monsterDiedOnPPAt6630 = true;
			} else if ((monsterX[monster] == 44) && (monsterY[monster] == 50)) {
				monsterDiedOnPPAt4450 = true;
			}
			// Runs while the dead monster still holds its cell, so plate lookups find it dead
			// there.
			checkAndTakeActionIfOnOffPressurePlate();
			// Moving the dead monster away keeps later position lookups from finding it.
			monsterX[monster] = 1;
			monsterY[monster] = 1;
		} else {
			monsterpainWithVolumeForDistance(monsterX[monster], monsterY[monster]);
		}
		return monsterNotDead;
	}
	
	/**
	 * Drops the monster's item on the cell one step toward the man, diagonal if needed, or on the
	 * first 0 cell among higher X, lower X, higher Y and lower Y. With no free cell the item goes
	 * into the inventory; for codes 44 to 64 a full inventory replaces the first slot not holding
	 * one of the five keys. Returns false only when storeItem took the item.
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
		// Only a cell with value 0 accepts the dropped item.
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
					// Codes 44, 45, 46, 63 and 64 are the five keys, which are never pushed out.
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
				// Code 0 stores the name "Empty" into an "Empty" slot, which leaves the inventory
				// as it was.
				storeItem(convertItemNumToItem(monsterLeaves[monster]));
				itemNeedsSpot = false;
			}
		}
		return itemNeedsSpot;
	}
	
	/**
	 * With food 30 and water and sleep higher, health is capped at 60; the last test keeps 100 as
	 * the ceiling.
	 */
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
		// stopDisplayingScrollAndText sets the time back to 1, so it is normally non-zero here.
		if (DisplayTextAtLineTimerTime != 0f) {
			DisplayTextAtLineTimerTime = textDispayTime;
		}
		useDisplayTextAtLineTimer = true;		
		WorldRenderer.displayTextAtLine = true;		
	}
	
	// MOVING CONDITIONS AND TEST
	
	public static int getClosestStepForMan(int man, float and) {
		// Turns a slide offset into a cell: beyond +1 moves two cells up, below -1 two cells down,
		// otherwise stays; (50, -2.1) gives 48.
		if (and > 1.0f) {
			man = man + 2;
		} else if (and < -1.0f) {
			man = man - 2;
		}
		return man;
	}
	public static void goingDown() {
		// reset the changed spots of the dungeon
		Level.changesNumOf = 0;
		// setup the next level
		initLevel(1, 0);
		// Ends the step that reached the stairs.
		go = -1;
	}
	/**
	 * Checks a step of the man to (spotX, spotY): the cell must be floor (2) and no door may block
	 * the way. A straight step checks the midpoint, so (50,50) to (48,50) checks (49,50); a
	 * diagonal step checks the two cells beside the corner, so (50,50) to (52,52) checks (51,52)
	 * and (52,51).
	 */
	public static boolean testSpotForManMove(int spotX, int spotY) {
		boolean canGoOnThisSpot = false;
		// Items, monsters and walls all fail this test.
		if (Level.dungeonMap[spotX][spotY] == 2) {
			// it's a floor, check for doors in the way
			int middleOfXIsX = ((Level.manX + spotX) / 2);
			int middleOfYIsY = ((Level.manY + spotY) / 2);
			// Integer division gives the exact midpoint for two-cell steps.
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
	/**
	 * Ends a step: go idle, flip-flop off and recorded offsets back to 0; the man's own slide
	 * offsets are cleared by makeTheMoveOrBump.
	 */
	public static void resetGo() {
		go = -1;
		moveFlipFlop = false;
		startOfAndXRec = 0.0f;
		startOfAndYRec = 0.0f;
	}
	/**
	 * Finishes a step once the slide passes two cells. A clear target moves the man and runs the
	 * per-cell triggers in order: item hint, eye door, teleports, plates, pit, plate doors and
	 * surrounding blocks. A blocked target goes down stairs (6), refuses a 7, or bumps. Either way
	 * the slide offsets and pan request are cleared.
	 */
	public void makeTheMoveOrBump() {
		// Uses the same rounding as the trigger code, so the cell tested is the cell entered.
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
			// The cell right ahead decides how a blocked step is handled.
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
	
	/**
	 * Shows the name of the item one cell ahead, after a leading space, unless a message is
	 * already up or the map value is 0 or names no item.
	 */
	public static void checkAndDisplayIfItemIsInFront() {
		int dispItem = Level.dungeonMap[getXSpotAheadOne(Level.manX, getDirectionManFacing())][getYSpotAheadOne(Level.manY, getDirectionManFacing())];
		if (Level.dungeonMap[getXSpotAheadOne(Level.manX, getDirectionManFacing())][getYSpotAheadOne(Level.manY, getDirectionManFacing())] != 0) {
			if (!displayMessage) {
				if (!convertItemNumToItem(dispItem).equals("Empty")) {
					displayMessageMessage = " " + getCorrectTextForLanguage(convertItemNumToItem(dispItem));
					displayMessage = true;
				}
			}
		}
	}
	
	// perform all movements and action
		
	public static boolean checkForPit() {
		// If the man's cell is a pit, starts the fall with a message. Only (70,52) on level 6 has
		// a landing cell, (76,18); every other pit sets the landing to (0,0), which makes fall
		// kill the man. Returns true only for the pit with a landing.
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
	/**
	 * Runs the fall and landing through Level.mid. While falling, mid grows until past 1.5; a pit
	 * with a landing then switches to landing at -0.5, one without kills the man by taking 101
	 * health. Landing moves the man, raises mid at 2.6 per second to 0.5, about 0.4 seconds, and
	 * costs 15 times protection health.
	 */
	public void fall(float deltaTime) {
		float speedOfFall = (deltaTime * 1.0f);
		// fadeOutActive is the fall; with it false this call is the landing.
		if (fadeOutActive) {
			falling(speedOfFall);
			// 1.5 ends the drop from the usual 0.5 start.
			if (Level.mid > 1.5f) {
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
				// With the protection spell the landing costs 4.5 instead of 15.
				healthLevel = healthLevel + ((-15) * protectionSpellValue);
			}			
		}
	}
	
	/**
	 * Speeds the drop up in bands: from 0.5, mid grows at 0.2 per second up to 0.52, then at 0.4,
	 * 0.8, 1 and 1.5 per second, and at 2.6 beyond 0.60, so reaching 1.5 takes about half a
	 * second.
	 */
	public void falling(float amount) {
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
	
	/**
	 * Moves the man to the landing cell on the first landing frame only, then keeps raising
	 * Level.mid.
	 */
	public void landing(float amount) {
		if (Level.manX != droppingToX) {
			Level.manX = droppingToX;
			Level.manY = droppingToY;
			Level.getSurroundingBlocks();
		}
		Level.mid = Level.mid + (2.6f * amount);  
	}
	/**
	 * A bump plays the wall sound, costs 1.5 times protection health, flashes the skull and adds 1
	 * to go, turning a forward state such as 0 into its return state 1.
	 */
	public static void doAllBumpWallActions() {
		bumpWall();
		healthLevel = healthLevel + ((-1.5f) * protectionSpellValue); 
		skullAndCrossbonesTimer = true;
		go = go + 1;
	}
	
	/**
	 * Slides the man two cells in direction 1 lower X, 2 lower Y, 3 higher X, otherwise higher Y,
	 * at 5 cells per second, so each hop takes 0.4 seconds. On arrival the offset resets and the
	 * cell changes; while sliding, the zoom flags cancel ordinary steps.
	 */
	public void pressureplateZoom(float deltaTime, int direction) {
		// slide the man two spots in the given direction
		float speedOfZoom = 5f;
		// Both offsets are 0 only at the start of a hop, so the click plays once per hop.
		if ((Level.andManX == 0f) && (Level.andManY == 0f)) {
			click(0.5f);
		}
		if (direction == 1) {
			if (Level.andManX < -2f) {
				Level.andManX = 0f;
				Level.manX = Level.manX - 2;
				Level.getSurroundingBlocks();
			} else {
				Level.andManX = Level.andManX - (deltaTime * speedOfZoom);
				imXZooming = true;
			}
		} else if (direction == 2) {
			if (Level.andManY < -2f) {
				Level.andManY = 0f;
				Level.manY = Level.manY - 2;
				Level.getSurroundingBlocks();
			} else {
				Level.andManY = Level.andManY - (deltaTime * speedOfZoom);
				imYZooming = true;
			}
		} else if (direction == 3) {
			if (Level.andManX > 2f) {
				Level.andManX = 0f;
				Level.manX = Level.manX + 2;
				Level.getSurroundingBlocks();
			} else {
				Level.andManX = Level.andManX + (deltaTime * speedOfZoom);
				imXZooming = true;
			}					
		} else {
			if (Level.andManY > 2f) {
				Level.andManY = 0f;
				Level.manY = Level.manY + 2;
				Level.getSurroundingBlocks();
			} else {
				Level.andManY = Level.andManY + (deltaTime * speedOfZoom);
				imYZooming = true;
			}
		}
	}
	
	/**
	 * True for doors keyed "PP", which only pressure plates move.
	 */
	public boolean isItAPressurePlateDoor(int dr) {
		if (doorKey[dr].equals("PP")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Starts a door moving unless it already is: a closed door (0) starts opening and at once gets
	 * the map value 5, any other value starts closing. Sets lookInToDoorsMoving so update animates
	 * it, and plays the chain sound by distance.
	 */
	public static void MakeDoorOpenOrClosed(int doorNumberToMove) {
		// only start a move when the door isn't already moving
		if ((!doorIsGoingUp[doorNumberToMove]) && (!doorIsGoingDown[doorNumberToMove])) {
			// Update walks the doors only while this is set.
			lookInToDoorsMoving = true;
			chainDoorWithVolumeForDistance(doorLocationX[doorNumberToMove], doorLocationY[doorNumberToMove]);
			// if it is closed open it, if it is open close it
			if (percentDoorOpen[doorNumberToMove] == 0) {
				// A door that is fully open at 0.85 takes the closing branch.
				doorIsGoingUp[doorNumberToMove] = true;
				// make the door a walkable door (5 on the map for opening doors)
				Level.dungeonMap[doorLocationX[doorNumberToMove]][doorLocationY[doorNumberToMove]] = 5;  
				Level.getSurroundingBlocks();
			} else {
				doorIsGoingDown[doorNumberToMove] = true;
			}
		}
	}
	
	/**
	 * Shows an interstitial ad at most once every 35 seconds while ads are enabled, by asking the
	 * main class to show one.
	 */
	public static void interstitialAdMe() {
		if (displayInterstitialAds) {
			long check = Calendar.getInstance().getTimeInMillis();
			// Each ad moves the next allowed time 35 seconds past now.
			if (safeTimeToShowInterstitialAd < check) {
				safeTimeToShowInterstitialAd = 35000 + check;
				CanyonBunnyMain.showInterstitialAd();
			}
		}
	}

	/**
	 * Advances the world by deltaTime seconds in a fixed order: timers and messages, doors, intro,
	 * fall, spell effects, back key, plate slides, warnings, scroll text, level 3 traps, lunges,
	 * invisibility, monster healing, turning and sliding, fireballs, monster decisions, needs and
	 * death, touch input, view rotation, the man's step, pan requests and messages, then the level
	 * and camera.
	 */
	public void update(float deltaTime) {
		// handle the swipe messages
		if (WorldRenderer.swipeMessageActive) {
			// The swipe hints step through parts 1 to 4 every 2.5 seconds, then switch off.
			if (WorldRenderer.swipeMessageNum == 0) {
				WorldRenderer.swipeMessageTime = Calendar.getInstance().getTimeInMillis()
						+ 2500;
				WorldRenderer.swipeMessageNum = 1;
			} else if (WorldRenderer.swipeMessageNum == 1) {
				long t = Calendar.getInstance().getTimeInMillis();
				if (WorldRenderer.swipeMessageTime < t) {
					WorldRenderer.swipeMessageTime = t + 2500;
					WorldRenderer.swipeMessageNum = 2;
				}
			} else if (WorldRenderer.swipeMessageNum == 2) {
				long t = Calendar.getInstance().getTimeInMillis();
				if (WorldRenderer.swipeMessageTime < t) {
					WorldRenderer.swipeMessageTime = t + 2500;
					WorldRenderer.swipeMessageNum = 3;
				}
			} else if (WorldRenderer.swipeMessageNum == 3) {
				long t = Calendar.getInstance().getTimeInMillis();
				if (WorldRenderer.swipeMessageTime < t) {
					WorldRenderer.swipeMessageTime = t + 2500;
					WorldRenderer.swipeMessageNum = 4;
				}
			} else {
				long t = Calendar.getInstance().getTimeInMillis();
				if (WorldRenderer.swipeMessageTime < t) {
					WorldRenderer.swipeMessageNum = 0;
					WorldRenderer.swipeMessageActive = false;
				}
			}
		}
		// use this to wait for the spell to compleate
		if (spellTimer) {
			if (spellTimerTime > 2) {
				spellTimerTime = 0;
				spellTimer = false;
				displayMagicButton(true);
			} else {
				spellTimerTime += 1.2f * deltaTime;
				displayMagicButton(false);
			}
		}
		// this flips to display the map
		if (statusBarMapTimer) {
			// Holding the map touch for 1.3 / 1.2, about 1.1 seconds, shows the map.
			if (statusBarMapTime > 1.3f) {
				displayMap = true;
			} else {
				statusBarMapTime += 1.2f * deltaTime;
				displayMap = false;
			}
		} else {
			statusBarMapTime = 0;
			displayMap = false;
		}
		// this opens and closes the doors appropriately
		if (lookInToDoorsMoving) {
			// Doors wait 0.4 seconds, then move 0.37 per second, so opening to 0.85 takes about
			// 0.4 + 2.3 = 2.7 seconds.
			float speedOfDoorMoving = 0.37f, doorDelay = 0.4f;
			int count = 1;
			// Cleared first and set again by any door still moving, so the loop stops running once
			// all doors have settled.
			lookInToDoorsMoving = false;
			// Skips to the current level's run of doors, as getDoorNum does.
			while (doorLevel[count] != currentLevel) {
				count++;
			}
			while (doorLevel[count] == currentLevel) {
				if (doorIsGoingUp[count]) {
					if (doorDelayValue[count] < doorDelay) {
						doorDelayValue[count] += 1.0f * deltaTime;
					} else {
						percentDoorOpen[count] += deltaTime * speedOfDoorMoving;
					}
					// 0.85 counts as fully open; the map value 5 was written when opening began.
					if (percentDoorOpen[count] > 0.85f) {
						percentDoorOpen[count] = 0.85f;
						doorIsGoingUp[count] = false;
						doorDelayValue[count] = 0;
					} else {
						lookInToDoorsMoving = true;
					}
				} else if (doorIsGoingDown[count]) {
					if (doorDelayValue[count] < doorDelay) {
						doorDelayValue[count] += 1.0f * deltaTime;
					} else {
						percentDoorOpen[count] -= deltaTime * speedOfDoorMoving;
					}
					if (percentDoorOpen[count] < 0.0f) {
						percentDoorOpen[count] = 0;
						doorIsGoingDown[count] = false;
						doorDelayValue[count] = 0;
						// Only a fully closed door blocks again.
						Level.dungeonMap[doorLocationX[count]][doorLocationY[count]] = 4;
						Level.getSurroundingBlocks();
					} else {
						lookInToDoorsMoving = true;
					}
				}
				count++;
			}
		}
		// this part controls the intro images
		if (WorldRenderer.playIntro
				&& safeToDisplayScrollAfterThisTime < Calendar.getInstance()
						.getTimeInMillis()) {
			// The intro starts no sooner than 3 seconds after the class loads and blocks touch
			// movement; each time the flip-flop is set, one part advances. After part 8 it ends.
			WorldRenderer.disableTouchMovement = true;
			if (WorldRenderer.playIntroFlipFlop) {
				WorldRenderer.playIntroPart++;
				if (WorldRenderer.playIntroPart > 8) {
					WorldRenderer.playIntroPart = 0;
					WorldRenderer.playIntro = false;
					stopDisplayingScrollAndText();
					// Swipe hints are shown only on levels 1 and 2.
					if (currentLevel < 3) {
						WorldRenderer.swipeMessageActive = true;
					}
					// The next message after the intro stays up for 15 seconds.
					displayMessageTimeLength = 15;
				} else {
					WorldRenderer.playIntroFlipFlop = false;
					WorldRenderer.playIntro(WorldRenderer.playIntroPart);
				}
			}
		}
		// start and end dying animation
		if (fadeOutActive || fadeInActive) {
			fall(deltaTime);
		}

		// run the magic sight spell
		if (magicSightActive) {
			magicSight(deltaTime);
		}
		// start and end armor boost
		if (protectionSpellAcive) {
			protectionSpell(deltaTime);
		}
		// while manSpin is on, turn the man's view at set spots
		if (manSpin) {
			if (Level.manX == 52 && Level.manY == 44) {
				panLeft = true;
				panActive = true;
			} else if (Level.manX == 52 && Level.manY == 42) {
				panRight = true;
				panActive = true;
			} else if (Level.manX == 50 && Level.manY == 42) {
				panRight = true;
				panActive = true;
			} else if (Level.manX == 48 && Level.manY == 42) {
				panLeft = true;
				panActive = true;
			} else if (Level.manX == 48 && Level.manY == 44) {
				panRight = true;
				panActive = true;
			} else if (Level.manX == 48 && Level.manY == 48) {
				panLeft = true;
				panActive = true;
			}
		}
		// The back key is also polled here every frame, apart from keyUp.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			backToMenu();
		}
		// count down the freeze spell
		if (freezeSpellActive) {
			// Counts 10 seconds down from the cast, then lets monsters act again.
			if (freezeSpellCountdown < 0) {
				freezeSpellActive = false;
			} else {
				freezeSpellCountdown -= 1.0f * deltaTime;
			}
		}
		// this will reverse the zoom in/out as needed by a pressure pad trigger
		testAndDoPressureplateZoom(deltaTime);
		// checks to see if any of the body needs are in the danger zone
		if (foodLevelCountDown < 25 || waterLevelCountDown < 25
				|| sleepLevelCountDown < 25 || healthLevel < 25) {
			// display the stats bars
			if (displayWarningTimer < 1) {
				// set up which stats are low for how long things flash.
				if (displayWarningTimer == 0) {
					// The flash speed is fixed only when a cycle starts at exactly 0.
					dispStatsWarning = false;
					warningFlashSpeed = 2;
					if (foodLevelCountDown < 25) {
						warningFlashSpeed += 1.5f;
					}
					if (waterLevelCountDown < 25) {
						warningFlashSpeed += 1.5f;
					}
					if (sleepLevelCountDown < 25) {
						warningFlashSpeed += 1.5f;
					}
					if (healthLevel < 25) {
						warningFlashSpeed += 1.5f;
					}
				}
				// Below 1 the warning stays hidden while the timer rises.
				displayWarningTimer += warningFlashSpeed * deltaTime;
			} else if (displayWarningTimer < 3) {
				dispStatsWarning = true;
				displayWarningTimer += warningFlashSpeed * deltaTime;
			} else {
				displayWarningTimer = 0;
			}
		} else {
			dispStatsWarning = false;
			displayWarningTimer = 0;
		}
		// times how long the text at a line stays up
		if (useDisplayTextAtLineTimer) {
			// When time is up, intro text moves on to the next part while the intro plays, and any
			// other text closes.
			if (DisplayTextAtLineTimer < DisplayTextAtLineTimerTime) {
				DisplayTextAtLineTimer += 1.0f * deltaTime;
			} else {
				if (WorldRenderer.playIntro) {
					DisplayTextAtLineTimer = 0;
					WorldRenderer.playIntroFlipFlop = true;
				} else {
					stopDisplayingScrollAndText();
				}
			}
		}
		// level 3 fireball traps fire when the man is in line with them
		if (currentLevel == 3) {
			// Level 3 traps fire at most once a second: with the man between x 29 and 39 in rows
			// 36 to 42, from (40, y) toward lower X. If a monster stands on the trap cell, it
			// takes the hit instead of a fireball being made.
			if (Level.manX > 28 && Level.manX < 40) {
				if (fireballWaitPeriod < Calendar.getInstance()
						.getTimeInMillis()) {
					fireballWaitPeriod = Calendar.getInstance()
							.getTimeInMillis() + 1000;
					// Only the four rows 36, 38, 40 and 42 have traps.
					if (Level.manY == 36) {
						// shoot fireball from X 40 and Y 36
						if (Level.dungeonMap[40][36] == 2) {
							createFireballFromAndGoing(40, 36, 1,
									findAvailableFireballSlot(), 18);
							spellWithVolumeForDistance(40, 36);
						} else {
							// do bonus damage and explosion
							int mNum = findWhichMonsterAtXY(40, 36);
							// Damage is the monster's fireball factor / 10 times 18, so factor 12
							// loses 21.6 health.
							monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 18);
							checkIfMonsterAlive(mNum);
							fireballExplosionWithVolumeForDistance(40, 36);
						}
					} else if (Level.manY == 38) {
						// shoot fireball from X 40 and Y 38
						if (Level.dungeonMap[40][38] == 2) {
							createFireballFromAndGoing(40, 38, 1,
									findAvailableFireballSlot(), 18);
							spellWithVolumeForDistance(40, 38);
						} else {
							// do bonus damage and explosion
							int mNum = findWhichMonsterAtXY(40, 38);
							monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 18);
							checkIfMonsterAlive(mNum);
							fireballExplosionWithVolumeForDistance(40, 38);
						}
					} else if (Level.manY == 40) {
						// shoot fireball from X 40 and Y 40
						if (Level.dungeonMap[40][40] == 2) {
							createFireballFromAndGoing(40, 40, 1,
									findAvailableFireballSlot(), 18);
							spellWithVolumeForDistance(40, 40);
						} else {
							// do bonus damage and explosion
							int mNum = findWhichMonsterAtXY(40, 40);
							monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 18);
							checkIfMonsterAlive(mNum);
							fireballExplosionWithVolumeForDistance(40, 40);
						}
					} else if (Level.manY == 42) {
						// shoot fireball from X 40 and Y 42
						if (Level.dungeonMap[40][42] == 2) {
							createFireballFromAndGoing(40, 42, 1,
									findAvailableFireballSlot(), 18);
							spellWithVolumeForDistance(40, 42);
						} else {
							// do bonus damage and explosion
							int mNum = findWhichMonsterAtXY(40, 42);
							monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 18);
							checkIfMonsterAlive(mNum);
							fireballExplosionWithVolumeForDistance(40, 42);
						}
					}
				}
			} else if (Level.manX == 40 && Level.manY < 36 && Level.manY > 26) {
				// With the man in column 40 between rows 27 and 35, the trap at (40,42) fires
				// toward lower Y.
				if (fireballWaitPeriod < Calendar.getInstance()
						.getTimeInMillis()) {
					fireballWaitPeriod = Calendar.getInstance()
							.getTimeInMillis() + 1000;
					if (Level.dungeonMap[40][42] == 2) {
						createFireballFromAndGoing(40, 42, 2,
								findAvailableFireballSlot(), 18);
						spellWithVolumeForDistance(40, 42);
					} else {
						// do bonus damage and explosion
						int mNum = findWhichMonsterAtXY(40, 42);
						monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 18);
						checkIfMonsterAlive(mNum);
						fireballExplosionWithVolumeForDistance(40, 42);
					}
				}
			} else if (Level.manY == 24 && (Level.manX == 76 || Level.manX == 80)) {
				// With the man at (76,24) or (80,24), the trap at (78,16) fires toward higher Y
				// with strength 10.
				if (fireballWaitPeriod < Calendar.getInstance()
						.getTimeInMillis()) {
					fireballWaitPeriod = Calendar.getInstance()
							.getTimeInMillis() + 1000;
					if (Level.dungeonMap[78][16] == 2) {
						createFireballFromAndGoing(78, 16, 4,
								findAvailableFireballSlot(), 10);
						spellWithVolumeForDistance(78, 16);
					} else {
						// do bonus damage and explosion
						int mNum = findWhichMonsterAtXY(78, 16);
						monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 10);
						checkIfMonsterAlive(mNum);
						fireballExplosionWithVolumeForDistance(78, 16);
					}
				}
			} else if (Level.manX == 78 && (Level.manY == 22 || Level.manY == 26)) {
				// With the man at (78,22) or (78,26), the trap at (86,24) fires toward lower X
				// with strength 10.
				if (fireballWaitPeriod < Calendar.getInstance()
						.getTimeInMillis()) {
					fireballWaitPeriod = Calendar.getInstance()
							.getTimeInMillis() + 1000;
					if (Level.dungeonMap[86][24] == 2) {
						createFireballFromAndGoing(86, 24, 1,
								findAvailableFireballSlot(), 10);
						spellWithVolumeForDistance(86, 24);
					} else {
						// do bonus damage and explosion
						int mNum = findWhichMonsterAtXY(86, 24);
						monsterHealth[mNum] -= ((monsterDamageFromFireBall[mNum] / 10) * 10);
						checkIfMonsterAlive(mNum);
						fireballExplosionWithVolumeForDistance(86, 24);
					}
				}
			}
		}
		// if the mana and health are full and sleep is high enough, then wake
		if (manaLevel > 98 && healthLevel > 98 && sleepLevelCountDown > 40) {
			// A sleeping man wakes once mana and health are both above 98 and sleep is above 40.
			ifSleepingWake();
		}
		// this is used to move the monsters closer slightly, and away for
		// attacks.
		if (physicallyAttackingNow) {
			physicallyAttackingNow = false;
			int monsterNum = 1;
			// Cleared first and set again by any monster still lunging, so the loop stops once
			// every lunge has ended.
			while (monsterLevel[monsterNum] > -1) {
				if (monsterAttacking1Out2Back[monsterNum] == 1) {
					physicallyAttackingNow = true;// used so when all done
													// false, doesn't waste
													// time.
					if (physicalAttackMotionAndX[monsterNum] < 0) {
						// The sign of the non-zero offset picks the axis and direction; X is
						// tested first, matching the seed written by monsterPhysicalAttackMotion.
						physicalAttackMotionAndX[monsterNum] -= 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndX[monsterNum]) > 0.4f) {
							monsterAttacking1Out2Back[monsterNum] = 2;
						}
					} else if (physicalAttackMotionAndX[monsterNum] > 0) {
						physicalAttackMotionAndX[monsterNum] += 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndX[monsterNum]) > 0.4f) {
							monsterAttacking1Out2Back[monsterNum] = 2;
						}
					} else if (physicalAttackMotionAndY[monsterNum] < 0) {
						physicalAttackMotionAndY[monsterNum] -= 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndY[monsterNum]) > 0.4f) {
							monsterAttacking1Out2Back[monsterNum] = 2;
						}
					} else {
						// is 0 on third
						physicalAttackMotionAndY[monsterNum] += 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndY[monsterNum]) > 0.4f) {
							monsterAttacking1Out2Back[monsterNum] = 2;
						}
					}
				} else if (monsterAttacking1Out2Back[monsterNum] == 2) {
					physicallyAttackingNow = true;// used so when all done
													// false, doesn't waste
													// time.
					if (physicalAttackMotionAndX[monsterNum] < 0) {
						physicalAttackMotionAndX[monsterNum] += 2.0f
								* deltaTime;
						if (physicalAttackMotionAndX[monsterNum] > 0) {
							physicalAttackMotionAndX[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					} else if (physicalAttackMotionAndX[monsterNum] > 0) {
						physicalAttackMotionAndX[monsterNum] -= 2.0f
								* deltaTime;
						if (physicalAttackMotionAndX[monsterNum] < 0) {
							physicalAttackMotionAndX[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					} else if (physicalAttackMotionAndY[monsterNum] < 0) {
						physicalAttackMotionAndY[monsterNum] += 2.0f
								* deltaTime;
						if (physicalAttackMotionAndY[monsterNum] > 0) {
							physicalAttackMotionAndY[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					} else {
						// is 0 on third
						physicalAttackMotionAndY[monsterNum] -= 2.0f
								* deltaTime;
						if (physicalAttackMotionAndY[monsterNum] < 0) {
							physicalAttackMotionAndY[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					}
				}
				monsterNum++;
			}
		}
		// The bars show until the deadline set by a touch on the bar strip.
		if (displayAllStatusBarsTime > Calendar.getInstance()
				.getTimeInMillis()) {
			displayAllStatusBars = true;
		} else {
			displayAllStatusBars = false;
		}
		// When invisibility runs out the eye door is checked again at once.
		if (invis != 0) {
			invis -= 1.0f * deltaTime;
			// Clamps at 0 so the non-zero test above stops running.
			if (invis < 0) {
				invis = 0;
				checkIfEyeSeesYou();
			}
		}
		if (makeButtonVanishForASec) {
			// make/keep action-spell button invis for A sec
			displaySwordButton(false);
			makeButtonVanishForASecTimer += 1.5f * deltaTime;
			if (makeButtonVanishForASecTimer > 1.0f) {
				makeButtonVanishForASec = false;
				displaySwordButton(true);
				makeButtonVanishForASecTimer = 0;
			}
		}
		// heal one monster of the current level each frame, cycling through
		// them, so their health does not stay in sync after a battle.
		monsterCountingForHealth++;
		// The slot at monsterNumber holds the -1 end marker, so that frame heals nobody; monsters
		// at 100 or more are skipped.
		if (monsterCountingForHealth > monsterNumber) {
			monsterCountingForHealth = 1;
		}
		if (monsterHealth[monsterCountingForHealth] < 100
				&& monsterLevel[monsterCountingForHealth] == currentLevel) {
			// One monster per frame gains 0.5 times deltaTime, so with many monsters each heals
			// far slower than 0.5 per second.
			monsterHealth[monsterCountingForHealth] += 0.5f * deltaTime;
			if (monsterHealth[monsterCountingForHealth] > 100)
				monsterHealth[monsterCountingForHealth] = 100;
		}
		// Frozen monsters neither turn nor slide.
		if (!freezeSpellActive) {
			// check to see if any monsters need rotation
			checkIfAnyMonstersNeedTurned(deltaTime);
			moveIfMonsterNeedsMoved(deltaTime);
		}
		// move active fireballs
		if (fireballActive) {
			// Moves each active fireball by its speed. Once its offset passes 0.8 the path is
			// checked: a clear path moves it two cells when the offset passes 2, a blocked one
			// hits at 1.2, and before that it swells against the obstacle.
			for (byte count = 0;count<6;count++) {
				if (thisFireballActive[count]) {
					// Speed is a per-frame step that grows with flight time, so faster frame rates
					// also move fireballs faster.
					fireballSpeed[count] += 0.2f * deltaTime;
					if (fireballDirection[count] == 1) {
						// subtract from X
						fireballAndX[count] -= fireballSpeed[count];
					} else if (fireballDirection[count] == 2) {
						// subtract from Y
						fireballAndY[count] -= fireballSpeed[count];
					} else if (fireballDirection[count] == 3) {
						// add to X
						fireballAndX[count] += fireballSpeed[count];
					} else {
						// add to Y direction down is 4
						fireballAndY[count] += fireballSpeed[count];
					}
					// Nothing is checked until the fireball is 0.8 cells out.
					if (fireballAndX[count] > 0.80f
							|| fireballAndX[count] < -0.80f
							|| fireballAndY[count] > 0.80f
							|| fireballAndY[count] < -0.80f) {
						if (testSpot(fireballX[count], fireballY[count],
								fireballDirection[count])) {
							// path is clear; once moved a full step, advance
							// the fireball to the next spot.
							if (fireballAndX[count] > 2.00f
									|| fireballAndX[count] < -2.00f
									|| fireballAndY[count] > 2.00f
									|| fireballAndY[count] < -2.00f) {
								// Offsets restart from 0 in the new cell.
								fireballAndX[count] = 0;
								fireballAndY[count] = 0;
								// The old cell goes back to 2 and the new one gets the 49 marker.
								Level.updateSpotWithDungeonMapLocation(2,
										fireballX[count], fireballY[count]);
								// add 2 since next 1 was clear
								fireballX[count] = getXSpotAheadTwo(
										fireballX[count],
										fireballDirection[count]);
								fireballY[count] = getYSpotAheadTwo(
										fireballY[count],
										fireballDirection[count]);
								Level.updateSpotWithDungeonMapLocation(49,
										fireballX[count], fireballY[count]);
							}
						} else {
							// The fireball bursts at 1.2 cells; between 0.8 and 1.2 it only
							// swells.
							if (fireballAndX[count] > 1.20f
									|| fireballAndX[count] < -1.20f
									|| fireballAndY[count] > 1.20f
									|| fireballAndY[count] < -1.20f) {
								// if hit something
								// check space ahead, eventually hurting/killing
								// any man/monster entity
								int xSpotAheadTwo = getXSpotAheadTwo(
										fireballX[count], fireballDirection[count]);
								int ySpotAheadTwo = getYSpotAheadTwo(
										fireballY[count], fireballDirection[count]);
								// The slot is emptied before the impact is resolved.
								fireballAndX[count] = 0;
								fireballAndY[count] = 0;
								fireballAndXMinus[count] = 0;
								fireballAndYMinus[count] = 0;
								fireballSpeed[count] = 0;
								thisFireballActive[count] = false;
								Level.updateSpotWithDungeonMapLocation(2,
										fireballX[count], fireballY[count]);
								// A fireball two cells ahead is destroyed along with this one,
								// with one explosion sound.
								if (Level.dungeonMap[xSpotAheadTwo][ySpotAheadTwo] == 49) {
									// see if a fireball occupies this spot
									int cnt = 0;
									while (cnt < 6) {
										if (fireballX[cnt] == xSpotAheadTwo
												&& fireballY[cnt] == ySpotAheadTwo
												&& thisFireballActive[cnt]) {
											// erase and make explosion
											fireballExplosionWithVolumeForDistance(
													fireballX[cnt],
													fireballY[cnt]);
											Level.updateSpotWithDungeonMapLocation(2,
													xSpotAheadTwo,ySpotAheadTwo);
											thisFireballActive[cnt] = false;
											fireballAndX[cnt] = 0;
											fireballAndY[cnt] = 0;
											fireballAndXMinus[cnt] = 0;
											fireballAndYMinus[cnt] = 0;
											fireballSpeed[cnt] = 0;
											// Setting cnt to 6 ends the search after the first
											// match.
											cnt = 6;
										}
										cnt++;
									}
								} else if (xSpotAheadTwo == Level.manX
										&& ySpotAheadTwo == Level.manY) {
									// if man zone
									ifSleepingWake();
									// Strength 18 with armor 0.75 and no spell costs the man
									// 17.25.
									healthLevel -= ((fireballStrength[count] - armorValue) * protectionSpellValue);
									skullAndCrossbonesTimer = true;
								} else {
									// if a monster else must hit a door or
									// wall, but the man might be in either of
									// these
									int mster;
									// The monster lookup returns 0 when nobody is there, so a
									// positive slot is required.
									if ((mster = findWhichMonsterAtXY(
											xSpotAheadTwo, ySpotAheadTwo)) > 0) {
										// monster hurt
										monsterHealth[mster] -= ((monsterDamageFromFireBall[mster] / 10) * fireballStrength[count]);
										checkIfMonsterAlive(mster);
									} else {
										// A fireball on the man's own cell hurts him when the cell
										// ahead of him holds 1.
										if (fireballX[count] == Level.manX
												&& fireballY[count] == Level.manY) {
											if (Level.dungeonMap[getXSpotAheadOne(
													Level.manX, fireballDirection[count])][getYSpotAheadOne(
													Level.manY, fireballDirection[count])] == 1) {
												healthLevel -= ((fireballStrength[count] - armorValue) * protectionSpellValue);
												skullAndCrossbonesTimer = true;
											}
										}
									}
								}
								// fireballActive goes false only when all six slots are free.
								if (!thisFireballActive[0]
										&& !thisFireballActive[1]
										&& !thisFireballActive[2]
										&& !thisFireballActive[3]
										&& !thisFireballActive[4]
										&& !thisFireballActive[5]) {
									fireballActive = false;
								}
							} else {
								// blocked but not past 1.2, therefore draw it
								// big and back right up against hitting the wall
								if (fireballSize[count] == (fireballStrength[count] / 10)) {
									// Size starts at strength / 10, so the explosion sound plays
									// on the first blocked frame only.
									fireballExplosionWithVolumeForDistance(fireballX[count],
											fireballY[count]);
								}
								// Grows four times as fast as the fireball moves, for a swelling
								// effect before the burst.
								fireballSize[count] += fireballSpeed[count] * 4;
								if (fireballDirection[count] == 1) {
									// add to X
									fireballAndXMinus[count] += fireballSpeed[count];
								} else if (fireballDirection[count] == 2) {
									// add to Y
									fireballAndYMinus[count] += fireballSpeed[count];
								} else if (fireballDirection[count] == 3) {
									// subtract from X
									fireballAndXMinus[count] -= fireballSpeed[count];
								} else {
									// subtract from Y direction down is 4
									fireballAndYMinus[count] -= fireballSpeed[count];
								}
							}
						}
					}
				}
			}
		}
		// this controls how fast the monsters move.
		if (monsterMoveTimer > 0.80f) {
			// Every 0.8 units of the timer, gained at 1.4 times sleepSpeed per second, the next
			// timing group acts.
			monsterMoveTimer = 0;
			monsterNumBeingMoved++;
			// After group 5 it wraps to 1 and first refreshes attraction and caps health.
			if (monsterNumBeingMoved > 5) {
				monsterNumBeingMoved = 1;
				SetMonstersDistanceFromManAndAttraction();
				adjustHealthLevel();
			}
			monstersToMove(monsterNumBeingMoved);
		} else {
			monsterMoveTimer += 1.4f * sleepSpeed * deltaTime;
		}
		// Sleep doubles monster speed, restores mana and health at 3.6 per second, restores sleep
		// at 1 per second against the normal 0.04 loss, and keeps the buttons hidden.
		if (sleeping) {
			sleepSpeed = 2.0f;
			manaLevel += 3.6f * deltaTime;
			healthLevel += 3.6f * deltaTime;
			sleepLevelCountDown += 1 * deltaTime;
			lightlevelCountDown -= 0.24f * deltaTime;
			displayMagicButton(false);
			displayActionButton(false);
			displaySwordButton(false);
		}
		// Needs fall every frame, awake or asleep: water drops 0.064 per second, about 18 minutes
		// from 95 to 25.
		foodLevelCountDown -= 0.043f * deltaTime;
		waterLevelCountDown -= 0.064f * deltaTime;
		sleepLevelCountDown -= 0.04f * deltaTime;
		lightlevelCountDown -= 0.06f * deltaTime;

		// set level max at 100
		if (foodLevelCountDown > 100) {
			foodLevelCountDown = 100;
		}
		if (waterLevelCountDown > 100) {
			waterLevelCountDown = 100;
		}
		if (sleepLevelCountDown > 100) {
			sleepLevelCountDown = 100;
		}
		if (lightlevelCountDown > 100) {
			lightlevelCountDown = 100;
		}

		// Health and mana regenerate slowly whether or not the man sleeps.
		if (healthLevel < 100) {
			healthLevel += 0.7f * deltaTime;
		}
		if (manaLevel < 100) {
			manaLevel += 0.35f * deltaTime;
		}

		if (healthLevel > 100) {
			healthLevel = 100;
		}
		// The wake checks below are chained to this clamp, so they run only on frames where mana
		// was not above 100.
		if (manaLevel > 100) {
			manaLevel = 100;
		} else if (foodLevelCountDown < 20
				&& foodLevelCountDown < sleepLevelCountDown
				&& foodLevelCountDown < waterLevelCountDown) {
			// wake when food or water is the lowest need and below 20
			ifSleepingWake();
		} else if (waterLevelCountDown < 20
				&& waterLevelCountDown < sleepLevelCountDown
				&& waterLevelCountDown < foodLevelCountDown) {
			ifSleepingWake();
		}
		// Death resets the player, change list, doors and monsters and restarts on level 1,
		// leaving the "You Have Died" message up.
		if (healthLevel < 0) {
			displayMessageMessage = getCorrectTextForLanguage("You Have Died");
			displayMessage = true;
			resetToStart();
			Level.changesNumOf = 0;
			setupDoorData();
			setupMonsterData();
			randomizeMonsters();
			// (0, 1) goes to level 1 directly, whatever level the man died on.
			initLevel(0, 1);
			displayMagicButton(false);
			displaySwordButton(false);
		}

		// A held left button or touch is read every frame: it dismisses text and the stats screen,
		// wakes the man, and unless touch movement is disabled tracks the swipe.
		if (Gdx.input.isButtonPressed(Buttons.LEFT)) {
			if (WorldRenderer.displayTextAtLine) {
				// display text is up on screen.
				if (WorldRenderer.playIntro) {
					goToNextScrollOfIntro = true;
				} else {
					// text was up for something else other than intro
					stopDisplayingScrollAndText();
				}
			}
			if (WorldRenderer.displayStats) {
				WorldRenderer.displayStats = false;
				WorldRenderer.disableTouchMovement = false;
				displayMessage = false;
				WorldRenderer.setJustActionButtonsVisible();
			}
			ifSleepingWake();
			// While touch movement is disabled, such as during the intro, touches only dismiss and
			// wake.
			if (!WorldRenderer.disableTouchMovement) {
				// This is where panning is accomplished.
				eventPollingX = convertSreenXToViewportXPercent(Gdx.input
						.getX());
				eventPollingY = convertSreenYToViewportYPercent(Gdx.input
						.getY());
				// check to see if status bars should be displayed when touched.
				if (eventPollingY > 0.60f && eventPollingY < 0.95f
						&& eventPollingX > 0.91f && eventPollingX < 0.98f) {
					// The bar strip lies from 91 to 98 percent across and from 60 to 95 percent
					// down.
					displayAllStatusBarsTime = Calendar.getInstance()
							.getTimeInMillis() + 180;
				}
				// touch inside the main view area
				if (eventPollingX > 0.13f && eventPollingX < 0.87f
						&& eventPollingY > 0.05f && eventPollingY < 0.95f) {
					// The first frame of a touch records where it began and the view angle at that
					// moment.
					if (touchLogicTime == 0) {
						// on first touch do this
						eventPollingXStart = eventPollingX;
						eventPollingYStart = eventPollingY;
						viewSave = Level.viewPoint;
					}
					// Distance is measured from the start of the touch, not between frames.
					float xDist = Math.abs(eventPollingX - eventPollingXStart);
					float yDist = Math.abs(eventPollingY - eventPollingYStart);
					touchLogicDistance = xDist + yDist;
					touchLogicTime += 1.0f * deltaTime;
					touchLogicSpeed = touchLogicDistance / touchLogicTime;
					// The larger of the two travels decides whether the swipe is sideways or up
					// and down.
					if (xDist > yDist) {
						// set X direction
						if (eventPollingX - eventPollingXStart > 0) {
							touchLogicDirection = 3;// forward
						} else {
							touchLogicDirection = 9;// back
						}
					} else {
						// set Y direction
						if (eventPollingY - eventPollingYStart > 0) {
							touchLogicDirection = 12;// right
						} else {
							touchLogicDirection = 6;// left
						}
					}
					// A slow sideways drag turns the view live, 80 degrees per screen width:
					// dragging a quarter of the screen to the right turns it 20 degrees lower.
					if (xDist > yDist && touchLogicSpeed < 1) {
						// check to see if view shloud be changed
						Level.viewPoint = fixDegrees(viewSave
								- (eventPollingX - eventPollingXStart) * 80);
						panActive = false;
					}
				}
			}
		} else {
			// On release the bar extras hide, a paused intro resumes, a half-turned view is
			// straightened when no pan or rotation is pending, and a finished swipe goes to
			// touchLogic.
			statusBarMapTimer = false;
			displayAllStatusBars = false;
			WorldRenderer.displayBarText = false;
			if (goToNextScrollOfIntro) {
				goToNextScrollOfIntro = false;
				WorldRenderer.playIntro = true;
				WorldRenderer.playIntroFlipFlop = true;
				DisplayTextAtLineTimer = 0;
			}
			// straighten(0) turns to the nearest right angle after a live drag.
			if (!panActive && amountOfRotation == 0) {
				straighten(0);
			}
			// A tracked touch has just ended.
			if (touchLogicTime != 0) {
				// handle the finished swipe
				touchLogic();
				touchLogicTime = 0;
			}
		}

		// ROTATION code
		if (amountOfRotation != 0) {
			// We need to rotate
			Calendar time = Calendar.getInstance();
			// Degrees turned per elapsed millisecond; at 16 ms a frame that is about 3.2 degrees,
			// so a 90 degree turn takes about 0.45 seconds. When amountOfRotation changes sign,
			// the view snaps to toDegree and the item ahead is shown.
			float amountToRotate = 0.2f;
			if (amountOfRotation < 0) {
				// rotate right
				Level.viewPoint -= (time.getTimeInMillis() - startOfRotation)
						* amountToRotate;
				amountOfRotation += (time.getTimeInMillis() - startOfRotation)
						* amountToRotate;
				// Crossing 0 means the turn is complete, even if the last frame overshot.
				if (amountOfRotation > 0) {
					checkAndDisplayIfItemIsInFront();
					amountOfRotation = 0;
					Level.viewPoint = toDegree;
				}
			} else {
				// rotate left
				Level.viewPoint += (time.getTimeInMillis() - startOfRotation)
						* amountToRotate;
				amountOfRotation -= (time.getTimeInMillis() - startOfRotation)
						* amountToRotate;
				if (amountOfRotation < 0) {
					// compleate rotation leftward
					checkAndDisplayIfItemIsInFront();
					amountOfRotation = 0;
					Level.viewPoint = toDegree;
				}
			}
			// Resets the reference time so the next frame turns only by its own elapsed time.
			startOfRotation = time.getTimeInMillis();

		}

		// Slides the man while a step is active: forward states move 7.5 cells per second, run
		// doInitialTest once about a third of a cell in, and finish past 2 cells. Return states,
		// set by a bump, slide back to 0 at half speed and then call resetGo.
		if (go != -1) {
			moveFlipFlop = false;// this assures man doesn't show as dead
									// when stoping
			switch (go) {
			case 0:
				// A plate slide in progress cancels the step.
				if(imXZooming)
				{
					go=-1;
				}
				else
				{
					Level.andManX -= 7.5f * deltaTime;
	
					tst = Math.abs(Level.andManX);
					// The window from 0.25 up to 0.33 plus one frame's travel is about one frame
					// wide, so the early test runs once per step; at 60 frames a second the travel
					// is 0.125 and the test runs at 0.375.
					if (tst > .25f && tst <= 0.33f + 7.5f * deltaTime) {
						// check entity
						doInitialTest();
					} else {
						if (Level.andManX < -2) {
							makeTheMoveOrBump();
						}
					}
				}
				break;
			// After a bump the slide returns to 0 at 3.75 cells per second, then resetGo ends the
			// step.
			case 1:
				// backward 180 degrees from forward, and reset the location
				Level.andManX += 3.75f * deltaTime;
				if (Level.andManX > 0) {
					Level.andManX = 0;
					resetGo();
				}
				break;
			case 90:
				if(imYZooming)
				{
					go=-1;
				}
				else
				{
					Level.andManY -= 7.5f * deltaTime;
	
					tst = Math.abs(Level.andManY);
					// Same early test along Y for state 90.
					if (tst > .25f && tst <= 0.33f + 7.5f * deltaTime) {
						// check entity
						doInitialTest();
					} else {
						if (Level.andManY < -2) {
							makeTheMoveOrBump();
						}
					}
				}
				break;
			case 91:
				// Left is 90 degrees from forward & reset left to center
				Level.andManY += 3.75f * deltaTime;
				if (Level.andManY > 0) {
					Level.andManY = 0;
					resetGo();
				}
				break;
			case 180:
				if(imXZooming)
				{
					go=-1;
				}
				else
				{
					Level.andManX += 7.5f * deltaTime;
	
					tst = Math.abs(Level.andManX);
					if (tst > .25f && tst <= 0.33f + 7.5f * deltaTime) {
						// check entity
						doInitialTest();
					} else {
						if (Level.andManX > 2) {
							makeTheMoveOrBump();
						}
					}
				}
				break;
			case 181:
				// forward is 180 degrees from backward & reset back to center
				Level.andManX -= 3.75f * deltaTime;
				if (Level.andManX < 0) {
					Level.andManX = 0;
					resetGo();
				}
				break;
			case 270:
				if(imYZooming)
				{
					go=-1;
				}
				else
				{
					Level.andManY += 7.5f * deltaTime;
	
					tst = Math.abs(Level.andManY);
					if (tst > .25f && tst <= 0.33f + 7.5f * deltaTime) {
						// check entity
						doInitialTest();
					} else {
						if (Level.andManY > 2) {
							makeTheMoveOrBump();
						}
					}
				}
				break;
			case 271:
				// right is 180 degrees from left & reset right to center
				Level.andManY -= 3.75f * deltaTime;
				if (Level.andManY < 0) {
					Level.andManY = 0;
					resetGo();
				}
				break;
			}
		}

		// Step requests and turn requests are handled in the same frame; right pans call moveTL
		// and left pans moveTR.
		if (panActive) {
			// Directional controls
			if (panForward) {
				// Forward pans call moveB and backward pans moveF, matching touchLogic's mapping
				// of swipe directions.
				panForward = false;
				moveB();
			} else if (panBackward) {
				panBackward = false;
				moveF();
			}
			if (panRight) {
				panRight = false;
				moveTL();
			} else if (panLeft) {
				panLeft = false;
				moveTR();
			}
		}

		if (displayMessage) {
			// The message stays for displayMessageTimeLength seconds, then the length resets to 2.
			if (messageT < displayMessageTimeLength) {
				messageT += 1.0f * deltaTime;
			} else {
				displayMessage = false;
				displayMessageTimeLength = 2.0f;
			}
		} else {
			messageT = 0;
		}
		if (skullAndCrossbonesTimer) {
			// show the skull and crossbones briefly after the man is hit
			if (skullAndCrossbonesTimerTime < 0.4f) {
				skullAndCrossbonesTimerTime += 1.0f * deltaTime;
			} else {
				skullAndCrossbonesTimerTime = 0;
				skullAndCrossbonesTimer = false;
			}
		}

		// Level and camera update last, after every state change of the frame.
		level.update(deltaTime);
		cameraHelper.update(deltaTime);
	}

	/**
	 * Closes scroll text and the stats screen, re-enables touch movement, restores the action
	 * buttons and the sword, and records the time so objectTapped ignores taps for 500 ms.
	 */
	public static void stopDisplayingScrollAndText() {
		WorldController.recordedTimeTextScrollWasDismissed = Calendar.getInstance().getTimeInMillis();
		WorldController.useDisplayTextAtLineTimer = false;
		WorldController.DisplayTextAtLineTimer = 0;
		WorldController.DisplayTextAtLineTimerTime = 1;
		WorldRenderer.displayTextAtLine = false;
		WorldRenderer.displayStats = false;
		WorldRenderer.disableTouchMovement = false;
		// Any top message is cleared with the text.
		WorldController.displayMessage = false;
		WorldRenderer.setJustActionButtonsVisible();
		WorldRenderer.displayCredits = false;
		WorldController.displaySwordButton(true);
	}
	
	/**
	 * Starts a step opposite the facing: facing 1, toward lower X, sets go 180, which slides
	 * toward higher X.
	 */
	public void moveB(){
		if (getDirectionManFacing()==1) go =180;
		else if (getDirectionManFacing()==2) go = 270;
		else if (getDirectionManFacing()==3) go = 0;
		else if (getDirectionManFacing()==4) go = 90;		
	}
	
	/**
	 * Starts a step in the facing: 1 sets go 0 (lower X), 2 sets 90 (lower Y), 3 sets 180 and 4
	 * sets 270.
	 */
	public void moveF(){
		if (getDirectionManFacing()==1) go =0;
		else if (getDirectionManFacing()==2) go = 90;
		else if (getDirectionManFacing()==3) go = 180;
		else if (getDirectionManFacing()==4) go = 270;
	}
	/**
	 * Runs per-cell surprises after a step: level 2 teleports that flip the view and swap (30,28)
	 * with (22,28), level 3 cells that fire traps from 6, 22 and 30 cells away, and level 4 cells
	 * that drop fireballs or turn the view by 90 degrees.
	 */
	public void checkForTwistsAndTurns() {		
		switch (currentLevel) {
			case 2:
				if (Level.manX==0&&Level.manY==0) {
					rotate();
				}else if (Level.manX == 80&&Level.manY==42){							
					transport();
					rotate();
				}else if (Level.manX == 30&&Level.manY==28){							
					transport();
					rotate();
					Level.manX = 22;
					displayMessageMessage = getCorrectTextForLanguage("Something Feels Different");
					displayMessage =true;
				}else if (Level.manX == 22&&Level.manY==28){							
					transport();
					rotate();
					Level.manX = 30;
					displayMessageMessage = getCorrectTextForLanguage("Something Feels Different");
					displayMessage =true;
				}
				break;

			case 3:
				if (Level.manX == 34&&Level.manY==48){							
					clickWithVolumeForDistance(34, 48);
					createFireballFromAndGoing(34-6, 48, 3, findAvailableFireballSlot(), 10);
				}else if (Level.manX == 44&&Level.manY==74){							
					clickWithVolumeForDistance(44, 74);
					createFireballFromAndGoing(44-22, 74, 3, findAvailableFireballSlot(), 10);
				}else if (Level.manX == 60&&Level.manY==82){
					clickWithVolumeForDistance(60, 82);
					createFireballFromAndGoing(60, 82-30, 4, findAvailableFireballSlot(), 10);
				}else if (Level.manX == 46&&Level.manY==64){
					clickWithVolumeForDistance(46, 64);
				}
			break;

			case 4:
				if (Level.manX == 68&&Level.manY==22){				// drop first fireball
					clickWithVolumeForDistance(68, 22);
					createFireballFromAndGoing(62, 22, 3, findAvailableFireballSlot(), 15);
				}
				if (Level.manX == 74&&Level.manY==28){				// drop second fireball
					clickWithVolumeForDistance(74, 28);
					createFireballFromAndGoing(78, 26, 1, findAvailableFireballSlot(), 15);
				}
				if (Level.manX == 66&&Level.manY==22){				// rotate the world
					clickWithVolumeForDistance(66, 22);
					Level.viewPoint += 90;

					// Keeps the view within 0 to 359 after the quarter turn.
					if (Level.viewPoint >= 360) Level.viewPoint -= 360;
				}
				if (Level.manX == 70&&Level.manY==18){				// rotate the world
					clickWithVolumeForDistance(70, 18);
					Level.viewPoint += 90;
					if (Level.viewPoint >= 360) Level.viewPoint -= 360;
				}
				if (Level.manX == 74&&Level.manY==22){
					clickWithVolumeForDistance(74, 22);
					Level.viewPoint += 90;
					if (Level.viewPoint >= 360) Level.viewPoint -= 360;
				}
				if (Level.manX == 70&&Level.manY==26){				// rotate the world
					clickWithVolumeForDistance(70, 26);
					// Turning down wraps below 0 back into range.
					Level.viewPoint -= 90;
					if (Level.viewPoint < 0) Level.viewPoint += 360;
				}
				if (Level.manX == 66&&Level.manY==26){				// rotate the world
					clickWithVolumeForDistance(66, 26);
					Level.viewPoint -= 90;
					if (Level.viewPoint < 0) Level.viewPoint += 360;
				}
			break;
		}
	}
	
	/**
	 * Turns the view 180 degrees; a view not at a right angle is left unchanged.
	 */
	public void rotate() {
		if (Level.viewPoint == 0) Level.viewPoint = 180;
		else if (Level.viewPoint == 90) Level.viewPoint = 270;
		else if (Level.viewPoint == 180) Level.viewPoint = 0;
		else if (Level.viewPoint == 270) Level.viewPoint = 90;
	}
	
	/**
	 * Nudges the view 1 degree up so straighten(1) picks the next higher right angle; from 0 that
	 * is 90, an 89 degree turn.
	 */
	public void moveTR() {
		Level.viewPoint +=1;
		Level.viewPoint = fixDegrees(Level.viewPoint);
		straighten(1);
	}
	/**
	 * Nudges 1 degree down so straighten(-1) picks the next lower; from 0 the view wraps to 359
	 * and turns to 270.
	 */
	public void moveTL() {
		Level.viewPoint -=1;
		Level.viewPoint = fixDegrees(Level.viewPoint);
		straighten(-1);
	}
	
	// starts a rotation to a right angle; 0 = nearest, -1 = next lower, 1 = next higher
	public boolean straighten(int whichWay) {

		// Returns false at an exact right angle. For 0 the ranges overlap by one degree at each
		// boundary and the first match wins, so 45 goes to 0 and 100 to 90; for -1 and 1, 100 goes
		// to 90 or 180.
		if (Level.viewPoint == 0||Level.viewPoint == 90||Level.viewPoint == 180||Level.viewPoint == 270) return false;
		
		if (whichWay==0) {
			if ((Level.viewPoint > 314&&Level.viewPoint < 361)||(Level.viewPoint > -1&&Level.viewPoint < 46)) {
				rotateView(0);
			}else if (Level.viewPoint > 44&&Level.viewPoint < 136) {
				rotateView(90);
			}else if (Level.viewPoint > 134&&Level.viewPoint <226) {
				rotateView(180);
			}else if (Level.viewPoint > 224&&Level.viewPoint < 316) {
				rotateView(270);
			}

		} else if (whichWay == -1) {
			// Views between right angles only; exact right angles have already returned.
			if (Level.viewPoint > 0&&Level.viewPoint < 90) {
				rotateView(0);
			}else if (Level.viewPoint > 90&&Level.viewPoint < 180) {
				rotateView(90);
			}else if (Level.viewPoint > 180&&Level.viewPoint < 270) {
				rotateView(180);
			}else if (Level.viewPoint > 270&&Level.viewPoint < 360) {
				rotateView(270);
			}
		}else if  (whichWay == 1){
			if (Level.viewPoint > 0&&Level.viewPoint < 90) {
				rotateView(90);
			}else if (Level.viewPoint > 90&&Level.viewPoint < 180) {
				rotateView(180);
			}else if (Level.viewPoint > 180&&Level.viewPoint < 270) {
				rotateView(270);
			}else if (Level.viewPoint > 270&&Level.viewPoint < 360) {
				rotateView(0);
			}
		}
		return true;
	}
	
	/**
	 * Sets the turn amount to the target minus the view and starts timing it.
	 */
	public void rotateView(float to) {

		amountOfRotation = to-Level.viewPoint;

		// turn the shorter way round
		if (Math.abs(amountOfRotation) > 180) {

			// Turns the shorter way: from 350 to 0 the amount -350 becomes +10.
			if (amountOfRotation > 0) amountOfRotation -=360;
			else amountOfRotation += 360;
		}
		
		toDegree = to;
		
		// Starts the clock update measures elapsed time from.
		startOfRotation = Calendar.getInstance().getTimeInMillis();
	}
	/**
	 * Always false here.
	 */
	public boolean isGameOver() {
		return false;
	}
	public boolean isPlayerInWater() {
		return false;
	}

/**
 * Saves the game to GamePreferences when save is true, otherwise loads and rebuilds it; returns
 * currentLevel either way. On load, initLevel reloads the map, old monster marks are cleared, the
 * tables are rebuilt, and the current level's monsters and doors, spells, items and equipment are
 * copied back, with unknown names replaced by "Empty".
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
	     // Loads the level image fresh before saved changes are laid over it.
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
         // The change list is copied back first; loadMiscChanges near the end applies it to the
         // map.
         while (count < Level.changesNumOf) {
	       Level.changesX[count]       = prefs.pChangesX[count];      
	       Level.changesY[count]       = prefs.pChangesY[count];   
	       Level.changesChangeTo[count] = prefs.pChangesChangeTo[count];
           Level.changesLevel[count]    = prefs.pChangesLevel[count];
		   count++;
         }
        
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
	     while (monsterNumber > count) {
		   // Monsters of earlier levels are set dead and parked at (5,5); later levels keep the
		   // fresh table.
		   if (monsterLevel[count]<currentLevel) {    
		      monsterAlive[count] = false;
			  monsterX[count]=5;monsterMovingToX[count]=5;
			  monsterY[count]=5;monsterMovingToY[count]=5;
		   }
		   else if (monsterLevel[count]==currentLevel) { // if load then monster data will already have been changed by setupMonsterData
		       // Only the current level's monsters take their saved facing, health and life.
		       monsterViewingPoint[count]=prefs.pMonsterViewingPoint[count];
			   monsterMovingToDegrees[count]=prefs.pMonsterMovingToDegrees[count];
			   monsterHealth[count]=prefs.pMonsterHealth[count];
               monsterAlive[count] = prefs.pMonsterAlive[count];
			   if (monsterAlive[count] == true) {
			      monsterX[count] = prefs.pMonsterX[count];
			      monsterMovingToX[count] = monsterX[count];
			      monsterY[count] = prefs.pMonsterY[count];
			      monsterMovingToY[count] = monsterY[count];
                  // A restored live monster writes its type onto its cell.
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
	     // The do-while starts at slot 1 and stops on totolNumOfDoors, the last end marker.
	     do {
		     count++;
			 if (doorLevel[count]==currentLevel) {   							// if load then door data will already have been changed as above
			     doorLocationX[count]=prefs.pDoorLocationX[count];  doorLocationY[count]=prefs.pDoorLocationY[count]; 
			     doorLocked[count]=prefs.pDoorLocked[count];
			     // Any non-zero saved value loads as fully open at 0.85, so a door saved mid-move
			     // loads either fully open or fully closed.
			     if (prefs.pPercentDoorOpen[count]==0) {
				      percentDoorOpen[count]=0;
					 Level.dungeonMap[doorLocationX[count]][doorLocationY[count]]=4; // simple way of storing whether door open or not
				 } else {
				      percentDoorOpen[count]=.85f;
					 Level.dungeonMap[doorLocationX[count]][doorLocationY[count]]=5;	// simple way of storing whether door open or not	
				 }				
			 }		
		 } while (count != totolNumOfDoors);	
		 // Spell flags and names are restored as saved, then names are checked.
		 numOfSpells=prefs.pNumOfSpells;
		 spell1  = prefs.pSpell1;   spell2  = prefs.pSpell2;   spell3  = prefs.pSpell3;   spell4  = prefs.pSpell4;   spell5  = prefs.pSpell5;   
	     spell6  = prefs.pSpell6;   spell7  = prefs.pSpell7;   spell8  = prefs.pSpell8;   spell9  = prefs.pSpell9;   spell10 = prefs.pSpell10; 	 
		 spellName1  = prefs.pSpellName1;   spellName2  = prefs.pSpellName2;   spellName3  = prefs.pSpellName3;   	spellName4  = prefs.pSpellName4;   
		 spellName5  = prefs.pSpellName5;   
	     spellName6  = prefs.pSpellName6;   spellName7  = prefs.pSpellName7;   spellName8  = prefs.pSpellName8;   spellName9  = prefs.pSpellName9;   
		 spellName10 = prefs.pSpellName10; 
		 // Names getSpellfromNum does not know become "Empty".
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
		 // Names convertItemToItemNum does not know, and "Empty" itself, give 0 and become
		 // "Empty".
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
		 // Applies the saved change list to the map, then calls getSurroundingBlocks and
		 // recomputes armor.
		 Level.loadMiscChanges();
         Level.getSurroundingBlocks();
		 updateArmorInfo();
		 displaySwordButton(true);
		 displayMagicButton(true);			
 	     // Restores the selected spell name as saved.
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
        // Monster slots 1 to monsterNumber minus 1 are saved, all levels alike.
        while (monsterNumber > count) {
		    prefs.pMonsterViewingPoint[count] = monsterViewingPoint[count];
			prefs.pMonsterMovingToDegrees[count] = monsterMovingToDegrees[count]; 
			prefs.pMonsterHealth[count] = monsterHealth[count]; 
			prefs.pMonsterAlive[count] = monsterAlive[count]; 
			prefs.pMonsterX[count] = monsterX[count]; 
			prefs.pMonsterY[count] = monsterY[count]; 
            count++;
		}
        // Load takes at most 200 entries, so past that the 200 newest are stored, oldest first
        // (the change slots wrap round at 201).
        prefs.pChangesNumOf=Math.min(Level.changesNumOf, 200);
        // Ring size of the change arrays.
        int slots = Level.changesX.length;
        int first = Level.changesNumOf > 200 ? (Level.changesNumOf + 1) % slots : 0;
        int countt=0;
        while (countt < prefs.pChangesNumOf) {
            // With 201 slots and 250 changes, first is 251 % 201 = 50, so slots 50 to 200 and then
            // 0 to 48 are copied in that order.
            int slot = (first + countt) % slots;
            prefs.pChangesX[countt]         = Level.changesX[slot];
            prefs.pChangesY[countt]         = Level.changesY[slot];
            prefs.pChangesChangeTo[countt]  = Level.changesChangeTo[slot];
            prefs.pChangesLevel[countt]     = Level.changesLevel[slot];
            countt++;               
        }

		int countD=0;
        // Saves slots 1 to totolNumOfDoors, end markers included.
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
 * Shows the magic button only when asked and when no spell timer runs, a spell is known, button3
 * is hidden and no text, sleep or stats screen is up; every other case hides it.
 */
public static void displayMagicButton(boolean doWeWant) {
        if (doWeWant==true) {
             // numOfSpells 0 keeps the button hidden before the first spell is learned.
             if (spellTimer == false && numOfSpells != 0 && WorldRenderer.button3.isVisible() == false && 
			      WorldRenderer.displayTextAtLine == false && sleeping == false && WorldRenderer.displayStats == false) {
	            WorldRenderer.button1.setVisible(true);
             } else { WorldRenderer.button1.setVisible(false); }
	    } else { WorldRenderer.button1.setVisible(false); }
}
/**
 * Shows the right action button unless text, sleep or the stats screen is up.
 */
public static void displayActionButton(boolean doWeWant) {
         if (doWeWant==true) {
           if (WorldRenderer.displayTextAtLine == false && sleeping == false && WorldRenderer.displayStats == false) {
	          WorldRenderer.displayCorrectActionButton(true);
	       } else { WorldRenderer.displayCorrectActionButton(false); }
	     } else { WorldRenderer.displayCorrectActionButton(false); }
  }
  /**
   * Shows the sword only with a weapon equipped, under the same conditions as the magic button
   * apart from spells.
   */
  public static void displaySwordButton(boolean doWeWant) {
         if (doWeWant==true) {
           if (WorldRenderer.button3.isVisible() == false && WorldRenderer.displayTextAtLine == false && sleeping == false && WorldRenderer.displayStats == false && weapon.equals("Empty") != true) {
	          WorldRenderer.showCorrectSword();
	       } else { WorldRenderer.hideAllSword(); }
	     } else { WorldRenderer.hideAllSword(); }
  }

/**
 * Marks each live monster of the current level as attracted when its straight-line distance to the
 * man is below its detection distance minus invis. A monster at (40,32) with distance 8 and the
 * man at (46,32): 6 < 8 attracts it; with invis 15 the limit is -7 and nothing is attracted.
 */
public void SetMonstersDistanceFromManAndAttraction()
{
    aMonsterIsAttracted=false;
	int count=1;
	while (monsterLevel[count] > -1) {		
	    if (monsterLevel[count]==currentLevel) {
			if (monsterAlive[count] == true) {
			   // set distance man is from particular monster
	           int x = Math.abs(monsterX[count] - Level.manX);
               int y = Math.abs(monsterY[count] - Level.manY);
			   float monsterDistanceFromMan = (float)Math.sqrt(x * x + y * y);
			   
			   // Invisibility lowers the limit by the seconds left, so its effect fades as it runs
			   // out.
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
 * A positive argument arms a deadline that many milliseconds ahead and returns false. Zero or less
 * returns true once the deadline has passed and keeps returning true until armed again.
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
 * A positive argument arms a deadline that many seconds ahead; every call returns the whole
 * seconds left, and 0 once it has passed.
 */
public long gameCountdownTimer(long secondstoAdjust)
{
	long secondsLeft=0;
	Calendar DateTime = Calendar.getInstance();
	if (secondstoAdjust > 0) {
	   sec = DateTime.getTimeInMillis() + (secondstoAdjust * 1000); // seconds to milliseconds		    
	}
	else if (sec < DateTime.getTimeInMillis()) return secondsLeft; // time is up
	// Arming with 30 returns 30 only if no millisecond has passed, otherwise 29, since integer
	// division drops a partly used second.
	secondsLeft=(sec - DateTime.getTimeInMillis()) / 1000L;
	return secondsLeft;
}
/**
 * R restarts the world through init, Escape or Back go to the menu; returns false so other input
 * processors still see the key.
 */
@Override
public boolean keyUp (int keycode) {
// Escape on a desktop, Back on Android
     if (keycode == Keys.R) {
         init();  // restart, for testing
     }
	 else if (keycode == Keys.ENTER) {

     }
	 else if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
		backToMenu();
	 }
	 return false;
}
   /**
    * Replaces the current screen with a new menu screen.
    */
   private void backToMenu () {
	   // switch to menu screen
	   game.setScreen(new MenuScreen(game));
   }
   
   /**
    * Wraps by one turn only: negative values gain 360, and 360 or more lose 360, so -15 gives 345
    * and 370 gives 10; only inputs from -360 up to under 720 land in 0 to 359.
    */
   public float fixDegrees(float degreesToManage) {
       float fixedDegrees=degreesToManage;
	   if (degreesToManage<0) fixedDegrees=degreesToManage+360; else if (degreesToManage<360) { } else { fixedDegrees=degreesToManage-360; } 
	   return (fixedDegrees);
   }
   
   /**
    * Nothing is released here.
    */
   @Override 	
   public void dispose () {
   
   }
	/**
	 * While the man stands on a level 4 plate inside x < 55, y < 41, slides him on in the
	 * direction mapped to that cell: 1 lower X, 2 lower Y, 3 higher X, 4 higher Y. On row 14 he is
	 * carried toward higher X from 42 to 54, where he turns toward higher Y.
	 */
	public void testAndDoPressureplateZoom(float deltaTime){
		imXZooming = false;
		imYZooming = false;
		// Only cells marked as plates in the plate map can slide the man.
		if (Level.dungeonMapForPressureplates[Level.manX][Level.manY] == true){//if on pressureplate then face pressureplate(set direction to zooming)
			// Plates outside this corner of level 4 do not slide him.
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
	 * Maps a level 4 pressure plate cell to the slot of the door it toggles, or returns 0. Some
	 * plates instead fire fireballs from set cells and return 0.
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
					// No fireball is started on the man's own cell.
					if (Level.manX != 68 || Level.manY != 60){
						createFireballFromAndGoing(68,60,4,findAvailableFireballSlot(),20.0F);
					}
					if (Level.manX != 68 || Level.manY != 74){
						createFireballFromAndGoing(68,74,2,findAvailableFireballSlot(),20.0F);
					}
					spellWithVolumeForDistance(68,67);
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
	/**
	 * Toggles the door tied to a plate at (xPP, yPP); called when the man or a monster arrives on
	 * a cell.
	 */
	public void doorToggleForPessureplate(int xPP, int yPP){
		int door = getDoorFromPressureplateLocation (xPP, yPP);
		// 0 means no door, so nothing moves.
		if (door != 0){
			MakeDoorOpenOrClosed (door);
		}
	}

	/**
	 * Handles a tap on a door: plate doors refuse with a hint, locked doors show a message, and
	 * the rest toggle.
	 */
	public void doorToggle(int x, int y){
		int nextDoor = getDoorNum(x,y);
		// getDoorNum returns 0 when the tapped cell has no door.
		if (nextDoor != 0){
			if (isItAPressurePlateDoor(nextDoor)){
				displayMessageMessage = getCorrectTextForLanguage("Try Something Different");
				displayMessage = true;
			} else {
				// A locked door opens here only by its special rule.
				if (doorLocked[nextDoor]){
					// The level 4 "Only The Worthy Shall Pass" door opens while locked once the
					// doors at (70,35), (67,38) and (70,55) are all unlocked.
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
	/**
	 * Taps the cell ahead of the man and the door there.
	 */
	public void objectTapped(){
		// The tapped cell is the facing cell moved two further by any slide offset past one cell.
		int dungeonXLocationTapped = getClosestStepForMan (getFacingX(),Level.andManX);
		int dungeonYLocationTapped = getClosestStepForMan (getFacingY(),Level.andManY);
		// Ignores objects for 500 ms after text was dismissed; the door toggle below still runs.
		if (recordedTimeTextScrollWasDismissed < Calendar.getInstance().getTimeInMillis() - 500){
			tappedLocal(dungeonXLocationTapped, dungeonYLocationTapped);
		}
		doorToggle(dungeonXLocationTapped, dungeonYLocationTapped);
	}

	/**
	 * Returns the X of the cell ahead: a view under 45 or over 315 gives manX - 1, one between 135
	 * and 225 gives manX + 1, others give manX. At exactly 45, 135, 225 or 315 this and getFacingY
	 * give the man's own cell.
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
	 * Same as getFacingX, but returns 0 at the boundary angles and outside -2 to 361.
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

	/**
	 * Adds a spell name in the next free slot; past 10 spells the count still grows but no name is
	 * kept.
	 */
	public void addSpell(String spl){
		numOfSpells = numOfSpells + 1;
		// numOfSpells was just raised, so it names the slot to fill.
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
	 * Puts item in the lowest "Empty" slot and returns true, or returns false when all ten are
	 * full. Every slot must be non-null.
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


	// Handles a tap on a map block: spells, zone changers, signs, and item pickup and equipping.
	public void tappedLocal(int mapX, int mapY){
		//SPELL MAP LOCATIONS.
		if((mapX == 83 && mapY == 50 && currentLevel == 2)||(mapX == 73 && mapY == 74 && currentLevel == 3) ){
			// Spell 1 is found on both level 2 and level 3; a second tap shows that the spell is
			// already known.
			if(spell1 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Fireball Spell"),6,4f);
				spell1 = true;
				addSpell(getSpellfromNum(1));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		// Starts a new if, so the spell 1 test does not stop the checks below; the zone changers
		// and spells 4 to 8 are else branches of this test.
		if(mapX == 78 && mapY == 17 && currentLevel == 4){
			if(spell2 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a L2 Fireball Spell"),6,4f);
				spell2 = true;
				addSpell(getSpellfromNum(2));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		
		
		
		//ZONE CHANGERS
		else if(mapX == 44 && mapY == 23 && currentLevel == 3){
			// Teleports work only when facing direction 2 here, and each may show an ad first.
			if(getDirectionManFacing() == 2){
				interstitialAdMe();
				transport();
				Level.manX = 30;
				Level.manY = 28;
				Level.getSurroundingBlocks();
			}
		}
		else if(mapX == 40 && mapY == 27 && currentLevel == 3){
			if(getDirectionManFacing() == 2){
				interstitialAdMe();
				transport();
				Level.manX = 78;
				Level.manY = 24;
				Level.getSurroundingBlocks();
			}
		}
		else if(mapX == 69 && mapY == 16 && currentLevel == 3){
			if(getDirectionManFacing() == 1){
				interstitialAdMe();
				transport();
				Level.manX = 54;
				Level.manY = 26;
				Level.getSurroundingBlocks();
			}
			
		}
		else if(mapX == 74 && mapY == 15 && currentLevel == 6){
			if(getDirectionManFacing() == 2){
				interstitialAdMe();
				transport();
				Level.manX = 68;
				Level.manY = 44;
				Level.getSurroundingBlocks();
			}
		}
		
		else if(((mapX == 36 && mapY == 61)||(mapX == 69 && mapY == 32)) && currentLevel==3){
			if(spell4 == false){
					displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Protection spell"),6,4f);
					spell4 = true;
					addSpell(getSpellfromNum(4));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if(mapX == 55 && mapY == 34 &&currentLevel == 4){
			if(spell5 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Health Spell"),6,4f);
				spell5 = true;
				addSpell(getSpellfromNum(5));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if(mapX == 46 && mapY == 21 &&currentLevel == 1){
			if(spell6 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have learned a Light Spell"),6,4f);
				spell6 = true;
				addSpell(getSpellfromNum(6));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if((mapX ==50 && mapY == 31&&currentLevel == 2)||(mapX == 64 && mapY == 43 && currentLevel == 5)){
			if(spell7 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned an Invisibility Spell"),6,4f);
				spell7 = true;
				addSpell(getSpellfromNum(7));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if(mapX == 49 && mapY == 48 && currentLevel == 3){
			if(spell8 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Compass Spell"),6,4f);
				spell8 = true;
				addSpell(getSpellfromNum(8));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		// Spell 9's spot starts its own separate test.
		if(mapX == 53 && mapY == 30 && currentLevel == 4){
			if(spell9 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Freeze Spell"),6,4f);
				spell9 = true;
				addSpell(getSpellfromNum(9));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		// The sign and item branches below are else branches of this test, so they run only when
		// the tap is not on a spell 10 spot.
		if((mapX == 32 && mapY == 53 && currentLevel == 3) || (mapX == 61 && mapY == 28 && currentLevel == 4)){
			if(spell10 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Magic Sight Spell"),6,4f);
				spell10 = true;
				addSpell(getSpellfromNum(10));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}

		//SIGN STUFF HERE
	else if(mapX == 53 && mapY == 48 && currentLevel == 1){
					displayTextWithScroll(getCorrectTextForLanguage("Survive This Dungeon Or Die"),6,4f);
		}
		else if(mapX == 50 && mapY == 53 && currentLevel == 1){
						displayTextWithScroll(getCorrectTextForLanguage("Find The Stairway Leading"),5,5f);
						displayTextWithScroll(getCorrectTextForLanguage("Into The Darkness"),6,5f);
			}
		else if(mapX == 66 && mapY == 35&& currentLevel == 2){
						displayTextWithScroll(getCorrectTextForLanguage("Find The Next Stairway"),6,4f);
			}
		else if(mapX == 62 && mapY == 35&& currentLevel == 2){
						displayTextWithScroll(getCorrectTextForLanguage("Death Will Find You"),6,4f);
			}
		else if(mapX == 57 && mapY == 40&& currentLevel == 3){
						displayTextWithScroll(getCorrectTextForLanguage("So Many Walls"),6,4f);
			}
		else if(mapX == 60 && mapY == 45&& currentLevel == 3){
						displayTextWithScroll(getCorrectTextForLanguage("Do not Believe Everything You See"),6,4f);
			}
		else if(mapX == 67 && mapY == 40&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Zoom"),6,4f);
			}
		else if(mapX == 72 && mapY == 35&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Choose Your Weapons"),6,4f);
			}
		else if(mapX == 72 && mapY == 55&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Evil Is Stronger"),6,4f);
			}
		else if(mapX == 61 && mapY == 48&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Only The Worthy Shall Pass"),6,4f);
			}
		else if(mapX == 81 && mapY == 44&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Level of Riddles and Mazes"),6,4f);
			}
		else if(mapX == 40 && mapY == 25&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("the dungeon is watching"),6,4f);
			}
		else if(mapX == 30 && mapY == 9&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(mapX == 30 && mapY == 27&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(mapX == 10 && mapY == 9&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(mapX == 10 && mapY == 27&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(mapX == 19 && mapY == 22&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Use What Tools You Have"),5,6f);
						displayTextWithScroll(getCorrectTextForLanguage("Or You Will Get Lost In This Maze"),6,6f);
						displayTextWithScroll(getCorrectTextForLanguage("Of Danger"),7,6f);
			}
		else if(mapX == 44 && mapY == 53&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Treasures from the Dead"),6,4f);
			}
		else if(mapX == 43 && mapY == 60&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Look"),6,4f);
			}
		else if(mapX == 45 && mapY == 60&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Look Again"),6,4f);
			}
		else if(mapX == 59 && mapY == 50&& currentLevel == 6){
						displayTextWithScroll(getCorrectTextForLanguage("Pits and More Pits"),6,4f);
			}
		else if(mapX == 64 && mapY == 77&& currentLevel == 6){
						displayTextWithScroll(getCorrectTextForLanguage("Beware The Red Dead Walk Again"),5,10f);
						displayTextWithScroll(getCorrectTextForLanguage("And Play the Next Dungeon"),6,10f);
						displayTextWithScroll(getCorrectTextForLanguage("Challenge Game to Find Your Fate."),7,10f);
			}

		//NOT ON ANY OF THE ABOVE SPOTS: ITEMS AND ARMOR
		else if(Level.dungeonMap[mapX][mapY] > 10&&Level.dungeonMap[mapX][mapY] < 47 ||Level.dungeonMap[mapX][mapY] > 62&&Level.dungeonMap[mapX][mapY] < 68  || Level.dungeonMap[mapX][mapY] == 9){
					//PICK UP ANY ITEMS OR EQUIP ANY ARMOR PIECES
					if((Level.dungeonMap[mapX][mapY] != 11)&&(Level.dungeonMap[mapX][mapY] != 15)&&(Level.dungeonMap[mapX][mapY] != 22)){
				// Accepted tile codes are 9, 11 to 46 and 63 to 67. mapX and mapY index
				// dungeonMap directly, so they must be inside its bounds or Java throws
				// ArrayIndexOutOfBoundsException. Each not-equal test peels off one armor slot,
				// and the matching else further down handles it: 11/15/22 breastArmor, 12/16/23
				// shield, 13/19/26 bracers, 14/20/27 greaves, 17/24 gauntlets, 18/25 helmet, 21/28
				// boots.
				if((Level.dungeonMap[mapX][mapY] != 12)&&(Level.dungeonMap[mapX][mapY] != 16)&&(Level.dungeonMap[mapX][mapY] != 23)){
				if((Level.dungeonMap[mapX][mapY] != 13)&&(Level.dungeonMap[mapX][mapY] != 19)&&(Level.dungeonMap[mapX][mapY] != 26)){
				if((Level.dungeonMap[mapX][mapY] != 14)&&(Level.dungeonMap[mapX][mapY] != 20)&&(Level.dungeonMap[mapX][mapY] != 27)){
				if((Level.dungeonMap[mapX][mapY] != 17)&&(Level.dungeonMap[mapX][mapY] != 24)){
				if((Level.dungeonMap[mapX][mapY] != 18)&&(Level.dungeonMap[mapX][mapY] != 25)){
				if((Level.dungeonMap[mapX][mapY] != 21)&&(Level.dungeonMap[mapX][mapY] != 28)){
				
				// Weapons 41 to 43 are equipped directly; an equipped weapon is swapped and left
				// on the map in place of the new one.
				if((Level.dungeonMap[mapX][mapY] > 40&&Level.dungeonMap[mapX][mapY] < 44)){
					
					//Swap with something else if equipped.
					if(convertItemToItemNum(weapon) == 0){
						// convertItemToItemNum returns 0 for "Empty", so 0 means no weapon is
						// held.
						weapon = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						// setMiscChanges records the change and loadMiscChanges applies it, so the
						// pickup is in the change list that saves store.
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						
						displaySwordButton(true);
						updateArmorInfo();
						displayMessageMessage = (getCorrectTextForLanguage("You Pick Up A ")+getCorrectTextForLanguage(weapon));
						displayMessage = true;
					}
					else{
						//Leave the old weapon on the map in place of the new one.
						displayMessageMessage = (getCorrectTextForLanguage("You Pick Up A ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
						displayMessage = true;
						 // The old weapon's code goes onto the tapped cell.
						 int changeThis = convertItemToItemNum(weapon);
						 weapon = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						 Level.setMiscChanges(mapX,mapY, changeThis);
						 Level.loadMiscChanges();
						 displaySwordButton(true);
						 updateArmorInfo();
					}
				}
				//OTHER ITEMS THAT CAN BE PICKED UP
				
				else if((Level.dungeonMap[mapX][mapY] > 28&&Level.dungeonMap[mapX][mapY] < 41)||(Level.dungeonMap[mapX][mapY] > 43&&Level.dungeonMap[mapX][mapY] < 47)||(Level.dungeonMap[mapX][mapY] > 62&&Level.dungeonMap[mapX][mapY] < 68)||(Level.dungeonMap[mapX][mapY] == 9)){
						//STORE ITEMS IN INVENTORY.
					String itemGrabbed = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
					if(storeItem(itemGrabbed)){
						// "Apple" takes "An" instead of "A". The test uses the untranslated name,
						// before getCorrectTextForLanguage.
						if(itemGrabbed.equals("Apple"))displayMessageMessage = (getCorrectTextForLanguage("You Pick Up An ")+getCorrectTextForLanguage(itemGrabbed));
						else{
							displayMessageMessage = (getCorrectTextForLanguage("You Pick Up A ")+getCorrectTextForLanguage(itemGrabbed));
							}
						displayMessage = true;
						Level.setMiscChanges(mapX,mapY, 0);
						Level.loadMiscChanges();
					}
					else{
						// A full inventory leaves the item on the map.
						displayMessageMessage = getCorrectTextForLanguage("Your Supply Pack is Full");
						displayMessage = true;
					}
				}
				}
				else{
					// Boots branch, reached by codes 21 and 28: an empty slot is filled and the
					// tile cleared, otherwise the worn boots go onto the tile.
					if(convertItemToItemNum(boots) == 0){
						boots = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(boots));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
							displayMessage = true;
							 int changeThis = convertItemToItemNum(boots);
							 boots = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
							 Level.setMiscChanges(mapX,mapY, changeThis);
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					// Helmet branch for codes 18 and 25, with the same swap rule.
					if(convertItemToItemNum(helmet) == 0){
						helmet = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(helmet));
						displayMessage = true;
						}
					else{
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
						displayMessage = true;
						 int changeThis = convertItemToItemNum(helmet);
						 helmet = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						 Level.setMiscChanges(mapX,mapY, changeThis);
						 Level.loadMiscChanges();
					 }
					 updateArmorInfo();
						displayMessage = true;
				}
				}
				else{
					// Gauntlets branch: code 24 passes the breast, shield, bracers and greaves
					// tests, fails the 17/24 test and lands here.
					if(convertItemToItemNum(gauntlets) == 0){
						gauntlets = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(gauntlets));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
							displayMessage = true;
							 int changeThis = convertItemToItemNum(gauntlets);
							 gauntlets = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
							 Level.setMiscChanges(mapX,mapY,changeThis);
							 
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					// Greaves branch for codes 14, 20 and 27.
					if(convertItemToItemNum(greaves) == 0){
						greaves = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(greaves));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
							displayMessage = true;
							 int changeThis = convertItemToItemNum(greaves);
							 greaves = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
							 Level.setMiscChanges(mapX,mapY, changeThis);
							 
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					// Bracers branch for codes 13, 19 and 26.
					if(convertItemToItemNum(bracers) == 0){
						bracers = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(bracers));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
							displayMessage = true;
							int changeThis = convertItemToItemNum(bracers);
							 bracers = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
							 Level.setMiscChanges(mapX,mapY, changeThis);
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					// Shield branch for codes 12, 16 and 23.
					if(convertItemToItemNum(shield) == 0){
						shield = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(shield));
						displayMessage = true;
					}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
							displayMessage = true;
							int changeThis = convertItemToItemNum(shield);
							shield = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
								 Level.setMiscChanges(mapX,mapY, changeThis);
								 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					// Breast armor branch for codes 11, 15 and 22; every armor branch ends with
					// updateArmorInfo.
					if(convertItemToItemNum(breastArmor) == 0){
						breastArmor = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
						Level.setMiscChanges(mapX, mapY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(breastArmor));
						displayMessage = true;
						}
					else{
						 displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[mapX][mapY])));
							displayMessage = true;
						 int changeThis = convertItemToItemNum(breastArmor);
							 breastArmor = convertItemNumToItem(Level.dungeonMap[mapX][mapY]);
							 Level.setMiscChanges(mapX,mapY, changeThis);
							 Level.loadMiscChanges();
						 }
					updateArmorInfo();
					displayMessage = true;
					
				}
		}
	}

    /**
     * Spell names by number 1 to 10, matching the spell flags; any other number gives "Empty".
     */
    public static String getSpellfromNum(int spellNum){
        String spell;
        switch (spellNum){
            case 1:
                spell = "Fireball Spell";
                break;
            case 2:
                spell = "L2 Fireball Spell";
                break;
            case 3:
                spell = "Poison Cloud Spell";
                break;
            case 4:
                spell = "Protection spell";
                break;
            case 5:
                spell = "Health Spell";
                break;
            case 6:
                spell = "Light Spell";
                break;
            case 7:
                spell = "Invisibility Spell";
                break;
            case 8:
                spell = "Compass Spell";
                break;
            case 9:
                spell = "Freeze Spell";
                break;
            case 10:
                spell = "Magic Sight Spell";
                break;
            default:
                spell = "Empty";
        }
        return spell;
    }

    /**
     * Facing as 1 to 4: under 45 or from 315 up is 1 (lower X), under 135 is 2 (lower Y), under
     * 225 is 3 (higher X), under 315 is 4 (higher Y). The compass spell reads 1 as "North".
     */
    public static int getDirectionManFacing() {
        int facingDirection;
        if (Level.viewPoint < 45f) {
            facingDirection = 1;
        } else if (Level.viewPoint < 135f) {
            facingDirection = 2;
        } else if (Level.viewPoint < 225f) {
            facingDirection = 3;
        } else if (Level.viewPoint < 315f) {
            facingDirection = 4;
        } else {
            facingDirection = 1;
        }
        return facingDirection;
    }

    /**
     * Places a fireball in an already claimed slot, marking its start cell 49; its size starts at
     * strength / 10.
     */
    public static void createFireballFromAndGoing(int fireballStartX, int fireballStartY, int direction, int fireballslot, float strength) {
        // Only a start cell holding 2 gets a fireball.
        if (Level.dungeonMap[fireballStartX][fireballStartY] == 2) {
            fireballStrength[fireballslot] = strength;
            fireballSize[fireballslot] = fireballStrength[fireballslot] / 10;
            fireballX[fireballslot] = fireballStartX;
            fireballY[fireballslot] = fireballStartY;
            fireballDirection[fireballslot] = direction;
            Level.updateSpotWithDungeonMapLocation(49, fireballX[fireballslot], fireballY[fireballslot]);
        }
    }

    /**
     * Claims the lowest free slot, marks it active and sets fireballActive, or returns -1 when all
     * six are busy.
     */
    public static int findAvailableFireballSlot() {
        int res;
        if (!thisFireballActive[0]) {
            res = 0;
            thisFireballActive[0] = true;
            fireballActive = true;
        } else if (!thisFireballActive[1]) {
            res = 1;
            thisFireballActive[1] = true;
            fireballActive = true;
        } else if (!thisFireballActive[2]) {
            res = 2;
            thisFireballActive[2] = true;
            fireballActive = true;
        } else if (!thisFireballActive[3]) {
            res = 3;
            thisFireballActive[3] = true;
            fireballActive = true;
        } else if (!thisFireballActive[4]) {
            res = 4;
            thisFireballActive[4] = true;
            fireballActive = true;
        } else if (!thisFireballActive[5]) {
            res = 5;
            thisFireballActive[5] = true;
            fireballActive = true;
        } else {
            res = -1;
        }
        return res;
    }

    /**
     * Casts a spell by name if mana suffices, taking its cost: freeze 30, magic sight 10,
     * invisibility 38, health 10, L2 fireball 12, fireball 10, protection 15, light 10, compass
     * 1.5. Names not listed do nothing; "" asks for a selection.
     */
    public static void doSpell(String doSpell) {
        switch (doSpell) {
            case "Freeze Spell":
                // Each spell checks mana before any effect, and spellTimer then hides the magic
                // button briefly.
                if (manaLevel >= 30f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    manaLevel = manaLevel - 30f;
                    freezeSpellActive = true;
                    freezeSpellCountdown = 10;
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Magic Sight Spell":
                if (manaLevel >= 10f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    manaLevel = manaLevel - 10f;
                    magicSightActive = true;
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Invisibility Spell":
                if (manaLevel >= 38f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    manaLevel = manaLevel - 38f;
                    // Invisibility lasts 15 seconds and is checked against the eye door at once.
                    invis = 15;
                    checkIfEyeSeesYou();
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Health Spell":
                if (manaLevel >= 10f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    // Health may pass 100 here; update clamps it on the next frame.
                    healthLevel = healthLevel + 25f;
                    manaLevel = manaLevel - 10f;
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "L2 Fireball Spell":
                if (manaLevel >= 12f) {
                    // Fireball spells take mana only when a slot is free; with six in flight
                    // nothing happens and no message shows.
                    int fireballslot = findAvailableFireballSlot();
                    if (fireballslot != -1) {
                        spellWithVolumeForDistance(Level.manX, Level.manY);
                        //FIREBALL!!!
                        if (getDirectionManFacing() == 1) {
                            // The fireball starts 0.3 cells out in the facing direction, from the
                            // man's own cell.
                            fireballAndX[fireballslot] = -.3f;
                        } else if (getDirectionManFacing() == 2) {
                            fireballAndY[fireballslot] = -.3f;
                        } else if (getDirectionManFacing() == 3) {
                            fireballAndX[fireballslot] = .3f;
                        } else {
                            fireballAndY[fireballslot] = .3f;
                        }
                        createFireballFromAndGoing(Level.manX, Level.manY, getDirectionManFacing(), fireballslot, 15f);
                        manaLevel = manaLevel - 12f;
                        spellTimer = true;
                    }
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Fireball Spell":
                if (manaLevel >= 10f) {
                    int fireballslot = findAvailableFireballSlot();
                    if (fireballslot != -1) {
                        spellWithVolumeForDistance(Level.manX, Level.manY);
                        //FIREBALL!!!
                        if (getDirectionManFacing() == 1) {
                            fireballAndX[fireballslot] = -.3f;
                        } else if (getDirectionManFacing() == 2) {
                            fireballAndY[fireballslot] = -.3f;
                        } else if (getDirectionManFacing() == 3) {
                            fireballAndX[fireballslot] = .3f;
                        } else {
                            fireballAndY[fireballslot] = .3f;
                        }
                        createFireballFromAndGoing(Level.manX, Level.manY, getDirectionManFacing(), fireballslot, 10f);
                        manaLevel = manaLevel - 10f;
                        spellTimer = true;
                    }
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Protection spell":
                if (manaLevel >= 15f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    manaLevel = manaLevel - 15f;
                    protectionSpellAcive = true;
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Light Spell":
                if (manaLevel >= 10f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    lightlevelCountDown = lightlevelCountDown + 35f;
                    Level.getSurroundingBlocks();
                    manaLevel = manaLevel - 10f;
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Compass Spell":
                if (manaLevel >= 1.5f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    int visDir = getDirectionManFacing();
                    if (visDir == 1) {
                        displayMessageMessage = getCorrectTextForLanguage("North");
                    } else if (visDir == 2) {
                        displayMessageMessage = getCorrectTextForLanguage("East");
                    } else if (visDir == 3) {
                        displayMessageMessage = getCorrectTextForLanguage("South");
                    } else {
                        displayMessageMessage = getCorrectTextForLanguage("West");
                    }
                    displayMessage = true;
                    manaLevel = manaLevel - 1.5f;
                    spellTimer = true;
                } else
                {
                    displayMessageMessage = getCorrectTextForLanguage("Not Enough Mana");
                    displayMessage = true;
                }
                break;
            case "Poison Cloud Spell":
                break;
            case "":
                displayMessageMessage = getCorrectTextForLanguage("You Must Select A Spell First");
                displayMessage = true;
                break;
        }
    }

    /**
     * Item codes by name; unknown names, "Empty" included, give 0. item must not be null.
     */
    public static int convertItemToItemNum(String item) {
        switch (item) {
            case "Biscuit": return 34;
            case "Broadsword L2": return 42;
            case "Broken Cup": return 39;
            case "Dragon Bracers L3": return 26;
            case "Dragon Boots L3": return 28;
            case "Dragon Chainmail L3": return 22;
            case "Dragon Greaves L3": return 27;
            case "Dragon Helmet L3": return 25;
            case "Dragon Shield L3": return 23;
            case "Dragon Gauntlets L3": return 24;
            case "Dragon Steak": return 33;
            case "Dragon Sword L3": return 43;
            case "Black Crystal": return 37;
            case "Dragon Key": return 46;
            case "Ethereal Key": return 64;
            case "Gold Crystal": return 38;
            case "Leather Armor L1": return 11;
            case "Leather Bracers L1": return 13;
            case "Leather Greaves L1": return 14;
            case "Leather Shield L1": return 12;
            case "Leather Shoe": return 40;
            case "Mana Flask": return 66;
            case "Moldy Bone": return 31;
            case "Rabbit Tail": return 35;
            case "Red Crystal": return 36;
            case "Shadow Key": return 63;
            case "Silver Key": return 45;
            case "Small Rock": return 29;
            case "Small Sword L1": return 41;
            case "Apple": return 32;
            case "Torch": return 67;
            case "Large Rock": return 30;
            case "Warrior Bracers L2": return 19;
            case "Warrior Boots L2": return 21;
            case "Warrior Chainmail L2": return 15;
            case "Warrior Greaves L2": return 20;
            case "Warrior Shield L2": return 16;
            case "Warrior Gauntlets L2": return 17;
            case "Warrior Helmet L2": return 18;
            case "Waterskin": return 9;
            case "Water Flask": return 65;
            case "Spirit Key": return 44;
        }
        return 0;
    }

    /**
     * Reverse of convertItemToItemNum; codes without an item give "Empty".
     */
    public static String convertItemNumToItem(int itemNumber) {
        String rv;
        switch (itemNumber) {
            case 34: rv = "Biscuit"; break;
            case 42: rv = "Broadsword L2"; break;
            case 39: rv = "Broken Cup"; break;
            case 26: rv = "Dragon Bracers L3"; break;
            case 28: rv = "Dragon Boots L3"; break;
            case 22: rv = "Dragon Chainmail L3"; break;
            case 27: rv = "Dragon Greaves L3"; break;
            case 25: rv = "Dragon Helmet L3"; break;
            case 23: rv = "Dragon Shield L3"; break;
            case 24: rv = "Dragon Gauntlets L3"; break;
            case 33: rv = "Dragon Steak"; break;
            case 43: rv = "Dragon Sword L3"; break;
            case 37: rv = "Black Crystal"; break;
            case 46: rv = "Dragon Key"; break;
            case 64: rv = "Ethereal Key"; break;
            case 38: rv = "Gold Crystal"; break;
            case 11: rv = "Leather Armor L1"; break;
            case 13: rv = "Leather Bracers L1"; break;
            case 14: rv = "Leather Greaves L1"; break;
            case 12: rv = "Leather Shield L1"; break;
            case 40: rv = "Leather Shoe"; break;
            case 66: rv = "Mana Flask"; break;
            case 31: rv = "Moldy Bone"; break;
            case 35: rv = "Rabbit Tail"; break;
            case 36: rv = "Red Crystal"; break;
            case 63: rv = "Shadow Key"; break;
            case 45: rv = "Silver Key"; break;
            case 29: rv = "Small Rock"; break;
            case 41: rv = "Small Sword L1"; break;
            case 32: rv = "Apple"; break;
            case 67: rv = "Torch"; break;
            case 30: rv = "Large Rock"; break;
            case 19: rv = "Warrior Bracers L2"; break;
            case 21: rv = "Warrior Boots L2"; break;
            case 15: rv = "Warrior Chainmail L2"; break;
            case 20: rv = "Warrior Greaves L2"; break;
            case 16: rv = "Warrior Shield L2"; break;
            case 17: rv = "Warrior Gauntlets L2"; break;
            case 18: rv = "Warrior Helmet L2"; break;
            case 9: rv = "Waterskin"; break;
            case 65: rv = "Water Flask"; break;
            case 44: rv = "Spirit Key"; break;
            default: rv = "Empty";
        }
        return rv;
    }

    /**
     * True when the name matches any of spells 1 to 10, so "Poison Cloud Spell" passes though
     * doSpell does nothing for it.
     */
    public static boolean isThereSuchASpell(String spellname){
        boolean yes = false;
        for(int i =1;i<11;i++)
            if(getSpellfromNum(i).equals(spellname))
                yes = true;
        return yes;
    }
    
    /**
     * Translates by exact match on the English text for the language in currentLanguage; text
     * without an entry is returned as it came. currentLanguage must be set first, which init does.
     */
    public static String getCorrectTextForLanguage (String text){
        
        
        // Each branch compares with a language name as Locale's display language gives it; within
        // a branch the first matching entry wins.
        if (currentLanguage.equals("Deutsch")){ // German
            if (text.equals("Bang!"))text = "Bang!";
            else if (text.equals("Flash!"))text = "Flash!";
            else if (text.equals("Door Chatters"))text = "Tür klappert";
            else if (text.equals("Thud"))text = "Bums";
            else if (text.equals("Click"))text = "Klicken Sie auf";
            else if (text.equals("Not Allowed"))text = "Nicht erlaubt";
            else if (text.equals("You Have Fallen Into a Pit"))text = "Sie haben in eine Grube gefallen";
            else if (text.equals("You Have Died"))text = "Sie gestorben.";
            else if (text.equals("Something Feels Different"))text = "Fühlt sich etwas anderes";
            else if (text.equals("Game Loaded"))text = "Spiel geladen.";
            else if (text.equals("Game Saved"))text = "Spiel gespeichert";
            else if (text.equals("Try Something Different"))text = "Etwas anderes ausprobieren";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Nur die würdige Gehen";
            else if (text.equals("This Door is Locked"))text = "Diese Tür wird verriegelt";
            else if (text.equals("You Put On "))text = "Setzen Sie auf ";
            else if (text.equals("You Pick Up An "))text = "Sie abholen ein ";
            else if (text.equals("You Pick Up A "))text = "Sie holen einen ";
            else if (text.equals("Your Supply Pack is Full"))text = "Ihre Supply Pack ist voll";
            else if (text.equals("Not Enough Mana"))text = "Nicht genug Mana";
            else if (text.equals("North"))text = "Norden";
            else if (text.equals("East"))text = "Osten";
            else if (text.equals("South"))text = "South";
            else if (text.equals("West"))text = "West";
            else if (text.equals("You Must Select A Spell First"))text = "Sie müssen einen Zauberspruch Erste";
            else if (text.equals("OW!"))text = "OW!";
            else if (text.equals("Gulp"))text = "Gulp";
            else if (text.equals("Swoosh"))text = "Swoosh";
            else if (text.equals("Ahhhhh!"))text = "Ahhhhh!";
            else if (text.equals("Swipe"))text = "Streichen";
            else if (text.equals("Whaaa!"))text = "Whaaa!";
            else if (text.equals("Clink"))text = "Clink";
            else if (text.equals("Spell List"))text = "Bann Liste";
            else if (text.equals("Goods List"))text = "Waren Liste";
            else if (text.equals("You Eat the Food"))text = "Sie Essen";
            else if (text.equals("You Drink Water"))text = "Sie Wasser trinken.";
            else if (text.equals("You Receive Mana"))text = "Sie erhalten Mana";
            else if (text.equals("You Light A Torch"))text = "Sie Licht einer Taschenlampe";
            else if (text.equals("The Waterskin is full"))text = "Die Kantine ist voll";
            else if (text.equals("You Need To Find Water For This"))text = "Sie finden müssen, um Wasser für diese";
            else if (text.equals("Your Waterskin Is Empty"))text = "Sie Kantine ist leer";
            else if (text.equals("You Have Unlocked A Door"))text = "Sie freigeschaltet haben, eine Tür";
            else if (text.equals("This Is Not Needed"))text = "Dies ist nicht erforderlich";
            else if (text.equals("You Throw an Item"))text = "Sie werfen ein Element";
            else if (text.equals("Weapon"))text = "Waffe";
            else if (text.equals("Helmet"))text = "Helm";
            else if (text.equals("Body Armor"))text = "Körperschutz";
            else if (text.equals("Gauntlets"))text = "Stulpen";
            else if (text.equals("Shield"))text = "Schild";
            else if (text.equals("Bracers"))text = "Armschoner";
            else if (text.equals("Greaves"))text = "Grieben";
            else if (text.equals("Boots"))text = "Stiefel";
            else if (text.equals("Total Armor Value"))text = "Insgesamt Armor Wert";
            else if (text.equals("MANA"))text = "MANA";
            else if (text.equals("HEALTH"))text = "Gesundheit"; 
            else if (text.equals("FOOD"))text = "Essen";
            else if (text.equals("WATER"))text = "Wasser";
            else if (text.equals("SLEEP"))text = "Schlafen";
            else if (text.equals("DUNGEON CHALLENGE BY SYTABEX"))text = "DUNGEON HERAUSFORDERUNG DURCH ACMEPLAY";
            else if (text.equals("Programmer"))text = "Programmierer";
            else if (text.equals("Designer"))text = "Designer";
            else if (text.equals("Testers"))text = "Tester";
            else if (text.equals("Current Level"))text = "Aktuelle Stufe";
            else if (text.equals("Seleced Spell"))text = "Seleced Zauber";
            else if (text.equals("Armor Value"))text = "Armor Wert";
            else if (text.equals("Light Level"))text = "Lichtintensität";
            else if (text.equals("GAME OVER"))text = "GAME OVER";
            else if (text.equals("Waterskin"))text = "Kantine";
            else if (text.equals("Leather Armor L1"))text = "Leder Rüstung L1";
            else if (text.equals("Leather Shield L1"))text = "Leder Shield L1";
            else if (text.equals("Leather Bracers L1"))text = "Armschoner Leder L1";
            else if (text.equals("Leather Greaves L1"))text = "Leder Grieben L1";
            else if (text.equals("Warrior Chainmail L2"))text = "Krieger Chainmail L2";
            else if (text.equals("Warrior Shield L2"))text = "Warrior Shield L2";
            else if (text.equals("Warrior Gauntlets L2"))text = "Krieger Stulpen L2";
            else if (text.equals("Warrior Helmet L2"))text = "Krieger Helm L2";
            else if (text.equals("Warrior Bracers L2"))text = "Krieger Armschoner L2";
            else if (text.equals("Warrior Greaves L2"))text = "Krieger Grieben L2";
            else if (text.equals("Warrior Boots L2"))text = "Warrior Stiefel L2";
            else if (text.equals("Dragon Chainmail L3"))text = "Dragon Chainmail L3";
            else if (text.equals("Dragon Shield L3"))text = "Dragon Shield L3";
            else if (text.equals("Dragon Gauntlets L3"))text = "Dragon Stulpen L3";
            else if (text.equals("Dragon Helmet L3"))text = "Dragon Helm L3";
            else if (text.equals("Dragon Bracers L3"))text = "Dragon Armschoner L3";
            else if (text.equals("Dragon Greaves L3"))text = "Dragon Grieben L3";
            else if (text.equals("Dragon Boots L3"))text = "Dragon Boots L3";
            else if (text.equals("Small Rock"))text = "Kleine Rock";
            else if (text.equals("Large Rock"))text = "Große Rock";
            else if (text.equals("Moldy Bone"))text = "Schimmel Knochen";
            else if (text.equals("Apple"))text = "Apple";
            else if (text.equals("Dragon Steak"))text = "Dragon Steak";
            else if (text.equals("Biscuit"))text = "Keks";
            else if (text.equals("Rabbit Tail"))text = "Kaninchen Schwanz";
            else if (text.equals("Red Crystal"))text = "Red Crystal";
            else if (text.equals("Black Crystal"))text = "Schwarz Crystal";
            else if (text.equals("Gold Crystal"))text = "Gold Crystal";
            else if (text.equals("Broken Cup"))text = "Zerbrochene Tasse";
            else if (text.equals("Leather Shoe"))text = "Leder Schuh";
            else if (text.equals("Small Sword L1"))text = "Kleine Schwert L1";
            else if (text.equals("Broadsword L2"))text = "Der Säbel L2";
            else if (text.equals("Dragon Sword L3"))text = "Dragon Sword L3";
            else if (text.equals("Spirit Key"))text = "Geist Key";
            else if (text.equals("Silver Key"))text = "Silberne Schlüssel";
            else if (text.equals("Dragon Key"))text = "Dragon Schlüssel";
            else if (text.equals("Shadow Key"))text = "Shadow-Taste";
            else if (text.equals("Ethereal Key"))text = "Ethereal Schlüssel";
            else if (text.equals("Water Flask"))text = "Wasser Kolben";
            else if (text.equals("Mana Flask"))text = "Mana Kolben";
            else if (text.equals("Torch"))text = "Taschenlampe";
            else if (text.equals("You Already Know This Spell"))text = "Wissen Sie bereits, dieser Zauber";
            else if (text.equals("You Have Learned a Fireball Spell"))text = "Sie haben gelernt, einen Feuerball Zauber";
            else if (text.equals("You Have Learned a L2 Fireball Spell"))text = "Sie haben gelernt, ein L2 Fireball Zauber";
            else if (text.equals("You Have Learned a Protection spell"))text = "Sie haben gelernt, ein Schutz Zauber";
            else if (text.equals("You Have Learned a Health Spell"))text = "Sie haben gelernt, eine Gesundheit Zauber";
            else if (text.equals("You Have learned a Light Spell"))text = "Sie haben gelernt, eine leichte Zauber";
            else if (text.equals("You Have Learned an Invisibility Spell"))text = "Sie haben gelernt, eine Unsichtbarkeit Zauber";
            else if (text.equals("You Have Learned a Compass Spell"))text = "Sie haben gelernt, einen Kompass Zauber";
            else if (text.equals("You Have Learned a Freeze Spell"))text = "Sie haben gelernt, ein Freeze Zauber";
            else if (text.equals("You Have Learned a Magic Sight Spell"))text = "Sie haben gelernt, einen magischen Anblick Zauber";
            else if (text.equals("Survive This Dungeon Or Die"))text = "Überleben dieser Dungeon oder sterben";
            else if (text.equals("Find The Stairway Leading"))text = "Suchen Sie die Treppe";
            else if (text.equals("Into The Darkness"))text = "In der Dunkelheit";
            else if (text.equals("Find The Next Stairway"))text = "Suchen Sie die nächste Treppe";
            else if (text.equals("Death Will Find You"))text = "Der Tod wird Euch finden";
            else if (text.equals("So Many Walls"))text = "So viele Wände";
            else if (text.equals("Do not Believe Everything You See"))text = "Nicht alles glauben, was Sie sehen";
            else if (text.equals("Zoom"))text = "Zoom";
            else if (text.equals("Choose Your Weapons"))text = "Wählen Sie Ihre Waffen";
            else if (text.equals("Evil Is Stronger"))text = "Das Böse ist stärker";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Nur die würdige Gehen";
            else if (text.equals("Level of Riddles and Mazes"))text = "Ebene der Rätsel und Irrgärten";
            else if (text.equals("the dungeon is watching"))text = "Das Dungeon ist ansehen";
            else if (text.equals("Leave a Precious Gift"))text = "Lassen ein kostbares Geschenk";
            else if (text.equals("Use What Tools You Have"))text = "Verwenden welche Tools Sie haben";
            else if (text.equals("Or You Will Get Lost In This Maze"))text = "Oder Sie verloren, in diesem Labyrinth";
            else if (text.equals("Of Danger"))text = "der Gefahr";
            else if (text.equals("Treasures from the Dead"))text = "Schätze aus den Toten";
            else if (text.equals("Look"))text = "Aussehen";
            else if (text.equals("Look Again"))text = "Suchen Sie erneut";
            else if (text.equals("Pits and More Pits"))text = "Gruben und mehr Gruben";
            else if (text.equals("Beware The Red Dead Walk Again"))text = "Vorsicht vor dem Red Dead wieder gehen";
            else if (text.equals("And Play the Next Dungeon"))text = "und Spielen der nächsten Dungeon";
            else if (text.equals("Challenge Game to Find Your Fate."))text = "Challenge Game zu finden, ihr Schicksal.";
            else if (text.equals("SPELLS"))text = "Bann Liste";
            else if (text.equals("GOODS"))text = "Waren";
            else if (text.equals("ARMOR"))text = "Armor";
            else if (text.equals("SLEEP"))text = "Schlafen";
            else if (text.equals("SAVE"))text = "Speichern";
            else if (text.equals("LOAD"))text = "Laden";
            else if (text.equals("INTRO"))text = "Intro";
            else if (text.equals("CRED"))text = "Cred";
            else if (text.equals("CANCEL"))text = "Abbrechen";
            else if (text.equals("DROP"))text = "Drop";
            else if (text.equals("USE"))text = "Verwendung";
            else if (text.equals("DRINK"))text = "Trinken";
            else if (text.equals("EAT"))text = "Essen";
            else if (text.equals("THROW"))text = "Werfen";
            else if (text.equals("FILL"))text = "Füllen.";
            else if (text.equals("Selected"))text = "Ausgewählte";
            else if (text.equals("Fireball Spell"))text = "Fireball Zauber"; 
            else if (text.equals("L2 Fireball Spell"))text = "L2 Fireball Zauber"; 
            else if (text.equals("Protection spell"))text = "Schutz Zauber"; 
            else if (text.equals("Health Spell"))text = "Gesundheit"; 
            else if (text.equals("Light Spell"))text = "Licht Zauber"; 
            else if (text.equals("Invisibility Spell"))text = "Unsichtbarkeit"; 
            else if (text.equals("Compass Spell"))text = "Kompass Zauber"; 
            else if (text.equals("Freeze Spell"))text = "Freeze Zauber"; 
            else if (text.equals("Magic Sight Spell"))text = "Magischen Anblick"; 
            else if (text.equals("MAP"))text = "Karte"; 
            else if (text.equals("Swipe to Move"))text = "Streichen zu bewegen"; 
            else if (text.equals("Empty"))text = "Leer"; 
            else if (text.equals("Swipe Down To Move Forward"))text = "Streichen Sie von oben nach unten zu bewegen"; 
            else if (text.equals("Swipe Up To Move Backward"))text = "Streichen Sie nach oben zu verschieben Rückwärts"; 
            else if (text.equals("Swipe From Side To Side To Turn"))text = "Streichen Sie von Seite zu Seite drehen";
            else if (text.equals("Go And Explore"))text = "Entdecken";
           
            
        }
        
        else if (currentLanguage.equals("español")){ // Spanish
            if (text.equals("Bang!"))text = "¡bang!";
            else if (text.equals("Flash!"))text = "Flash!";
            else if (text.equals("Door Chatters"))text = "Puerta rechina";
            else if (text.equals("Thud"))text = "Ruido sordo";
            else if (text.equals("Click"))text = "Haga clic en";
            else if (text.equals("Not Allowed"))text = "No permitido";
            else if (text.equals("You Have Fallen Into a Pit"))text = "Usted ha caído en un hoyo";
            else if (text.equals("You Have Died"))text = "Han muerto";
            else if (text.equals("Something Feels Different"))text = "Algo se siente diferente";
            else if (text.equals("Game Loaded"))text = "Juego cargado";
            else if (text.equals("Game Saved"))text = "Juego guardado";
            else if (text.equals("Try Something Different"))text = "Pruebe algo diferente";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Sólo los dignos deberán pasar";
            else if (text.equals("This Door is Locked"))text = "Esta puerta está bloqueada";
            else if (text.equals("You Put On "))text = "Te pones ";
            else if (text.equals("You Pick Up An "))text = "Puede recoger un ";
            else if (text.equals("You Pick Up A "))text = "Coges un ";
            else if (text.equals("Your Supply Pack is Full"))text = "El pack de alimentación está lleno";
            else if (text.equals("Not Enough Mana"))text = "No hay suficiente mana";
            else if (text.equals("North"))text = "Norte";
            else if (text.equals("East"))text = "Oriente";
            else if (text.equals("South"))text = "Sur";
            else if (text.equals("West"))text = "West";
            else if (text.equals("You Must Select A Spell First"))text = "Debe seleccionar un hechizo primero";
            else if (text.equals("OW!"))text = "OW!";
            else if (text.equals("Gulp"))text = "Gulp";
            else if (text.equals("Swoosh"))text = "Swoosh";
            else if (text.equals("Ahhhhh!"))text = "Ahhhhh!";
            else if (text.equals("Swipe"))text = "Pase";
            else if (text.equals("Whaaa!"))text = "Whaaa!";
            else if (text.equals("Clink"))text = "Tintineo";
            else if (text.equals("Spell List"))text = "Lista de hechizos";
            else if (text.equals("Goods List"))text = "Lista de productos";
            else if (text.equals("You Eat the Food"))text = "Usted come los alimentos";
            else if (text.equals("You Drink Water"))text = "Usted beber agua";
            else if (text.equals("You Receive Mana"))text = "Recibirá el maná";
            else if (text.equals("You Light A Torch"))text = "Que la luz de una linterna";
            else if (text.equals("The Waterskin is full"))text = "La cantina está llena";
            else if (text.equals("You Need To Find Water For This"))text = "Usted necesita encontrar agua para este";
            else if (text.equals("Your Waterskin Is Empty"))text = "La cantina está vacía.";
            else if (text.equals("You Have Unlocked A Door"))text = "Has desbloqueado una puerta";
            else if (text.equals("This Is Not Needed"))text = "Esto no es necesario";
            else if (text.equals("You Throw an Item"))text = "Usted tira un elemento";
            else if (text.equals("Weapon"))text = "Arma";
            else if (text.equals("Helmet"))text = "Casco";
            else if (text.equals("Body Armor"))text = "Armadura de cuerpo";
            else if (text.equals("Gauntlets"))text = "Guanteletes";
            else if (text.equals("Shield"))text = "Escudo";
            else if (text.equals("Bracers"))text = "Bracers";
            else if (text.equals("Greaves"))text = "Chicharrones";
            else if (text.equals("Boots"))text = "Botas";
            else if (text.equals("Total Armor Value"))text = "El valor total de la armadura";
            else if (text.equals("MANA"))text = "Maná";
            else if (text.equals("HEALTH"))text = "Salud"; 
            else if (text.equals("FOOD"))text = "Los alimentos";
            else if (text.equals("WATER"))text = "El agua";
            else if (text.equals("SLEEP"))text = "El sueño";
            else if (text.equals("DUNGEON CHALLENGE BY SYTABEX"))text = "Por ACMEPLAY DUNGEON RETO";
            else if (text.equals("Programmer"))text = "Programador";
            else if (text.equals("Designer"))text = "Diseñador";
            else if (text.equals("Testers"))text = "Testers";
            else if (text.equals("Current Level"))text = "Nivel actual";
            else if (text.equals("Seleced Spell"))text = "Hechizo Seleced";
            else if (text.equals("Armor Value"))text = "Valor de armadura";
            else if (text.equals("Light Level"))text = "Nivel de luz";
            else if (text.equals("GAME OVER"))text = "GAME OVER";
            else if (text.equals("Waterskin"))text = "Cantina";
            else if (text.equals("Leather Armor L1"))text = "Armadura de cuero L1";
            else if (text.equals("Leather Shield L1"))text = "Escudo de cuero L1";
            else if (text.equals("Leather Bracers L1"))text = "Cuero Bracers L1";
            else if (text.equals("Leather Greaves L1"))text = "Los chicharrones de cuero L1";
            else if (text.equals("Warrior Chainmail L2"))text = "Guerrero Chainmail L2";
            else if (text.equals("Warrior Shield L2"))text = "Escudo guerrero L2";
            else if (text.equals("Warrior Gauntlets L2"))text = "Guanteletes guerrero L2";
            else if (text.equals("Warrior Helmet L2"))text = "Casco de guerrero L2";
            else if (text.equals("Warrior Bracers L2"))text = "Guerrero Bracers L2";
            else if (text.equals("Warrior Greaves L2"))text = "Guerrero chicharrones L2";
            else if (text.equals("Warrior Boots L2"))text = "Botas de guerrero L2";
            else if (text.equals("Dragon Chainmail L3"))text = "Dragon Chainmail L3";
            else if (text.equals("Dragon Shield L3"))text = "Dragon Shield L3";
            else if (text.equals("Dragon Gauntlets L3"))text = "Dragon Guanteletes L3";
            else if (text.equals("Dragon Helmet L3"))text = "Casco de dragón L3";
            else if (text.equals("Dragon Bracers L3"))text = "Dragon Bracers L3";
            else if (text.equals("Dragon Greaves L3"))text = "Dragon chicharrones L3";
            else if (text.equals("Dragon Boots L3"))text = "Botas dragón L3";
            else if (text.equals("Small Rock"))text = "Roca Pequeña";
            else if (text.equals("Large Rock"))text = "Gran roca";
            else if (text.equals("Moldy Bone"))text = "Hueso mohoso";
            else if (text.equals("Apple"))text = "Apple";
            else if (text.equals("Dragon Steak"))text = "Filete de dragón";
            else if (text.equals("Biscuit"))text = "Biscuit";
            else if (text.equals("Rabbit Tail"))text = "Cola de conejo";
            else if (text.equals("Red Crystal"))text = "Cristal Rojo";
            else if (text.equals("Black Crystal"))text = "Cristal negro";
            else if (text.equals("Gold Crystal"))text = "Crystal Gold";
            else if (text.equals("Broken Cup"))text = "Copa rota";
            else if (text.equals("Leather Shoe"))text = "Zapato de cuero";
            else if (text.equals("Small Sword L1"))text = "Espada pequeño L1";
            else if (text.equals("Broadsword L2"))text = "Espadas L2";
            else if (text.equals("Dragon Sword L3"))text = "Espada del Dragón L3";
            else if (text.equals("Spirit Key"))text = "Espíritu Key";
            else if (text.equals("Silver Key"))text = "Llave de plata";
            else if (text.equals("Dragon Key"))text = "Tecla de dragón";
            else if (text.equals("Shadow Key"))text = "Clave de sombra";
            else if (text.equals("Ethereal Key"))text = "Clave de Ethereal";
            else if (text.equals("Water Flask"))text = "Frasco de agua";
            else if (text.equals("Mana Flask"))text = "Matraz de maná";
            else if (text.equals("Torch"))text = "Antorcha";
            else if (text.equals("You Already Know This Spell"))text = "Usted ya conoce este hechizo";
            else if (text.equals("You Have Learned a Fireball Spell"))text = "Has aprendido una Fireball hechizo";
            else if (text.equals("You Have Learned a L2 Fireball Spell"))text = "Usted ha aprendido a L2 Fireball hechizo";
            else if (text.equals("You Have Learned a Protection spell"))text = "Usted ha aprendido un hechizo de protección";
            else if (text.equals("You Have Learned a Health Spell"))text = "Usted ha aprendido un hechizo de salud";
            else if (text.equals("You Have learned a Light Spell"))text = "Has aprendido un conjuro de luz";
            else if (text.equals("You Have Learned an Invisibility Spell"))text = "Usted ha aprendido un hechizo de invisibilidad";
            else if (text.equals("You Have Learned a Compass Spell"))text = "Usted ha aprendido un hechizo brújula";
            else if (text.equals("You Have Learned a Freeze Spell"))text = "Usted ha aprendido un hechizo de congelación";
            else if (text.equals("You Have Learned a Magic Sight Spell"))text = "Has aprendido una visión mágica hechizo";
            else if (text.equals("Survive This Dungeon Or Die"))text = "Sobrevivir a esta mazmorra o morir";
            else if (text.equals("Find The Stairway Leading"))text = "Encontrar la escalinata que conduce";
            else if (text.equals("Into The Darkness"))text = "a la oscuridad";
            else if (text.equals("Find The Next Stairway"))text = "Encontrar la siguiente escalera";
            else if (text.equals("Death Will Find You"))text = "La muerte te encontrará";
            else if (text.equals("So Many Walls"))text = "Tantos muros";
            else if (text.equals("Do not Believe Everything You See"))text = "No creas todo lo que ves";
            else if (text.equals("Zoom"))text = "Zoom";
            else if (text.equals("Choose Your Weapons"))text = "Elige tus armas";
            else if (text.equals("Evil Is Stronger"))text = "El mal es más fuerte";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Sólo los dignos deberán pasar";
            else if (text.equals("Level of Riddles and Mazes"))text = "Nivel de acertijos y laberintos";
            else if (text.equals("the dungeon is watching"))text = "La mazmorra está viendo";
            else if (text.equals("Leave a Precious Gift"))text = "Dejar un regalo precioso";
            else if (text.equals("Use What Tools You Have"))text = "Uso de las herramientas que haya que";
            else if (text.equals("Or You Will Get Lost In This Maze"))text = "tener o podrá perderse en este";
            else if (text.equals("Of Danger"))text = "laberinto de peligro";
            else if (text.equals("Treasures from the Dead"))text = "Los tesoros de los Muertos";
            else if (text.equals("Look"))text = "Mirar";
            else if (text.equals("Look Again"))text = "Mire de nuevo";
            else if (text.equals("Pits and More Pits"))text = "Punteaduras intervasculares y más";
            else if (text.equals("Beware The Red Dead Walk Again"))text = "Ten cuidado con la Red Dead volver a caminar y jugar";
            else if (text.equals("And Play the Next Dungeon"))text = "el siguiente juego de reto de mazmorra";
            else if (text.equals("Challenge Game to Find Your Fate."))text = "para encontrar su destino.";
            else if (text.equals("SPELLS"))text = "Hechizos";
            else if (text.equals("GOODS"))text = "Bienes";
            else if (text.equals("ARMOR"))text = "Armor";
            else if (text.equals("SLEEP"))text = "El sueño";
            else if (text.equals("SAVE"))text = "Guardar";
            else if (text.equals("LOAD"))text = "Cargar";
            else if (text.equals("INTRO"))text = "Intro";
            else if (text.equals("CRED"))text = "Cred";
            else if (text.equals("CANCEL"))text = "Cancelar";
            else if (text.equals("DROP"))text = "Drop";
            else if (text.equals("USE"))text = "Utilice";
            else if (text.equals("DRINK"))text = "Beba";
            else if (text.equals("EAT"))text = "Comer";
            else if (text.equals("THROW"))text = "Tirar";
            else if (text.equals("FILL"))text = "Llenar";
            else if (text.equals("Selected"))text = "Seleccionado";
            else if (text.equals("Fireball Spell"))text = "Fireball hechizo"; 
            else if (text.equals("L2 Fireball Spell"))text = "L2 Fireball hechizo"; 
            else if (text.equals("Protection spell"))text = "Protección"; 
            else if (text.equals("Health Spell"))text = "Hechizo de salud"; 
            else if (text.equals("Light Spell"))text = "Hechizo de luz"; 
            else if (text.equals("Invisibility Spell"))text = "Invisibilidad"; 
            else if (text.equals("Compass Spell"))text = "Hechizo brújula"; 
            else if (text.equals("Freeze Spell"))text = "Congelar"; 
            else if (text.equals("Magic Sight Spell"))text = "Vista de Magic Spell"; 
            else if (text.equals("MAP"))text = "Mapa"; 
            else if (text.equals("Swipe to Move"))text = "Desliza el dedo para mover"; 
            else if (text.equals("Empty"))text = "Vacío"; 
            else if (text.equals("Swipe Down To Move Forward"))text = "Desliza el dedo hacia abajo para desplazarse hacia adelante"; 
            else if (text.equals("Swipe Up To Move Backward"))text = "Desliza el dedo hacia arriba para desplazarse hacia atrás"; 
            else if (text.equals("Swipe From Side To Side To Turn"))text = "Desliza el dedo de un lado a otro para girar";
            else if (text.equals("Go And Explore"))text = "Ir y explorar";
            
        }
        
        
        else if (currentLanguage.equals("français")){ // French
            if (text.equals("Bang!"))text = "Bang!";
            else if (text.equals("Flash!"))text = "Flash!";
            else if (text.equals("Door Chatters"))text = "Broutement de porte";
            else if (text.equals("Thud"))text = "Bruit sourd";
            else if (text.equals("Click"))text = "Cliquez sur";
            else if (text.equals("Not Allowed"))text = "Non autorisé";
            else if (text.equals("You Have Fallen Into a Pit"))text = "Vous avez tombé dans une fosse";
            else if (text.equals("You Have Died"))text = "Vous êtes morts";
            else if (text.equals("Something Feels Different"))text = "Quelque chose semble différent";
            else if (text.equals("Game Loaded"))text = "Jeu chargé";
            else if (text.equals("Game Saved"))text = "Jeu sauvegardé";
            else if (text.equals("Try Something Different"))text = "Essayez quelque chose de différent";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Seul le digne doit passer";
            else if (text.equals("This Door is Locked"))text = "Cette porte est verrouillée";
            else if (text.equals("You Put On "))text = "Vous mettez sur ";
            else if (text.equals("You Pick Up An "))text = "Vous décrochez une ";
            else if (text.equals("You Pick Up A "))text = "Vous décrochez un ";
            else if (text.equals("Your Supply Pack is Full"))text = "Votre Pack Alimentation est plein";
            else if (text.equals("Not Enough Mana"))text = "Pas assez de mana";
            else if (text.equals("North"))text = "Nord";
            else if (text.equals("East"))text = "East";
            else if (text.equals("South"))text = "Sud";
            else if (text.equals("West"))text = "West";
            else if (text.equals("You Must Select A Spell First"))text = "Vous devez sélectionner un sort première";
            else if (text.equals("OW!"))text = "OW!";
            else if (text.equals("Gulp"))text = "Gorgée";
            else if (text.equals("Swoosh"))text = "Swoosh";
            else if (text.equals("Ahhhhh!"))text = "Ahhhhh!";
            else if (text.equals("Swipe"))text = "Balayez vers";
            else if (text.equals("Whaaa!"))text = "Whaaa!";
            else if (text.equals("Clink"))text = "Clink";
            else if (text.equals("Spell List"))text = "Liste orthographique";
            else if (text.equals("Goods List"))text = "Liste de marchandises";
            else if (text.equals("You Eat the Food"))text = "Vous manger la nourriture";
            else if (text.equals("You Drink Water"))text = "Vous buvez de l'eau";
            else if (text.equals("You Receive Mana"))text = "Vous recevez du mana";
            else if (text.equals("You Light A Torch"))text = "Vous allumer une torche";
            else if (text.equals("The Waterskin is full"))text = "La cantine est pleine";
            else if (text.equals("You Need To Find Water For This"))text = "Vous avez besoin pour trouver de l'eau pour ce";
            else if (text.equals("Your Waterskin Is Empty"))text = "Votre cantine est vide";
            else if (text.equals("You Have Unlocked A Door"))text = "Vous avez débloqué une porte";
            else if (text.equals("This Is Not Needed"))text = "Ce n'est pas nécessaire";
            else if (text.equals("You Throw an Item"))text = "Vous jetez un élément";
            else if (text.equals("Weapon"))text = "Arme";
            else if (text.equals("Helmet"))text = "Casque";
            else if (text.equals("Body Armor"))text = "Body Armor";
            else if (text.equals("Gauntlets"))text = "Gantelets";
            else if (text.equals("Shield"))text = "Shield";
            else if (text.equals("Bracers"))text = "Bracers";
            else if (text.equals("Greaves"))text = "Greaves";
            else if (text.equals("Boots"))text = "Boots";
            else if (text.equals("Total Armor Value"))text = "Total Valeur d'armure";
            else if (text.equals("MANA"))text = "MANA";
            else if (text.equals("HEALTH"))text = "La santé"; 
            else if (text.equals("FOOD"))text = "Nourriture";
            else if (text.equals("WATER"))text = "De l'eau";
            else if (text.equals("SLEEP"))text = "Sommeil";
            else if (text.equals("DUNGEON CHALLENGE BY SYTABEX"))text = "DUNGEON DÉFI PAR ACMEPLAY";
            else if (text.equals("Programmer"))text = "Programmeur";
            else if (text.equals("Designer"))text = "Designer";
            else if (text.equals("Testers"))text = "Testeurs";
            else if (text.equals("Current Level"))text = "Niveau actuel";
            else if (text.equals("Seleced Spell"))text = "Seleced sort";
            else if (text.equals("Armor Value"))text = "Valeur d'armure";
            else if (text.equals("Light Level"))text = "Le niveau de lumière";
            else if (text.equals("GAME OVER"))text = "GAME OVER";
            else if (text.equals("Waterskin"))text = "Cantine";
            else if (text.equals("Leather Armor L1"))text = "Armure de cuir L1";
            else if (text.equals("Leather Shield L1"))text = "Bouclier en cuir L1";
            else if (text.equals("Leather Bracers L1"))text = "Cuir Bracers L1";
            else if (text.equals("Leather Greaves L1"))text = "Cuir Greaves L1";
            else if (text.equals("Warrior Chainmail L2"))text = "Guerrier Chainmail L2";
            else if (text.equals("Warrior Shield L2"))text = "Bouclier guerrier L2";
            else if (text.equals("Warrior Gauntlets L2"))text = "Guerrier Gantelets L2";
            else if (text.equals("Warrior Helmet L2"))text = "Casque de guerrier L2";
            else if (text.equals("Warrior Bracers L2"))text = "Guerrier Bracers L2";
            else if (text.equals("Warrior Greaves L2"))text = "Guerrier Greaves L2";
            else if (text.equals("Warrior Boots L2"))text = "Guerrier démarre L2";
            else if (text.equals("Dragon Chainmail L3"))text = "Dragon Chainmail L3";
            else if (text.equals("Dragon Shield L3"))text = "Le Bouclier du dragon L3";
            else if (text.equals("Dragon Gauntlets L3"))text = "Dragon Gantelets L3";
            else if (text.equals("Dragon Helmet L3"))text = "Casque de Dragon L3";
            else if (text.equals("Dragon Bracers L3"))text = "Dragon Bracers L3";
            else if (text.equals("Dragon Greaves L3"))text = "Dragon Greaves L3";
            else if (text.equals("Dragon Boots L3"))text = "Dragon démarre L3";
            else if (text.equals("Small Rock"))text = "Petite roche";
            else if (text.equals("Large Rock"))text = "Gros rocher";
            else if (text.equals("Moldy Bone"))text = "Le moisi Bone";
            else if (text.equals("Apple"))text = "Apple";
            else if (text.equals("Dragon Steak"))text = "Dragon Steak";
            else if (text.equals("Biscuit"))text = "Biscuit";
            else if (text.equals("Rabbit Tail"))text = "Queue de lapin";
            else if (text.equals("Red Crystal"))text = "Cristal rouge";
            else if (text.equals("Black Crystal"))text = "Black Crystal";
            else if (text.equals("Gold Crystal"))text = "Or Crystal";
            else if (text.equals("Broken Cup"))text = "Coupe cassee";
            else if (text.equals("Leather Shoe"))text = "Chaussure en cuir";
            else if (text.equals("Small Sword L1"))text = "Petite épée L1";
            else if (text.equals("Broadsword L2"))text = "Broadsword L2";
            else if (text.equals("Dragon Sword L3"))text = "Dragon Sword L3";
            else if (text.equals("Spirit Key"))text = "Esprit principaux";
            else if (text.equals("Silver Key"))text = "Touche argent";
            else if (text.equals("Dragon Key"))text = "Clé de dragon";
            else if (text.equals("Shadow Key"))text = "Touche d'ombre";
            else if (text.equals("Ethereal Key"))text = "Touche éthérée";
            else if (text.equals("Water Flask"))text = "Fiole de l'eau";
            else if (text.equals("Mana Flask"))text = "Fiole de mana";
            else if (text.equals("Torch"))text = "Torch";
            else if (text.equals("You Already Know This Spell"))text = "Vous savez déjà ce sort";
            else if (text.equals("You Have Learned a Fireball Spell"))text = "Vous avez appris une boule de feu sort";
            else if (text.equals("You Have Learned a L2 Fireball Spell"))text = "Vous avez appris a L2 Boule de feu sort";
            else if (text.equals("You Have Learned a Protection spell"))text = "Vous avez appris une protection sort";
            else if (text.equals("You Have Learned a Health Spell"))text = "Vous avez appris un sort de santé";
            else if (text.equals("You Have learned a Light Spell"))text = "Vous avez appris une lumière sort";
            else if (text.equals("You Have Learned an Invisibility Spell"))text = "Vous avez appris une invisibilité sort";
            else if (text.equals("You Have Learned a Compass Spell"))text = "Vous avez appris une boussole sort";
            else if (text.equals("You Have Learned a Freeze Spell"))text = "Vous avez appris un gel sort";
            else if (text.equals("You Have Learned a Magic Sight Spell"))text = "Vous avez appris un spectacle magique sort";
            else if (text.equals("Survive This Dungeon Or Die"))text = "Survivre ce donjon ou mourir";
            else if (text.equals("Find The Stairway Leading"))text = "Trouver l'escalier menant";
            else if (text.equals("Into The Darkness"))text = "à l'obscurité";
            else if (text.equals("Find The Next Stairway"))text = "Trouver la prochaine escalier";
            else if (text.equals("Death Will Find You"))text = "La mort vous trouveront";
            else if (text.equals("So Many Walls"))text = "Donc, beaucoup de murs";
            else if (text.equals("Do not Believe Everything You See"))text = "Ne croyez pas tout ce que vous voyez";
            else if (text.equals("Zoom"))text = "Zoom";
            else if (text.equals("Choose Your Weapons"))text = "Choisissez vos armes";
            else if (text.equals("Evil Is Stronger"))text = "Le mal est plus fort";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Seul le digne doit passer";
            else if (text.equals("Level of Riddles and Mazes"))text = "Niveau d'énigmes et de labyrinthes";
            else if (text.equals("the dungeon is watching"))text = "Le Donjon est regarder";
            else if (text.equals("Leave a Precious Gift"))text = "Laisser un don précieux";
            else if (text.equals("Use What Tools You Have"))text = "Utiliser quels outils vous avez ou vous";
            else if (text.equals("Or You Will Get Lost In This Maze"))text = "vous perdrez dans ce labyrinthe";
            else if (text.equals("Of Danger"))text = "de danger";
            else if (text.equals("Treasures from the Dead"))text = "Trésors de la mort";
            else if (text.equals("Look"))text = "Rechercher";
            else if (text.equals("Look Again"))text = "Regarder à nouveau";
            else if (text.equals("Pits and More Pits"))text = "Fosses et plus de noyaux";
            else if (text.equals("Beware The Red Dead Walk Again"))text = "Méfiez-vous de la Red Dead à nouveau marcher";
            else if (text.equals("And Play the Next Dungeon"))text = "et jouer le prochain jeu Défi de donjon";
            else if (text.equals("Challenge Game to Find Your Fate."))text = "pour trouver votre sort.";
            else if (text.equals("SPELLS"))text = "Les sorts";
            else if (text.equals("GOODS"))text = "Produits";
            else if (text.equals("ARMOR"))text = "Armor";
            else if (text.equals("SLEEP"))text = "Sommeil";
            else if (text.equals("SAVE"))text = "Enregistrer";
            else if (text.equals("LOAD"))text = "Charger";
            else if (text.equals("INTRO"))text = "Intro";
            else if (text.equals("CRED"))text = "Cred";
            else if (text.equals("CANCEL"))text = "Annuler";
            else if (text.equals("DROP"))text = "Drop";
            else if (text.equals("USE"))text = "Utilisation";
            else if (text.equals("DRINK"))text = "Verre";
            else if (text.equals("EAT"))text = "Manger";
            else if (text.equals("THROW"))text = "Jeter";
            else if (text.equals("FILL"))text = "Remplir";
            else if (text.equals("Selected"))text = "Sélectionné";
            else if (text.equals("Fireball Spell"))text = "La boule de feu"; 
            else if (text.equals("L2 Fireball Spell"))text = "L2 Boule de feu"; 
            else if (text.equals("Protection spell"))text = "Protection sort"; 
            else if (text.equals("Health Spell"))text = "Santé sort"; 
            else if (text.equals("Light Spell"))text = "Lumière sort"; 
            else if (text.equals("Invisibility Spell"))text = "Invisibilité sort"; 
            else if (text.equals("Compass Spell"))text = "Boussole sort"; 
            else if (text.equals("Freeze Spell"))text = "Geler sort"; 
            else if (text.equals("Magic Sight Spell"))text = "Spectacle Magique sort"; 
            else if (text.equals("MAP"))text = "La carte";  
            else if (text.equals("Swipe to Move"))text = "Balayez pour passer"; 
            else if (text.equals("Empty"))text = "Vide"; 
            else if (text.equals("Swipe Down To Move Forward"))text = "Balayez vers le bas pour aller de l'avant"; 
            else if (text.equals("Swipe Up To Move Backward"))text = "Balayez vers le haut pour le déplacer vers l'arrière"; 
            else if (text.equals("Swipe From Side To Side To Turn"))text = "Balayez de gauche à droite pour tourner";
            else if (text.equals("Go And Explore"))text = "Aller Explorer";
           
             
        }
        
        else if (currentLanguage.equals("português")){ // Portuguese
            if (text.equals("Bang!"))text = "Bang!";
            else if (text.equals("Flash!"))text = "Flash!";
            else if (text.equals("Door Chatters"))text = "Bate Porta";
            else if (text.equals("Thud"))text = "Baque";
            else if (text.equals("Click"))text = "Clique";
            else if (text.equals("Not Allowed"))text = "Não é permitido";
            else if (text.equals("You Have Fallen Into a Pit"))text = "Você tem caído em um poço";
            else if (text.equals("You Have Died"))text = "Você já morreu";
            else if (text.equals("Something Feels Different"))text = "Algo que considera diferentes";
            else if (text.equals("Game Loaded"))text = "Jogo carregado";
            else if (text.equals("Game Saved"))text = "Jogo salvo";
            else if (text.equals("Try Something Different"))text = "Experimente algo diferente";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Somente os dignos devem passar";
            else if (text.equals("This Door is Locked"))text = "Esta porta está bloqueada";
            else if (text.equals("You Put On "))text = "Você colocou em ";
            else if (text.equals("You Pick Up An "))text = "Você pegar uma ";
            else if (text.equals("You Pick Up A "))text = "Você pode pegar um ";
            else if (text.equals("Your Supply Pack is Full"))text = "O seu fornecimento é Pacote Completo";
            else if (text.equals("Not Enough Mana"))text = "Não Mana suficiente";
            else if (text.equals("North"))text = "Norte";
            else if (text.equals("East"))text = "Oriente";
            else if (text.equals("South"))text = "Sul";
            else if (text.equals("West"))text = "West";
            else if (text.equals("You Must Select A Spell First"))text = "Você deve selecionar uma Mágica Primeira";
            else if (text.equals("OW!"))text = "OW!";
            else if (text.equals("Gulp"))text = "Gole";
            else if (text.equals("Swoosh"))text = "Swoosh";
            else if (text.equals("Ahhhhh!"))text = "Ahhhhh!";
            else if (text.equals("Swipe"))text = "Swipe";
            else if (text.equals("Whaaa!"))text = "Whaaa!";
            else if (text.equals("Clink"))text = "O Clink";
            else if (text.equals("Spell List"))text = "Lista mágica";
            else if (text.equals("Goods List"))text = "Lista das mercadorias";
            else if (text.equals("You Eat the Food"))text = "Você come a comida";
            else if (text.equals("You Drink Water"))text = "Você beber água";
            else if (text.equals("You Receive Mana"))text = "Você recebe Mana";
            else if (text.equals("You Light A Torch"))text = "Você acender uma tocha";
            else if (text.equals("The Waterskin is full"))text = "A Cantina está cheio";
            else if (text.equals("You Need To Find Water For This"))text = "Que você precisa para encontrar água para esse";
            else if (text.equals("Your Waterskin Is Empty"))text = "O cantil vazio";
            else if (text.equals("You Have Unlocked A Door"))text = "Você tem uma Porta Destravada";
            else if (text.equals("This Is Not Needed"))text = "Isso não é mais necessário";
            else if (text.equals("You Throw an Item"))text = "Você lançar um Item";
            else if (text.equals("Weapon"))text = "Arma";
            else if (text.equals("Helmet"))text = "Capacete";
            else if (text.equals("Body Armor"))text = "Body Armor";
            else if (text.equals("Gauntlets"))text = "Manoplas";
            else if (text.equals("Shield"))text = "Shield";
            else if (text.equals("Bracers"))text = "Bracers";
            else if (text.equals("Greaves"))text = "Os torresmos";
            else if (text.equals("Boots"))text = "Botas";
            else if (text.equals("Total Armor Value"))text = "Armadura Total Valor";
            else if (text.equals("MANA"))text = "MANA";
            else if (text.equals("HEALTH"))text = "SAÚDE"; 
            else if (text.equals("FOOD"))text = "COMIDA";
            else if (text.equals("WATER"))text = "ÁGUA";
            else if (text.equals("SLEEP"))text = "O SONO";
            else if (text.equals("DUNGEON CHALLENGE BY SYTABEX"))text = "DUNGEON CHALLENGE POR ACMEPLAY";
            else if (text.equals("Programmer"))text = "Programmer";
            else if (text.equals("Designer"))text = "Design";
            else if (text.equals("Testers"))text = "Testadores";
            else if (text.equals("Current Level"))text = "Nível Atual";
            else if (text.equals("Seleced Spell"))text = "Selecionada mágica";
            else if (text.equals("Armor Value"))text = "Armor Valor";
            else if (text.equals("Light Level"))text = "Nível de Luz";
            else if (text.equals("GAME OVER"))text = "JOGO";
            else if (text.equals("Waterskin"))text = "Cantina";
            else if (text.equals("Leather Armor L1"))text = "Leather Armor L1";
            else if (text.equals("Leather Shield L1"))text = "Proteção em couro L1";
            else if (text.equals("Leather Bracers L1"))text = "Couro Bracers L1";
            else if (text.equals("Leather Greaves L1"))text = "Leather Greaves L1";
            else if (text.equals("Warrior Chainmail L2"))text = "Warrior Chainmail L2";
            else if (text.equals("Warrior Shield L2"))text = "Guerreiro Protetor L2";
            else if (text.equals("Warrior Gauntlets L2"))text = "Warrior manoplas L2";
            else if (text.equals("Warrior Helmet L2"))text = "Warrior Helmet L2";
            else if (text.equals("Warrior Bracers L2"))text = "Warrior Bracers L2";
            else if (text.equals("Warrior Greaves L2"))text = "Warrior Torresmos L2";
            else if (text.equals("Warrior Boots L2"))text = "Warrior botas L2";
            else if (text.equals("Dragon Chainmail L3"))text = "Dragon Chainmail L3";
            else if (text.equals("Dragon Shield L3"))text = "Dragon Shield L3";
            else if (text.equals("Dragon Gauntlets L3"))text = "Dragon manoplas L3";
            else if (text.equals("Dragon Helmet L3"))text = "Dragon capacete L3";
            else if (text.equals("Dragon Bracers L3"))text = "Dragon Bracers L3";
            else if (text.equals("Dragon Greaves L3"))text = "Dragon Torresmos L3";
            else if (text.equals("Dragon Boots L3"))text = "Dragon Boots L3";
            else if (text.equals("Small Rock"))text = "Pequena Rocha";
            else if (text.equals("Large Rock"))text = "Grande Rocha";
            else if (text.equals("Moldy Bone"))text = "Osso embolorado";
            else if (text.equals("Apple"))text = "Apple";
            else if (text.equals("Dragon Steak"))text = "Dragon Steak";
            else if (text.equals("Biscuit"))text = "Biscoito";
            else if (text.equals("Rabbit Tail"))text = "Cauda de coelho";
            else if (text.equals("Red Crystal"))text = "Cristal Vermelho";
            else if (text.equals("Black Crystal"))text = "Cristal Negro";
            else if (text.equals("Gold Crystal"))text = "Cristais Ouro";
            else if (text.equals("Broken Cup"))text = "Copo quebrado";
            else if (text.equals("Leather Shoe"))text = "Sapatos em couro";
            else if (text.equals("Small Sword L1"))text = "Pequena Espada L1";
            else if (text.equals("Broadsword L2"))text = "Espada L2";
            else if (text.equals("Dragon Sword L3"))text = "Dragon Sword L3";
            else if (text.equals("Spirit Key"))text = "Chave Espírito";
            else if (text.equals("Silver Key"))text = "Chave Prata";
            else if (text.equals("Dragon Key"))text = "Dragon Key";
            else if (text.equals("Shadow Key"))text = "Chave Sombra";
            else if (text.equals("Ethereal Key"))text = "O Ethereal Key";
            else if (text.equals("Water Flask"))text = "Recipiente de Água";
            else if (text.equals("Mana Flask"))text = "Balão Mana";
            else if (text.equals("Torch"))text = "Torch";
            else if (text.equals("You Already Know This Spell"))text = "Você já conhece esta mágica";
            else if (text.equals("You Have Learned a Fireball Spell"))text = "Você aprendeu uma bola mágica";
            else if (text.equals("You Have Learned a L2 Fireball Spell"))text = "Você aprendeu a L2 Bola mágica";
            else if (text.equals("You Have Learned a Protection spell"))text = "Você aprendeu uma proteção mágica";
            else if (text.equals("You Have Learned a Health Spell"))text = "Você aprendeu um feitiço Saúde";
            else if (text.equals("You Have learned a Light Spell"))text = "Você aprendeu um feitiço de Luz";
            else if (text.equals("You Have Learned an Invisibility Spell"))text = "Você aprendeu uma invisibilidade mágica";
            else if (text.equals("You Have Learned a Compass Spell"))text = "Você aprendeu uma bússola mágica";
            else if (text.equals("You Have Learned a Freeze Spell"))text = "Você aprendeu um feitiço Freeze";
            else if (text.equals("You Have Learned a Magic Sight Spell"))text = "Você aprendeu a magia Visão mágica";
            else if (text.equals("Survive This Dungeon Or Die"))text = "Sobreviver a esta Dungeon ou Morrer";
            else if (text.equals("Find The Stairway Leading"))text = "Encontrar a escada que";
            else if (text.equals("Into The Darkness"))text = "leva à escuridão";
            else if (text.equals("Find The Next Stairway"))text = "Encontrar a próxima Escada";
            else if (text.equals("Death Will Find You"))text = "Morte vai encontrar você";
            else if (text.equals("So Many Walls"))text = "Assim, muitas paredes";
            else if (text.equals("Do not Believe Everything You See"))text = "Não acreditar em tudo o que você ver";
            else if (text.equals("Zoom"))text = "Zoom";
            else if (text.equals("Choose Your Weapons"))text = "Escolha as suas armas";
            else if (text.equals("Evil Is Stronger"))text = "O mal é mais forte";
            else if (text.equals("Only The Worthy Shall Pass"))text = "Somente os dignos devem passar";
            else if (text.equals("Level of Riddles and Mazes"))text = "Nível de charadas e labirintos";
            else if (text.equals("the dungeon is watching"))text = "A torre de menagem é ver";
            else if (text.equals("Leave a Precious Gift"))text = "Deixe um dom precioso";
            else if (text.equals("Use What Tools You Have"))text = "Use as ferramentas que você";
            else if (text.equals("Or You Will Get Lost In This Maze"))text = "tem ou você vai se perder no";
            else if (text.equals("Of Danger"))text = "labirinto de Perigo";
            else if (text.equals("Treasures from the Dead"))text = "Tesouros dos Mortos";
            else if (text.equals("Look"))text = "Olhar";
            else if (text.equals("Look Again"))text = "Voltar";
            else if (text.equals("Pits and More Pits"))text = "Covas e mais Covas";
            else if (text.equals("Beware The Red Dead Walk Again"))text = "Cuidado com o Red Dead novamente";
            else if (text.equals("And Play the Next Dungeon"))text = "caminhar e jogar a próxima Dungeon jogo";
            else if (text.equals("Challenge Game to Find Your Fate."))text = "de desafio para encontrar o seu destino.";
            else if (text.equals("SPELLS"))text = "Mágicas";
            else if (text.equals("GOODS"))text = "Mercadorias";
            else if (text.equals("ARMOR"))text = "Armor";
            else if (text.equals("SLEEP"))text = "O Sono";
            else if (text.equals("SAVE"))text = "Salvar";
            else if (text.equals("LOAD"))text = "Carga";
            else if (text.equals("INTRO"))text = "Intro";
            else if (text.equals("CRED"))text = "Cred";
            else if (text.equals("CANCEL"))text = "CANCELAR";
            else if (text.equals("DROP"))text = "DROP";
            else if (text.equals("USE"))text = "USE";
            else if (text.equals("DRINK"))text = "BEBIDA";
            else if (text.equals("EAT"))text = "COMER";
            else if (text.equals("THROW"))text = "DEITE";
            else if (text.equals("FILL"))text = "ENCHA";
            else if (text.equals("Selected"))text = "Selecionado";
            else if (text.equals("Fireball Spell"))text = "Bola mágica"; 
            else if (text.equals("L2 Fireball Spell"))text = "L2 Bola mágica"; 
            else if (text.equals("Protection spell"))text = "Defesa mágica"; 
            else if (text.equals("Health Spell"))text = "Saúde mágica"; 
            else if (text.equals("Light Spell"))text = "Feitiço de Luz"; 
            else if (text.equals("Invisibility Spell"))text = "Invisibilidade"; 
            else if (text.equals("Compass Spell"))text = "Bússola mágica"; 
            else if (text.equals("Freeze Spell"))text = "Feitiço Freeze"; 
            else if (text.equals("Magic Sight Spell"))text = "Magic vista mágica"; 
            else if (text.equals("MAP"))text = "MAPA";
            else if (text.equals("Swipe to Move"))text = "Dedo para mover"; 
            else if (text.equals("Empty"))text = "Vazio"; 
            else if (text.equals("Swipe Down To Move Forward"))text = "Deslize para baixo para avançar"; 
            else if (text.equals("Swipe Up To Move Backward"))text = "Swipe para cima para mover para trás"; 
            else if (text.equals("Swipe From Side To Side To Turn"))text = "Passar de um lado para o outro de Volta";
            else if (text.equals("Go And Explore"))text = "E Explore";
            
        }
        
        
        else if (currentLanguage.equals("add language here")){
            // Matches only when currentLanguage equals this exact text.
            if (text.equals("Bang!")) text = "Bang!";
            else if (text.equals("Flash!")) text = "Berkedip!";
            else if (text.equals("Door Chatters")) text = "Pintu chatter ,";
            else if (text.equals("Thud")) text = "Tuk…tuk.";
            else if (text.equals("Click")) text = "Klik";
            else if (text.equals("Not Allowed")) text = "Tidak Diizinkan";
            else if (text.equals("You Have Fallen Into a Pit")) text = "Anda telah jatuh ke dalam lobang";
            else if (text.equals("You Have Died")) text = "";
            else if (text.equals("Something Feels Different")) text = "";
            else if (text.equals("Game Loaded")) text = "";
            else if (text.equals("Game Saved")) text = "G";
            else if (text.equals("Try Something Different")) text = "";
            else if (text.equals("Only The Worthy Shall Pass")) text = "";
            else if (text.equals("This Door is Locked")) text = "";
            else if (text.equals("You Put On ")) text = "";
            else if (text.equals("You Pick Up An ")) text = "";
            else if (text.equals("You Pick Up A ")) text = "";
            else if (text.equals("Your Supply Pack is Full")) text = "";
            else if (text.equals("Not Enough Mana")) text = "";
            else if (text.equals("North")) text = "";
            else if (text.equals("East")) text = "";
            else if (text.equals("South")) text = "";
            else if (text.equals("West")) text = "";
            else if (text.equals("You Must Select A Spell First")) text = "";
            else if (text.equals("OW!")) text = "";
            else if (text.equals("Gulp")) text = "";
            else if (text.equals("Swoosh")) text = "";
            else if (text.equals("Ahhhhh!")) text = "";
            else if (text.equals("Swipe")) text = "";
            else if (text.equals("Whaaa!")) text = "";
            else if (text.equals("Clink")) text = "";
            else if (text.equals("Spell List")) text = "";
            else if (text.equals("Goods List")) text = "";
            else if (text.equals("You Eat the Food")) text = "";
            else if (text.equals("You Drink Water")) text = "";
            else if (text.equals("You Receive Mana")) text = "";
            else if (text.equals("You Light A Torch")) text = "";
            else if (text.equals("The Waterskin is full")) text = "";
            else if (text.equals("You Need To Find Water For This")) text = "";
            else if (text.equals("Your Waterskin Is Empty")) text = "";
            else if (text.equals("You Have Unlocked A Door")) text = "";
            else if (text.equals("This Is Not Needed")) text = "";
            else if (text.equals("You Throw an Item")) text = "";
            else if (text.equals("Weapon")) text = "";
            else if (text.equals("Helmet")) text = "";
            else if (text.equals("Body Armor")) text = "";
            else if (text.equals("Gauntlets")) text = "";
            else if (text.equals("Shield")) text = "";
            else if (text.equals("Bracers")) text = "";
            else if (text.equals("Greaves")) text = "";
            else if (text.equals("Boots")) text = "";
            else if (text.equals("Total Armor Value")) text = "";
            else if (text.equals("MANA")) text = "";
            else if (text.equals("HEALTH")) text = ""; 
            else if (text.equals("FOOD")) text = "";
            else if (text.equals("WATER")) text = "";
            else if (text.equals("SLEEP")) text = "";
            else if (text.equals("DUNGEON CHALLENGE BY SYTABEX")) text = "";
            else if (text.equals("Programmer")) text = "";
            else if (text.equals("Designer")) text = "";
            else if (text.equals("Testers")) text = "";
            else if (text.equals("Current Level")) text = "";
            else if (text.equals("Seleced Spell")) text = "";
            else if (text.equals("Armor Value")) text = "";
            else if (text.equals("Light Level")) text = "";
            else if (text.equals("GAME OVER")) text = "";
            else if (text.equals("Waterskin")) text = "";
            else if (text.equals("Leather Armor L1")) text = "";
            else if (text.equals("Leather Shield L1")) text = "";
            else if (text.equals("Leather Bracers L1")) text = "";
            else if (text.equals("Leather Greaves L1")) text = "";
            else if (text.equals("Warrior Chainmail L2")) text = "";
            else if (text.equals("Warrior Shield L2")) text = "";
            else if (text.equals("Warrior Gauntlets L2")) text = "";
            else if (text.equals("Warrior Helmet L2")) text = "";
            else if (text.equals("Warrior Bracers L2")) text = "";
            else if (text.equals("Warrior Greaves L2")) text = "";
            else if (text.equals("Warrior Boots L2")) text = "";
            else if (text.equals("Dragon Chainmail L3")) text = "";
            else if (text.equals("Dragon Shield L3")) text = "";
            else if (text.equals("Dragon Gauntlets L3")) text = "";
            else if (text.equals("Dragon Helmet L3")) text = "";
            else if (text.equals("Dragon Bracers L3")) text = "";
            else if (text.equals("Dragon Greaves L3")) text = "";
            else if (text.equals("Dragon Boots L3")) text = "";
            else if (text.equals("Small Rock")) text = "";
            else if (text.equals("Large Rock")) text = "";
            else if (text.equals("Moldy Bone")) text = "";
            else if (text.equals("Apple")) text = "";
            else if (text.equals("Dragon Steak")) text = "";
            else if (text.equals("Biscuit")) text = "";
            else if (text.equals("Rabbit Tail")) text = "";
            else if (text.equals("Red Crystal")) text = "";
            else if (text.equals("Black Crystal")) text = "";
            else if (text.equals("Gold Crystal")) text = "";
            else if (text.equals("Broken Cup")) text = "";
            else if (text.equals("Leather Shoe")) text = "";
            else if (text.equals("Small Sword L1")) text = "";
            else if (text.equals("Broadsword L2")) text = "";
            else if (text.equals("Dragon Sword L3")) text = "";
            else if (text.equals("Spirit Key")) text = "";
            else if (text.equals("Silver Key")) text = "";
            else if (text.equals("Dragon Key")) text = "";
            else if (text.equals("Shadow Key")) text = "";
            else if (text.equals("Ethereal Key")) text = "";
            else if (text.equals("Water Flask")) text = "";
            else if (text.equals("Mana Flask")) text = "";
            else if (text.equals("Torch")) text = "";
            else if (text.equals("You Already Know This Spell")) text = "";
            else if (text.equals("You Have Learned a Fireball Spell")) text = "";
            else if (text.equals("You Have Learned a L2 Fireball Spell")) text = "";
            else if (text.equals("You Have Learned a Protection spell")) text = "";
            else if (text.equals("You Have Learned a Health Spell")) text = "";
            else if (text.equals("You Have learned a Light Spell")) text = "";
            else if (text.equals("You Have Learned an Invisibility Spell")) text = "";
            else if (text.equals("You Have Learned a Compass Spell")) text = "";
            else if (text.equals("You Have Learned a Freeze Spell")) text = "";
            else if (text.equals("You Have Learned a Magic Sight Spell")) text = "";
            else if (text.equals("Survive This Dungeon Or Die")) text = "";
            else if (text.equals("Find The Stairway Leading")) text = "";
            else if (text.equals("Into The Darkness")) text = "";
            else if (text.equals("Find The Next Stairway")) text = "";
            else if (text.equals("Death Will Find You")) text = "";
            else if (text.equals("So Many Walls")) text = "";
            else if (text.equals("Do not Believe Everything You See")) text = "";
            else if (text.equals("Zoom")) text = "";
            else if (text.equals("Choose Your Weapons")) text = "";
            else if (text.equals("Evil Is Stronger")) text = "";
            else if (text.equals("Only The Worthy Shall Pass")) text = "";
            else if (text.equals("Level of Riddles and Mazes")) text = "";
            else if (text.equals("the dungeon is watching")) text = "";
            else if (text.equals("Leave a Precious Gift")) text = "";
            else if (text.equals("Use What Tools You Have")) text = "";
            else if (text.equals("Or You Will Get Lost In This Maze")) text = "";
            else if (text.equals("Of Danger")) text = "";
            else if (text.equals("Treasures from the Dead")) text = "";
            else if (text.equals("Look")) text = "";
            else if (text.equals("Look Again")) text = "";
            else if (text.equals("Pits and More Pits")) text = "";
            else if (text.equals("Beware The Red Dead Walk Again")) text = "";
            else if (text.equals("And Play the Next Dungeon")) text = "";
            else if (text.equals("Challenge Game to Find Your Fate.")) text = "";
            else if (text.equals("SPELLS")) text = "Mantra";
            else if (text.equals("GOODS")) text = "Barang";
            else if (text.equals("ARMOR")) text = "SENJATA";
            else if (text.equals("SLEEP")) text = "Tidur";
            else if (text.equals("SAVE")) text = "Simpan";
            else if (text.equals("LOAD")) text = "Memuat";
            else if (text.equals("INTRO")) text = "INTRO";
            else if (text.equals("CRED")) text = "CRED";
            else if (text.equals("CANCEL")) text = "";
            else if (text.equals("DROP")) text = "";
            else if (text.equals("USE")) text = "";
            else if (text.equals("DRINK")) text = "";
            else if (text.equals("EAT")) text = "";
            else if (text.equals("THROW")) text = "";
            else if (text.equals("FILL")) text = "";
            else if (text.equals("Selected")) text = "";
            else if (text.equals("Fireball Spell")) text = ""; 
            else if (text.equals("L2 Fireball Spell")) text = ""; 
            else if (text.equals("Protection spell")) text = ""; 
            else if (text.equals("Health Spell")) text = ""; 
            else if (text.equals("Light Spell")) text = ""; 
            else if (text.equals("Invisibility Spell")) text = ""; 
            else if (text.equals("Compass Spell")) text = ""; 
            else if (text.equals("Freeze Spell")) text = ""; 
            else if (text.equals("Magic Sight Spell")) text = ""; 
            else if (text.equals("MAP")) text = ""; 
            else if (text.equals("Swipe to Move")) text = ""; 
            else if (text.equals("Empty")) text = ""; 
            else if (text.equals("Swipe Down To Move Forward")) text = ""; 
            else if (text.equals("Swipe Up To Move Backward")) text = ""; 
            else if (text.equals("Swipe From Side To Side To Turn")) text = "";
            else if (text.equals("Go And Explore")) text = "";
           
            
        }
        
        
         
        
       
        // Text without a matching entry, or in an unlisted language, is returned unchanged.
        return text;
    }
}
