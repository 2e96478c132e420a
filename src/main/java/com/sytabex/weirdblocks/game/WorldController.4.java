package com.sytabex.weirdblocks.game;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds game state in static arrays indexed by monster slot, sized 90, and by door number, sized
 * 40. Several methods read and write the map in Level.
 */
public class WorldController extends InputAdapter implements Disposable{

	public static int currentLevel = 1;

	public static boolean displayMessage = false;
	
	public static String displayMessageMessage = "ADD MESSAGE";

	public static boolean magicSightActive = false;
	public static float magicSightTimer = 0;

	public static boolean manSpin = false;
	public static float[] percentDoorOpen = new float[40];
	
	public static int[]monsterLevel = new int[90];
	public static int[]monsterType = new int[90];
	public static boolean[]monsterAlive = new boolean[90];
	public static float[]monsterViewingPoint = new float[90];
	
	public static int[]monsterX = new int[90];
	public static int[]monsterY = new int[90];
	public static int[]monsterMovingToX = new int[90];
	public static int[]monsterMovingToY = new int[90];
	public static float[]monsterMovingAndX = new float[90];	
	public static float[]monsterMovingAndY = new float[90];	
	public static float[]monsterMovingToDegrees = new float[90];
	public static int[] monsterMoveTiming = new int[90];
	
	public static boolean freezeSpellActive = false;
		
	public static boolean monsterDiedOnPPAt6630 = false;
	public static boolean monsterDiedOnPPAt4450 = false;
	
	public static float startOfAndXRec = 0;
	public static float startOfAndYRec = 0;
	
	public static float sleepSpeed = 1;
	
	public void monsterMoveLeft(int monsterToMove){
		// The view is snapped first so the target is a quarter turn from a clean angle. A view of
		// 100 becomes 90, and the target becomes fixDegrees(0).
		monsterViewingPoint[monsterToMove] = normalizeDegrees(monsterViewingPoint[monsterToMove]);
		monsterMovingToDegrees[monsterToMove] = fixDegrees(monsterViewingPoint[monsterToMove] - 90);
	}
	
