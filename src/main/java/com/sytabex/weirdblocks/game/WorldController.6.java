package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;
import com.sytabex.weirdblocks.util.CameraHelper;

import java.util.Calendar;

public class WorldController extends InputAdapter implements Disposable {
	/**
	 * Set once when the class loads, so intro scrolls start no sooner than 3 s after that.
	 */
	public static long safeToDisplayScrollAfterThisTime = Calendar
			.getInstance().getTimeInMillis() + 3000;
	public static int go = -1;
	public static Level level;
	public static int currentLevel = 1;
	public static boolean displayMessage = false;
	public static String displayMessageMessage = "ADD MESSAGE";
	public static float displayMessageTimeLength = 2.0f;
	public static float healthLevel;
	public static float manaLevel;
	public static float armorValue;
	public static float foodLevelCountDown;
	public static float waterLevelCountDown;
	public static float sleepLevelCountDown;
	public static float lightlevelCountDown;
	public static long displayAllStatusBarsTime;
	public static boolean displayAllStatusBars = false;
	public static float invis = 0;
	public static boolean fadeOutActive = false;
	public static boolean magicSightActive = false;
	public static boolean protectionSpellAcive = false;
	public static float protectionSpellValue = 1.0f;
	public static float spellTimerTime = 0;
	public static boolean spellTimer = false;
	public static boolean manSpin = false;
	public static boolean imXZooming = false;
	public static boolean imYZooming = false;
	public static boolean makeButtonVanishForASec = false;
	public static float makeButtonVanishForASecTimer;
	/**
	 * Door tables hold 40 slots. The scans below start at index 1 and expect each level's doors in
	 * consecutive slots.
	 */
	public static float[] percentDoorOpen = new float[40];
	public static int[] doorLocationX = new int[40];
	public static int[] doorLocationY = new int[40];
	public static int[] doorLevel = new int[40];
	public static boolean lookInToDoorsMoving = false;
	public static boolean[] doorIsGoingUp = new boolean[40];
	public static boolean[] doorIsGoingDown = new boolean[40];
	public static float[] doorDelayValue = new float[40];
	public static int monsterNumber = 1;
	/**
	 * Monster tables hold 90 slots from index 1. The attack scan stops at the first slot whose
	 * level is below 0.
	 */
	public static int[] monsterLevel = new int[90];
	public static float[] monsterDamageFromFireBall = new float[90];
	public static float[] monsterHealth = new float[90];
	public static float[] physicalAttackMotionAndX = new float[90];
	public static float[] physicalAttackMotionAndY = new float[90];
	public static byte[] monsterAttacking1Out2Back = new byte[90];
	public static boolean physicallyAttackingNow = false;
	public static boolean freezeSpellActive = false;
	public static float freezeSpellCountdown = 0;
	public static boolean goToNextScrollOfIntro = false;
	public static boolean statusBarMapTimer = false;
	public static float statusBarMapTime = 0;
	public static boolean displayMap = false;
	public static boolean moveFlipFlop = false;
	public static boolean sleeping = false;
	public static float sleepSpeed = 1.0f;
	/**
	 * Up to six fireballs at once. Direction 1 moves -X, 2 moves -Y, 3 moves +X, and anything else
	 * moves +Y.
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
	public static float skullAndCrossbonesTimerTime = 0;
	public static Boolean useDisplayTextAtLineTimer = false;
	public static float DisplayTextAtLineTimer = 0;
	public static float DisplayTextAtLineTimerTime = 1;
	public static float displayWarningTimer = 0;
	public static Boolean dispStatsWarning = false;
	public static float warningFlashSpeed = 1;

	public CameraHelper cameraHelper;
	public float messageT = 0;
	public long fireballWaitPeriod = 0;

	// Used for check touch of spaces on the screen left, right, forward, and
	// backward.
	public boolean panForward = false;
	public boolean panBackward = false;
	public boolean panRight = false;
	public boolean panLeft = false;
	public boolean panActive = false;
	private int monsterCountingForHealth = 1;
	public boolean fadeInActive = false;
	public float tst = 0;
	public float monsterMoveTimer = 0;
	public int monsterNumBeingMoved = 0;
	public float viewSave, toDegree, amountOfRotation;
	public float eventPollingX = 0.5f, eventPollingY = 0.5f,
			eventPollingXStart = 0, eventPollingYStart = 0;
	private float touchLogicDistance = 0, touchLogicTime = 0,
			touchLogicSpeed = 0;
	private int touchLogicDirection = 0;
	public long startOfRotation;

	/**
	 * Runs once per frame. Timers advance by deltaTime in seconds, while the swipe, status-bar and
	 * rotation timers use wall-clock milliseconds. level and cameraHelper are updated last, so
	 * they see this frame's changes.
	 */
	public void update(float deltaTime) {
		// handle the swipe messages
		if (WorldRenderer.swipeMessageActive) {
			// Swipe hints step through stages 0 to 4, each shown for 2.5 s. Stage 0 only sets the
			// first deadline, and the last stage switches the hints off.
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
			// The counter climbs at 1.2 per second, so the magic button stays hidden for about 2 /
			// 1.2 = 1.67 s.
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
			// The status bar must be held for 1.3 / 1.2, about 1.08 s, before the map shows.
			// Releasing it resets the count.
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
			float speedOfDoorMoving = 0.37f, doorDelay = 0.4f;
			int count = 1;
			// Cleared first and set again by any door still moving, so the scan stops once every
			// door has settled.
			lookInToDoorsMoving = false;
			// Skip ahead to the first slot of the current level. The next loop ends at the first
			// slot of another level.
			while (doorLevel[count] != currentLevel) {
				count++;
			}
			while (doorLevel[count] == currentLevel) {
				if (doorIsGoingUp[count]) {
					// Each door waits 0.4 s before it moves. Opening at 0.37 per second to the
					// 0.85 cap takes about 2.3 s more.
					if (doorDelayValue[count] < doorDelay) {
						doorDelayValue[count] += 1.0f * deltaTime;
					} else {
						percentDoorOpen[count] += deltaTime * speedOfDoorMoving;
					}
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
						// A fully closed door writes 4 into its map cell, and the surrounding
						// blocks are rebuilt so the closed door is seen.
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
			WorldRenderer.disableTouchMovement = true;
			if (WorldRenderer.playIntroFlipFlop) {
				// Each completed scroll sets the flip-flop, which advances one part. After part 8
				// the intro ends and its closing message stays up for 15 s.
				WorldRenderer.playIntroPart++;
				if (WorldRenderer.playIntroPart > 8) {
					WorldRenderer.playIntroPart = 0;
					WorldRenderer.playIntro = false;
					stopDisplayingScrollAndText();
					if (currentLevel < 3) {
						WorldRenderer.swipeMessageActive = true;
					}
					WorldRenderer.swipeMessageActive = true;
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
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			backToMenu();
		}
		// count down the freeze spell
		if (freezeSpellActive) {
			// Monsters neither turn nor move while this runs, because the monster calls further
			// down are skipped.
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
					// The speed is recomputed only when the timer has just been reset to exactly
					// 0, so it stays fixed for the whole cycle.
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
			// Level 3 traps share one 1000 ms cooldown. Standing in columns 29 to 39 on rows 36 to
			// 42 fires from column 40 toward -X on the same row.
			if (Level.manX > 28 && Level.manX < 40) {
				if (fireballWaitPeriod < Calendar.getInstance()
						.getTimeInMillis()) {
					fireballWaitPeriod = Calendar.getInstance()
							.getTimeInMillis() + 1000;
					if (Level.manY == 36) {
						// shoot fireball from X 40 and Y 36
						if (Level.dungeonMap[40][36] == 2) {
							createFireballFromAndGoing(40, 36, 1,
									findAvailableFireballSlot(), 18);
							spellWithVolumeForDistance(40, 36);
						} else {
							// do bonus damage and explosion
							int mNum = findWhichMonsterAtXY(40, 36);
							// The bonus damage is the monster's fire factor / 10 times 18. A
							// factor of 10 takes 18 health.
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
			ifSleepingWake();
		}
		// this is used to move the monsters closer slightly, and away for
		// attacks.
		if (physicallyAttackingNow) {
			physicallyAttackingNow = false;
			int monsterNum = 1;
			// The motion runs on whichever axis offset is already nonzero, X first. When both
			// offsets are 0 it falls to the last branch and moves +Y.
			while (monsterLevel[monsterNum] > -1) {
				if (monsterAttacking1Out2Back[monsterNum] == 1) {
					physicallyAttackingNow = true;// used so when all done
													// false, doesn't waste
													// time.
					if (physicalAttackMotionAndX[monsterNum] < 0) {
						// The offset moves away from zero at 2 per second and turns back once it
						// passes 0.4, which takes about 0.2 s.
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
						if (Math.abs(physicalAttackMotionAndX[monsterNum]) > 0) {
							physicalAttackMotionAndX[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					} else if (physicalAttackMotionAndX[monsterNum] > 0) {
						physicalAttackMotionAndX[monsterNum] -= 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndX[monsterNum]) < 0) {
							physicalAttackMotionAndX[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					} else if (physicalAttackMotionAndY[monsterNum] < 0) {
						physicalAttackMotionAndY[monsterNum] += 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndY[monsterNum]) > 0) {
							physicalAttackMotionAndY[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					} else {
						// is 0 on third
						physicalAttackMotionAndY[monsterNum] -= 2.0f
								* deltaTime;
						if (Math.abs(physicalAttackMotionAndY[monsterNum]) < 0) {
							physicalAttackMotionAndY[monsterNum] = 0;
							monsterAttacking1Out2Back[monsterNum] = 0;
						}
					}
				}
				monsterNum++;
			}
		}
		if (displayAllStatusBarsTime > Calendar.getInstance()
				.getTimeInMillis()) {
			displayAllStatusBars = true;
		} else {
			displayAllStatusBars = false;
		}
		// invis counts down in seconds. Reaching 0 rechecks whether the eye sees the man.
		if (invis != 0) {
			invis -= 1.0f * deltaTime;
			if (invis < 0) {
				invis = 0;
				checkIfEyeSeesYou();
			}
		}
		if (makeButtonVanishForASec) {
			// make/keep action-spell button invis for A sec
			displaySwordButton(false);
			// The sword button stays hidden for 1.0 / 1.5, about 0.67 s.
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
		if (monsterCountingForHealth > monsterNumber) {
			monsterCountingForHealth = 1;
		}
		if (monsterHealth[monsterCountingForHealth] < 100
				&& monsterLevel[monsterCountingForHealth] == currentLevel) {
			monsterHealth[monsterCountingForHealth] += 0.5f * deltaTime;
			if (monsterHealth[monsterCountingForHealth] > 100)
				monsterHealth[monsterCountingForHealth] = 100;
		}
		if (!freezeSpellActive) {
			// check to see if any monsters need rotation
			checkIfAnyMonstersNeedTurned(deltaTime);
			moveIfMonsterNeedsMoved(deltaTime);
		}
		// move active fireballs
		if (fireballActive) {
			for (byte count = 0;count<6;count++) {
				if (thisFireballActive[count]) {
					// Speed grows by 0.2 per second but is added to the offset once per frame
					// without deltaTime, so travel depends on frame rate.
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
					// Past 0.8 of a step the path ahead is tested. A clear path moves the fireball
					// two map cells once the offset passes 2.0. A blocked path holds it until 1.2,
					// then it hits.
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
								fireballAndX[count] = 0;
								fireballAndY[count] = 0;
								// The old cell is restored to 2 and the new cell marked 49, so
								// other fireballs can find this one by its map value.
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
								fireballAndX[count] = 0;
								fireballAndY[count] = 0;
								fireballAndXMinus[count] = 0;
								fireballAndYMinus[count] = 0;
								fireballSpeed[count] = 0;
								thisFireballActive[count] = false;
								Level.updateSpotWithDungeonMapLocation(2,
										fireballX[count], fireballY[count]);
								// Two fireballs meeting destroy each other. Setting cnt to 6 ends
								// the search after the first match.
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
											cnt = 6;
										}
										cnt++;
									}
								} else if (xSpotAheadTwo == Level.manX
										&& ySpotAheadTwo == Level.manY) {
									// if man zone
									ifSleepingWake();
									// Damage is (strength - armor) * protectionSpellValue.
									// Strength 18, armor 3 and value 0.5 take 7.5 health.
									healthLevel -= ((fireballStrength[count] - armorValue) * protectionSpellValue);
									skullAndCrossbonesTimer = true;
								} else {
									// if a monster else must hit a door or
									// wall, but the man might be in either of
									// these
									int mster;
									// Only a result above 0 counts as a monster at that spot.
									if ((mster = findWhichMonsterAtXY(
											xSpotAheadTwo, ySpotAheadTwo)) > 0) {
										// monster hurt
										monsterHealth[mster] -= ((monsterDamageFromFireBall[mster] / 10) * fireballStrength[count]);
										checkIfMonsterAlive(mster);
									} else {
										// With no monster ahead, the man is still hit if he stands
										// on the fireball's own spot and the cell one step ahead
										// holds 1.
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
								// The global flag is cleared only when all six slots are inactive.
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
									fireballExplosionWithVolumeForDistance(fireballX[count],
											fireballY[count]);
								}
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
			monsterMoveTimer = 0;
			monsterNumBeingMoved++;
			// Groups 1 to 5 move in turn. Monster distances, attraction and health are refreshed
			// once per full round.
			if (monsterNumBeingMoved > 5) {
				monsterNumBeingMoved = 1;
				SetMonstersDistanceFromManAndAttraction();
				adjustHealthLevel();
			}
			monstersToMove(monsterNumBeingMoved);
		} else {
			monsterMoveTimer += 1.4f * sleepSpeed * deltaTime;
		}
		if (sleeping) {
			sleepSpeed = 2.0f;
			manaLevel += 3.6f * deltaTime;
			healthLevel += 3.6f * deltaTime;
			// Net sleep gain while sleeping is 1 - 0.04 = 0.96 per second after the decay below.
			sleepLevelCountDown += 1 * deltaTime;
			lightlevelCountDown -= 0.24f * deltaTime;
			displayMagicButton(false);
			displayActionButton(false);
			displaySwordButton(false);
		}
		// From 100, food runs out in about 2325 s, water in about 1563 s and sleep in 2500 s.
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

		if (healthLevel < 100) {
			healthLevel += 0.7f * deltaTime;
		}
		if (manaLevel < 100) {
			manaLevel += 0.35f * deltaTime;
		}

		if (healthLevel > 100) {
			healthLevel = 100;
		}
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
		// Death resets doors, monsters and map changes, then restarts at level 1.
		if (healthLevel < 0) {
			displayMessageMessage = getCorrectTextForLanguage("You Have Died");
			displayMessage = true;
			resetToStart();
			Level.changesNumOf = 0;
			setupDoorData();
			setupMonsterData();
			randomizeMonsters();
			initLevel(0, 1);
			displayMagicButton(false);
			displaySwordButton(false);
		}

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
			if (!WorldRenderer.disableTouchMovement) {
				// This is where panning is accomplished.
				eventPollingX = convertSreenXToViewportXPercent(Gdx.input
						.getX());
				eventPollingY = convertSreenYToViewportYPercent(Gdx.input
						.getY());
				// check to see if status bars should be displayed when touched.
				if (eventPollingY > 0.60f && eventPollingY < 0.95f
						&& eventPollingX > 0.91f && eventPollingX < 0.98f) {
					// The bars stay visible 180 ms after the last frame the strip is touched.
					displayAllStatusBarsTime = Calendar.getInstance()
							.getTimeInMillis() + 180;
				}
				// touch inside the main view area
				if (eventPollingX > 0.13f && eventPollingX < 0.87f
						&& eventPollingY > 0.05f && eventPollingY < 0.95f) {
					// A touchLogicTime of 0 marks a new touch. It is set back to 0 when the finger
					// lifts, after touchLogic runs.
					if (touchLogicTime == 0) {
						// on first touch do this
						eventPollingXStart = eventPollingX;
						eventPollingYStart = eventPollingY;
						viewSave = Level.viewPoint;
					}
					float xDist = Math.abs(eventPollingX - eventPollingXStart);
					float yDist = Math.abs(eventPollingY - eventPollingYStart);
					touchLogicDistance = xDist + yDist;
					touchLogicTime += 1.0f * deltaTime;
					// The speed is measured in viewport fractions per second of the drag.
					touchLogicSpeed = touchLogicDistance / touchLogicTime;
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
					// A slow horizontal drag turns the view by 80 degrees per full viewport width.
					// Dragging 0.25 of the width turns it 20. Faster swipes are left to
					// touchLogic.
					if (xDist > yDist && touchLogicSpeed < 1) {
						// check to see if view shloud be changed
						Level.viewPoint = viewSave
								- (eventPollingX - eventPollingXStart) * 80;
						panActive = false;
					}
				}
			}
		} else {
			statusBarMapTimer = false;
			displayAllStatusBars = false;
			WorldRenderer.displayBarText = false;
			if (goToNextScrollOfIntro) {
				goToNextScrollOfIntro = false;
				WorldRenderer.playIntro = true;
				WorldRenderer.playIntroFlipFlop = true;
				DisplayTextAtLineTimer = 0;
			}
			if (!panActive) {
				straighten(0);
			}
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
			// Rotation runs at 0.2 degrees per millisecond, about 3.2 degrees in a 16 ms frame.
			// startOfRotation must be set when a turn begins.
			float amountToRotate = 0.2f;
			if (amountOfRotation < 0) {
				// rotate right
				Level.viewPoint -= (time.getTimeInMillis() - startOfRotation)
						* amountToRotate;
				amountOfRotation += (time.getTimeInMillis() - startOfRotation)
						* amountToRotate;
				// Once the remaining turn changes sign, the view snaps to toDegree so the
				// accumulated steps leave no stray angle.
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
			startOfRotation = time.getTimeInMillis();

		}

		if (go != -1) {
			moveFlipFlop = false;// this assures man doesn't show as dead
									// when stoping
			switch (go) {
			case 0:
				if(imXZooming)
				{
					go=-1;
				}
				else
				{
					// Forward steps slide the man offset at 7.5 units per second. Codes 0 and 180
					// use X, and 90 and 270 use Y.
					Level.andManX -= 7.5f * deltaTime;
	
					tst = Math.abs(Level.andManX);
					// The test fires on the frame the offset enters 0.25 to 0.33. The upper bound
					// is widened by one frame's step so a long frame cannot jump past it: at
					// deltaTime 0.016 the window is 0.25 to 0.45.
					if (tst > .25f && tst <= 0.33f + 7.5f * deltaTime) {
						// check entity
						doInitialTest();
					} else {
						// Past 2 units the step is complete and the move is committed or bumped.
						if (Level.andManX < -2) {
							makeTheMoveOrBump();
						}
					}
				}
				break;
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

		if (panActive) {
			// Directional controls
			if (panForward) {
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
			// The length goes back to 2 s after each message, so a longer length such as 15
			// applies to one message only.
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
				// The skull shows for 0.4 s after the man is hit.
				skullAndCrossbonesTimerTime += 1.0f * deltaTime;
			} else {
				skullAndCrossbonesTimerTime = 0;
				skullAndCrossbonesTimer = false;
			}
		}

		level.update(deltaTime);
		cameraHelper.update(deltaTime);
	}

}
