package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

import java.util.Calendar;

/**
 * Level state is held in static fields, so every instance and the renderer share one set.
 */
public class WorldController extends InputAdapter implements Disposable {
	/**
	 * Wall-clock milliseconds of the last dismissal; zero until the first one.
	 */
	public static long recordedTimeTextScrollWasDismissed = 0;

	public static Boolean useDisplayTextAtLineTimer = false;
	public static float DisplayTextAtLineTimer = 0;
	public static float DisplayTextAtLineTimerTime = 1;
	
	public static int currentLevel = 1;
	
	public static boolean displayMessage = false; //used to display messages
	public static String displayMessageMessage = "ADD MESSAGE";


	public static void stopDisplayingScrollAndText() {
		// The dismissal time is recorded before the display flags are cleared.
		WorldController.recordedTimeTextScrollWasDismissed = Calendar.getInstance().getTimeInMillis();
		WorldController.useDisplayTextAtLineTimer = false;
		WorldController.DisplayTextAtLineTimer = 0;
		WorldController.DisplayTextAtLineTimerTime = 1;
		WorldRenderer.displayTextAtLine = false;
		WorldRenderer.displayStats = false;
		WorldRenderer.disableTouchMovement = false;
		WorldController.displayMessage = false;
		WorldRenderer.setJustActionButtonsVisible();
		WorldRenderer.displayCredits = false;
		WorldController.displaySwordButton(true);
	}

	
	/**
	 * Heading in degrees set by moveB and moveF; -1 until one of them matches a facing.
	 */
	public static int go = -1;
	
	public void moveB(){
		// Each heading here is 180 degrees from moveF's for the same facing. Facings outside 1 to
		// 4 leave go unchanged.
		if (getDirectionManFacing()==1) go =180;
		else if (getDirectionManFacing()==2) go = 270;
		else if (getDirectionManFacing()==3) go = 0;
		else if (getDirectionManFacing()==4) go = 90;		
	}
	
	public void moveF(){
		if (getDirectionManFacing()==1) go =0;
		else if (getDirectionManFacing()==2) go = 90;
		else if (getDirectionManFacing()==3) go = 180;
		else if (getDirectionManFacing()==4) go = 270;
	}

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
					// The tiles at x 30 and 22 send the player to each other.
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
					// Fireballs start at an offset from the trigger tile, e.g. 34-6 = 28.
					createFireballFromAndGoing(34-6, 48, 3, findAvailableFireballSlot(), 10);
				}else if (Level.manX == 44&&Level.manY==74){							
					clickWithVolumeForDistance(44, 74);
					createFireballFromAndGoing(44-22, 74, 3, findAvailableFireballSlot(), 10);
				}else if (Level.manX == 60&&Level.manY==82){
					clickWithVolumeForDistance(60, 82);
					createFireballFromAndGoing(60, 82-30, 4, findAvailableFireballSlot(), 10);
				}else if (Level.manX == 46&&Level.manY==64){
					// This tile only clicks and launches nothing.
					clickWithVolumeForDistance(46, 64);
				}
			break;

			case 4:
				// The coordinates below are all different, so separate ifs still fire at most one
				// branch.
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

					// Keeps viewPoint in 0 to 359, e.g. 270 + 90 = 360 becomes 0.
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
	
	public void rotate() {
		// Flips only an exact right angle; any other angle is left as it is.
		if (Level.viewPoint == 0) Level.viewPoint = 180;
		else if (Level.viewPoint == 90) Level.viewPoint = 270;
		else if (Level.viewPoint == 180) Level.viewPoint = 0;
		else if (Level.viewPoint == 270) Level.viewPoint = 90;
	}
	
	public float amountOfRotation = 0;
	public long startOfRotation = 0;
	public float toDegree = 0;
	
	public void moveTR() {
		Level.viewPoint +=1;
		Level.viewPoint = fixDegrees(Level.viewPoint);
		straighten(1);
	}

	public void moveTL() {
		Level.viewPoint -=1;
		Level.viewPoint = fixDegrees(Level.viewPoint);
		straighten(-1);
	}
	
	// starts a rotation to a right angle; 0 = nearest, -1 = next lower, 1 = next higher
	public boolean straighten(int whichWay) {

		// Returns true whenever the view is off a right angle, even if whichWay matched nothing
		// and no rotation started.
		if (Level.viewPoint == 0||Level.viewPoint == 90||Level.viewPoint == 180||Level.viewPoint == 270) return false;
		
		if (whichWay==0) {
			// Ranges meet at 45, 135, 225 and 315, and the earlier branch wins, so 45 goes to 0.
			// 360 also goes to 0.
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
			// Example: 91 with whichWay 1 turns to 180.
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
	
	public void rotateView(float to) {

		// Signed amount to turn. viewPoint itself is not changed here.
		amountOfRotation = to-Level.viewPoint;

		// turn the shorter way round
		if (Math.abs(amountOfRotation) > 180) {

			// Example: 350 to 0 gives -350, which becomes +10.
			if (amountOfRotation > 0) amountOfRotation -=360;
			else amountOfRotation += 360;
		}
		
		toDegree = to;
		
		Calendar rotationTime = Calendar.getInstance();
		startOfRotation = rotationTime.getTimeInMillis();
	}

	public boolean isGameOver() {
		return false;
	}

	public boolean isPlayerInWater() {
		return false;
	}

}