	public static void checkAndTakeActionIfOnOffPressurePlate(){

		int dNum;
		switch (currentLevel){
		case 4:
		    if (Level.manX < 44 && Level.manY < 25){
		    	// When no monster stands at (38,20), slot 0 is checked here. The door at (30,15)
		    	// opens only from fully closed (exactly 0).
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
				
				// A value other than 2 means something occupies the plate. A monster keeps the pit
				// closed only while its move target is the plate, so one walking off opens the pit
				// before it leaves.
				if (Level.dungeonMap[66][30] != 2){
					int mNum = findWhichMonsterAtXY(66, 30);
					if (monsterMovingToX[mNum] == 66 && monsterMovingToY[mNum] == 30){
						// getSurroundingBlocks must follow every pit or spin change so the new
						// state is picked up.
						Level.dungeonMapForPits[66][32] = false; 
						Level.getSurroundingBlocks();
					} else {
						Level.dungeonMapForPits[66][32] = true; 
						Level.getSurroundingBlocks();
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
	 * Snaps an angle to the nearest quarter. 100 gives 90, and 315 or more falls through to 0, so
	 * 350 gives 0.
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
	
	public boolean monsterMoveForward(int monsterToMove){
		boolean validMoveResult = false;
		// Only exact quarter angles move. A monster still turning returns false and stays put.
		if (monsterViewingPoint[monsterToMove] == 0){
			// Monsters step two cells at a time. The cell between is checked for walls and doors,
			// and the target is marked 48 at once so it counts as taken before the monster
			// arrives.
			if (testSpotForMove(monsterToMove,1) && monsterGuard(monsterX[monsterToMove] - 2,monsterY[monsterToMove]) == true){
				monsterMovingToX[monsterToMove] = monsterX[monsterToMove] - 2;   
		    	monsterMovingToY[monsterToMove] = monsterY[monsterToMove];
		    	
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
	 * Moves only monsters whose timing group equals the argument, are alive, and are on the
	 * current level.
	 */
	public void monstersToMove(int monsterNumBeingMoved){
		int count = 1;

		// Slot 0 is never a monster and the scan stops at the first level of -1 or less. A -1
		// sentinel must follow the last monster before index 90, because unused slots hold 0,
		// which passes the test.
		while (monsterLevel[count] > -1){ //cycle through all monsters
			   
			if (monsterMoveTiming[count] == monsterNumBeingMoved){
				     
			   if (monsterAlive[count] == true && monsterLevel[count] == currentLevel){
			   	   
			   	   // A monster may pick a new move only once its position equals its target.
			   	   if (monsterMovingToX[count] == monsterX[count] && monsterMovingToY[count] == monsterY[count]){
			   		   
					   //Monster has finished its last move so it may move again
			   		   if (freezeSpellActive == false){
						   // The plate check still runs while freezing is active, so plates keep
						   // reacting.
						   makeMonsterMove(count);
			   		   }
					       checkAndTakeActionIfOnOffPressurePlate();
			   	   }	  
			   }
			}
			count++;
		}
	}	
	
	public boolean inThisOrder(float lThing, float rThing){
		boolean correctOrder = false;
		// True means the view should step down by 15. With target 90 and view 180 the argument is
		// 90, under 180, so the view turns 180, 165 ... 90.
		if (fixDegrees(lThing - (rThing - 180)) < 180){ //subtraction gets the answer to direction needs to shift
			correctOrder = true;
		}
		return correctOrder;
	}
	
	public float monsterMoveTimer2 = 0;
	public float monsterMoveTimer3 = 0;
	
	public void checkIfAnyMonstersNeedTurned(float deltaTime){
		
		// The turn rate scales with sleepSpeed, and 1 is normal speed.
		float speedOfMonsterMovement = 7 * sleepSpeed;
		
		monsterMoveTimer2 = monsterMoveTimer2 + (speedOfMonsterMovement * deltaTime);
		
		// The remainder is carried over, and at most one 15-degree step happens per call. At
		// sleepSpeed 1 a step comes every 0.4/7 ≈ 0.057 s, so a 90-degree turn takes 6 steps,
		// about 0.34 s.
		if (monsterMoveTimer2 > 0.4f){
			monsterMoveTimer2 = monsterMoveTimer2 - 0.4f;
			
			int count = 1;
			while (monsterLevel[count] > -1){
				
				// This monster is pinned to face 180 on level 4 whether or not it is alive.
				if (currentLevel == 4 && monsterX[count] == 20 && monsterY[count] == 20){
					monsterMovingToDegrees[count] = 180;
					monsterViewingPoint[count] = 180;
				} else if (monsterLevel[count] == currentLevel && monsterAlive[count] == true){
				    // Targets and views must stay on multiples of 15, or the view steps past the
				    // target and never matches.
				    if (monsterMovingToDegrees[count] != monsterViewingPoint[count]){
				    	if (inThisOrder(monsterMovingToDegrees[count],monsterViewingPoint[count])){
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
	
   public void checkIfAnyMonstersNeedMoved(float deltaTime){
	   
	   	float speedOfMonsterMovement = 2.5f * sleepSpeed;
	   	
	   	monsterMoveTimer3 = monsterMoveTimer3 + (speedOfMonsterMovement * deltaTime);
		
		// Every 5/2.5 = 2 s at sleepSpeed 1, any monster not yet at its target is put there at
		// once. The old cell is cleared to 2 before the type is written at the new one.
		if (monsterMoveTimer3 > 5){
			monsterMoveTimer3 = monsterMoveTimer3 - 5;

			int count = 1;
			while (monsterLevel[count] > -1 ){ //cycle through all monsters
					   
				   if (monsterLevel[count] == currentLevel && monsterAlive[count] == true){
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
   
   public void moveIfMonsterNeedsMoved(float deltaTime){
	   
   	  	// The offset grows by 3.2*sleepSpeed per second and completes a step past ±2, which takes
   	  	// 0.625 s at sleepSpeed 1.
   	  	float speedOfMonsterMovement = 3.2f * sleepSpeed;
		 
		int count = 1;
		while (monsterLevel[count] > -1){ //cycle through all monsters
				   if (monsterLevel[count] == currentLevel && monsterAlive[count] == true){
					   if (monsterX[count] != monsterMovingToX[count] || monsterY[count] != monsterMovingToY[count]){
		   	                     
					            // Y is handled before X, and only one axis changes per step.
					            if (monsterY[count] != monsterMovingToY[count]){
					            	if (monsterY[count] < monsterMovingToY[count]){
					    	    	    monsterMovingAndY[count] = monsterMovingAndY[count] + (deltaTime * speedOfMonsterMovement);
					    	    	    if (monsterMovingAndY[count] > 2 ){
					    	    	    	// Clear the old cell before writing the new one. The
					    	    	    	// offset is reset to 0 so the next step starts from
					    	    	    	// rest.
					    	    	    	Level.updateSpotWithDungeonMapLocation(2, monsterX[count], monsterY[count]);
					    	    	    	monsterY[count] = monsterMovingToY[count];
					    	    	        Level.updateSpotWithDungeonMapLocation(monsterType[count], monsterX[count], monsterY[count]);
					    	    	        monsterMovingAndY[count] = 0;
					    	    	        // Completing a step here runs the door toggle for the
					    	    	        // new cell, not the plate check.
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
		// An unknown direction yields 0, not the input, so callers must pass 1 to 4.
		default:
			x = 0; //Error
			break;
		}
		return  x;
		
	}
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
	
	public void fireballExplosionWithVolumeForDistance(int x, int y){
		int aDiff = Math.abs(x - Level.manX);
		int bDiff = Math.abs(y - Level.manY);
		// Volume is 5/distance, clamped to 1 within 5 cells. Sound plays only above 0.4, which
		// means closer than 12.5 cells. At distance 10 the volume is 0.5.
		float distance = (float)(Math.sqrt((aDiff * aDiff) + (bDiff * bDiff))); //Pythagorean Theorem
		
		//Volume falls off with distance from the man
		
		if (distance < (float)1.0){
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
	
	/**
	 * True only if the man is not two cells ahead, the near cell is not 4, no near door is under
	 * 85% open, and the far cell is 2 or 62.
	 */
	public boolean testSpot(int x,int y,int pointToTest) {
		boolean leftPointOpen = false;	
		int toThrowToXOne = getXSpotAheadOne(x,pointToTest); 
		int toThrowToXTwo = getXSpotAheadTwo(x,pointToTest); 
		int toThrowToYOne = getYSpotAheadOne(y,pointToTest); 
		int toThrowToYTwo = getYSpotAheadTwo(y,pointToTest); 
		
		// The man's cell is refused before the map is read.
		if ((toThrowToXTwo == Level.manX && toThrowToYTwo == Level.manY) == false){
		
			int firstSpot = Level.dungeonMap[toThrowToXOne][toThrowToYOne];
			int secondSpot = Level.dungeonMap[toThrowToXTwo][toThrowToYTwo];
			
			boolean possibleWall = false;
			if (firstSpot == 4){
				possibleWall = true;
			}
			
			boolean possibleDoor = false;
			// getDoorNum is only reached for cells of 5, because && stops early.
			if (firstSpot == 5 && percentDoorOpen[getDoorNum(toThrowToXOne,toThrowToYOne)] < 0.85f){
				possibleDoor = true;
			}
			
			boolean possibleThing = false;
			if (secondSpot != 2 && secondSpot != 62){
				possibleThing = true;
			}
			
		   if (possibleWall == false && possibleDoor == false && possibleThing == false){
				leftPointOpen = true;
		   }
		}
		return leftPointOpen;
	}
	
	/**
	 * Scans only the run of slots that share the current level, so each level's monsters must sit
	 * in consecutive slots. There must be at least one such slot, or the first loop runs past the
	 * array end. It returns 0 when no monster stands at the cell, and callers then read slot 0.
	 */
	public static int findWhichMonsterAtXY(int atX, int atY){
		int count = 1;
		int monsterToReturn = 0;
		while (monsterLevel[count] != currentLevel){
			count ++;
		}
	    while (monsterLevel[count] == currentLevel){
			
			if (monsterX[count] == atX && monsterY[count] == atY){
				monsterToReturn = count;	
				break;
			}               
			count++;                                                          
		}
	    return monsterToReturn;
	}
	
	public static void doInitialTest(){
	    //Test if spot is free in front of man
	    int x = WorldController.getClosestStepForMan(Level.manX,(Level.andManX - startOfAndXRec)*6);
	    int y = WorldController.getClosestStepForMan(Level.manY,(Level.andManY - startOfAndYRec)*6);
	    
	    // When the man's step is blocked, a facing cell of 6 leads down. 7 shows a message and
	    // bumps, and anything else just bumps.
	    if (WorldController.testSpotForManMove(x,y) == false){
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
	
	public void magicSight(float deltaTime){
		// The timer runs whether or not sight is active. The effect ends on the first call after
		// it passes 20 s, and that call resets the timer to 0.
		if (magicSightTimer > 20){
			magicSightTimer = 0;
			magicSightActive = false;
		} else {
			magicSightTimer = magicSightTimer + deltaTime;
		}
	}

}
