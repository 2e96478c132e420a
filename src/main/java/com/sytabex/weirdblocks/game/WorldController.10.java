package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

/**
 * Input handler for the game world. Equipment, learned spells and the current level are static, so
 * every instance shares them and they outlive any one controller.
 */
public class WorldController extends InputAdapter implements Disposable{

	/**
	 * Equipped item names, one per slot. A slot counts as empty when convertItemToItemNum returns
	 * 0 for it. Equipping into a filled slot swaps the old item onto the tapped tile.
	 */
	public static String weapon, helmet, greaves, bracers, gauntlets,breastArmor, shield, boots;
	/**
	 * Each flag is set once its spell is learned and guards its addSpell call, so each spell is
	 * added only once.
	 */
	public static boolean spell1, spell2, spell4, spell5, spell6, spell7, spell8, spell9, spell10;
	public static int currentLevel = 1;
	/**
	 * Set together with displayMessageMessage. In this method the text is assigned before the flag
	 * is raised.
	 */
	public static boolean displayMessage = false;
	public static String displayMessageMessage = "ADD MESSAGE";


	// Handles a tap on a map block: spells, zone changers, signs, and item pickup and equipping.
	public void tappedLocal(int screenX, int screenY){
		//SPELL MAP LOCATIONS.
		if((screenX == 83 && screenY == 50 && currentLevel == 2)||(screenX == 73 && screenY == 74 && currentLevel == 3) ){
			// Tap coordinates are map cells checked together with currentLevel, so one spell can
			// sit on different levels. Learning happens once; a repeat tap only shows the
			// already-known text.
			if(spell1 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Fireball Spell"),6,4f);
				spell1 = true;
				addSpell(getSpellfromNum(1));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		// This is a new if, not an else-if. The zone changers and spells 4 to 8 below are tested
		// even after a spell1 spot matched, and only this chain is exclusive.
		if(screenX == 78 && screenY == 17 && currentLevel == 4){
			if(spell2 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a L2 Fireball Spell"),6,4f);
				spell2 = true;
				addSpell(getSpellfromNum(2));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		
		
		
		//ZONE CHANGERS
		else if(screenX == 44 && screenY == 23 && currentLevel == 3){
			// A zone changer acts only when the man faces the listed direction (2 here, 1 for one
			// spot). Otherwise nothing else in this chain runs.
			if(getDirectionManFacing() == 2){
				interstitialAdMe();
				// The position is set after transport and before getSurroundingBlocks, so the
				// surrounding blocks are read around the new spot.
				transport();
				Level.manX = 30;
				Level.manY = 28;
				Level.getSurroundingBlocks();
			}
		}
		else if(screenX == 40 && screenY == 27 && currentLevel == 3){
			if(getDirectionManFacing() == 2){
				interstitialAdMe();
				transport();
				Level.manX = 78;
				Level.manY = 24;
				Level.getSurroundingBlocks();
			}
		}
		else if(screenX == 69 && screenY == 16 && currentLevel == 3){
			if(getDirectionManFacing() == 1){
				interstitialAdMe();
				transport();
				Level.manX = 54;
				Level.manY = 26;
				Level.getSurroundingBlocks();
			}
			
		}
		else if(screenX == 74 && screenY == 15 && currentLevel == 6){
			if(getDirectionManFacing() == 2){
				interstitialAdMe();
				transport();
				Level.manX = 68;
				Level.manY = 44;
				Level.getSurroundingBlocks();
			}
		}
		
		else if(((screenX == 36 && screenY == 61)||(screenX == 69 && screenY == 32)) && currentLevel==3){
			// Two level 3 spots teach the same Protection spell. The flag stops the second spot
			// from adding it again.
			if(spell4 == false){
					displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Protection spell"),6,4f);
					spell4 = true;
					addSpell(getSpellfromNum(4));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if(screenX == 55 && screenY == 34 &&currentLevel == 4){
			if(spell5 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Health Spell"),6,4f);
				spell5 = true;
				addSpell(getSpellfromNum(5));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if(screenX == 46 && screenY == 21 &&currentLevel == 1){
			if(spell6 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have learned a Light Spell"),6,4f);
				spell6 = true;
				addSpell(getSpellfromNum(6));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if((screenX ==50 && screenY == 31&&currentLevel == 2)||(screenX == 64 && screenY == 43 && currentLevel == 5)){
			if(spell7 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned an Invisibility Spell"),6,4f);
				spell7 = true;
				addSpell(getSpellfromNum(7));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		else if(screenX == 49 && screenY == 48 && currentLevel == 3){
			if(spell8 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Compass Spell"),6,4f);
				spell8 = true;
				addSpell(getSpellfromNum(8));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		// A separate if, so spell9 is checked whatever the chain above matched.
		if(screenX == 53 && screenY == 30 && currentLevel == 4){
			if(spell9 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Freeze Spell"),6,4f);
				spell9 = true;
				addSpell(getSpellfromNum(9));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}
		// This chain holds the signs and the item branch, so pickup is reached only when no
		// spell10 spot and no sign matched. Taps on the earlier spell and zone spots also fall
		// through to the map test here.
		if((screenX == 32 && screenY == 53 && currentLevel == 3) || (screenX == 61 && screenY == 28 && currentLevel == 4)){
			if(spell10 == false){
				displayTextWithScroll(getCorrectTextForLanguage("You Have Learned a Magic Sight Spell"),6,4f);
				spell10 = true;
				addSpell(getSpellfromNum(10));
			}
			else displayTextWithScroll(getCorrectTextForLanguage("You Already Know This Spell"),6,4f);
		}

		//SIGN STUFF HERE
	else if(screenX == 53 && screenY == 48 && currentLevel == 1){
					displayTextWithScroll(getCorrectTextForLanguage("Survive This Dungeon Or Die"),6,4f);
		}
		else if(screenX == 50 && screenY == 53 && currentLevel == 1){
						// Multi-line signs give their lines consecutive second arguments (5, 6, 7)
						// and share one third value, here 5 and 6 with 5f.
						displayTextWithScroll(getCorrectTextForLanguage("Find The Stairway Leading"),5,5f);
						displayTextWithScroll(getCorrectTextForLanguage("Into The Darkness"),6,5f);
			}
		else if(screenX == 66 && screenY == 35&& currentLevel == 2){
						displayTextWithScroll(getCorrectTextForLanguage("Find The Next Stairway"),6,4f);
			}
		else if(screenX == 62 && screenY == 35&& currentLevel == 2){
						displayTextWithScroll(getCorrectTextForLanguage("Death Will Find You"),6,4f);
			}
		else if(screenX == 57 && screenY == 40&& currentLevel == 3){
						displayTextWithScroll(getCorrectTextForLanguage("So Many Walls"),6,4f);
			}
		else if(screenX == 60 && screenY == 45&& currentLevel == 3){
						displayTextWithScroll(getCorrectTextForLanguage("Do not Believe Everything You See"),6,4f);
			}
		else if(screenX == 67 && screenY == 40&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Zoom"),6,4f);
			}
		else if(screenX == 72 && screenY == 35&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Choose Your Weapons"),6,4f);
			}
		else if(screenX == 72 && screenY == 55&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Evil Is Stronger"),6,4f);
			}
		else if(screenX == 61 && screenY == 48&& currentLevel == 4){
						displayTextWithScroll(getCorrectTextForLanguage("Only The Worthy Shall Pass"),6,4f);
			}
		else if(screenX == 81 && screenY == 44&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Level of Riddles and Mazes"),6,4f);
			}
		else if(screenX == 40 && screenY == 25&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("the dungeon is watching"),6,4f);
			}
		else if(screenX == 30 && screenY == 9&& currentLevel == 5){
						// The four "Leave a Precious Gift" signs on level 5 sit at the corners of
						// a rectangle: x is 10 or 30 and y is 9 or 27.
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(screenX == 30 && screenY == 27&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(screenX == 10 && screenY == 9&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(screenX == 10 && screenY == 27&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Leave a Precious Gift"),6,4f);
			}
		else if(screenX == 19 && screenY == 22&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Use What Tools You Have"),5,6f);
						displayTextWithScroll(getCorrectTextForLanguage("Or You Will Get Lost In This Maze"),6,6f);
						displayTextWithScroll(getCorrectTextForLanguage("Of Danger"),7,6f);
			}
		else if(screenX == 44 && screenY == 53&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Treasures from the Dead"),6,4f);
			}
		else if(screenX == 43 && screenY == 60&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Look"),6,4f);
			}
		else if(screenX == 45 && screenY == 60&& currentLevel == 5){
						displayTextWithScroll(getCorrectTextForLanguage("Look Again"),6,4f);
			}
		else if(screenX == 59 && screenY == 50&& currentLevel == 6){
						displayTextWithScroll(getCorrectTextForLanguage("Pits and More Pits"),6,4f);
			}
		else if(screenX == 64 && screenY == 77&& currentLevel == 6){
						displayTextWithScroll(getCorrectTextForLanguage("Beware The Red Dead Walk Again"),5,10f);
						displayTextWithScroll(getCorrectTextForLanguage("And Play the Next Dungeon"),6,10f);
						displayTextWithScroll(getCorrectTextForLanguage("Challenge Game to Find Your Fate."),7,10f);
			}

		//NOT ON ANY OF THE ABOVE SPOTS: ITEMS AND ARMOR
		else if(Level.dungeonMap[screenX][screenY] > 10&&Level.dungeonMap[screenX][screenY] < 47 ||Level.dungeonMap[screenX][screenY] > 62&&Level.dungeonMap[screenX][screenY] < 68  || Level.dungeonMap[screenX][screenY] == 9){
					//PICK UP ANY ITEMS OR EQUIP ANY ARMOR PIECES
					if((Level.dungeonMap[screenX][screenY] != 11)&&(Level.dungeonMap[screenX][screenY] != 15)&&(Level.dungeonMap[screenX][screenY] != 22)){
				// Accepted tile codes are 9, 11 to 46 and 63 to 67. screenX and screenY index
				// dungeonMap directly, so they must be inside its bounds or Java throws
				// ArrayIndexOutOfBoundsException. Each not-equal test peels off one armor slot,
				// and the matching else further down handles it: 11/15/22 breastArmor, 12/16/23
				// shield, 13/19/26 bracers, 14/20/27 greaves, 17/24 gauntlets, 18/25 helmet, 21/28
				// boots.
				if((Level.dungeonMap[screenX][screenY] != 12)&&(Level.dungeonMap[screenX][screenY] != 16)&&(Level.dungeonMap[screenX][screenY] != 23)){
				if((Level.dungeonMap[screenX][screenY] != 13)&&(Level.dungeonMap[screenX][screenY] != 19)&&(Level.dungeonMap[screenX][screenY] != 26)){
				if((Level.dungeonMap[screenX][screenY] != 14)&&(Level.dungeonMap[screenX][screenY] != 20)&&(Level.dungeonMap[screenX][screenY] != 27)){
				if((Level.dungeonMap[screenX][screenY] != 17)&&(Level.dungeonMap[screenX][screenY] != 24)){
				if((Level.dungeonMap[screenX][screenY] != 18)&&(Level.dungeonMap[screenX][screenY] != 25)){
				if((Level.dungeonMap[screenX][screenY] != 21)&&(Level.dungeonMap[screenX][screenY] != 28)){
				
				// Only codes 41 to 43 reach this branch as weapons. The else-if below covers every
				// other accepted code (9, 29 to 40, 44 to 46, 63 to 67), so each accepted code has
				// a branch.
				if((Level.dungeonMap[screenX][screenY] > 40&&Level.dungeonMap[screenX][screenY] < 44)){
					
					//Swap with something else if equipped.
					if(convertItemToItemNum(weapon) == 0){
						weapon = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						// When the slot is empty, the tile is set to 0.
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						
						displaySwordButton(true);
						displayMessageMessage = (getCorrectTextForLanguage("You Pick Up A ")+getCorrectTextForLanguage(weapon));
						displayMessage = true;
					}
					else{
						//Leave the old weapon on the map in place of the new one.
						displayMessageMessage = (getCorrectTextForLanguage("You Pick Up A ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
						// The message is built from the tile code before setMiscChanges writes the
						// old weapon's code there.
						displayMessage = true;
						 // changeThis must be read before weapon is overwritten, because it
						 // becomes the tile's new code. Holding 42 and tapping 41 leaves 42 on the
						 // tile.
						 int changeThis = convertItemToItemNum(weapon);
						 weapon = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						 Level.setMiscChanges(screenX,screenY, changeThis);
						 Level.loadMiscChanges();
						 displaySwordButton(true);
					}
				}
				//OTHER ITEMS THAT CAN BE PICKED UP
				
				else if((Level.dungeonMap[screenX][screenY] > 28&&Level.dungeonMap[screenX][screenY] < 41)||(Level.dungeonMap[screenX][screenY] > 43&&Level.dungeonMap[screenX][screenY] < 47)||(Level.dungeonMap[screenX][screenY] > 62&&Level.dungeonMap[screenX][screenY] < 68)||(Level.dungeonMap[screenX][screenY] == 9)){
						//STORE ITEMS IN INVENTORY.
					String itemGrabbed = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
					// When storeItem returns false, the tile is left unchanged and the full-pack
					// message is shown.
					if(storeItem(itemGrabbed)){
						// "APPLE" takes "An" instead of "A". The test uses the untranslated name,
						// before getCorrectTextForLanguage.
						if(itemGrabbed.equals("APPLE"))displayMessageMessage = (getCorrectTextForLanguage("You Pick Up An ")+getCorrectTextForLanguage(itemGrabbed));
						else{
							displayMessageMessage = (getCorrectTextForLanguage("You Pick Up A ")+getCorrectTextForLanguage(itemGrabbed));
							}
						displayMessage = true;
						Level.setMiscChanges(screenX,screenY, 0);
						Level.loadMiscChanges();
					}
					else{
						displayMessageMessage = getCorrectTextForLanguage("Your Supply Pack is Full");
						displayMessage = true;
					}
				}
				}
				else{
					// Same swap pattern as the weapon. An empty slot clears the tile, and a filled
					// slot leaves the old boots on it.
					if(convertItemToItemNum(boots) == 0){
						boots = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(boots));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
							displayMessage = true;
							 int changeThis = convertItemToItemNum(boots);
							 boots = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
							 Level.setMiscChanges(screenX,screenY, changeThis);
							 Level.loadMiscChanges();
						 }
						 // updateArmorInfo runs on both the fresh-equip and the swap path for
						 // every armor slot. The weapon path calls displaySwordButton instead.
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					if(convertItemToItemNum(helmet) == 0){
						helmet = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(helmet));
						displayMessage = true;
						}
					else{
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
						displayMessage = true;
						 // changeThis is read before helmet is overwritten, so the tile receives
						 // the old helmet's code.
						 int changeThis = convertItemToItemNum(helmet);
						 helmet = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						 Level.setMiscChanges(screenX,screenY, changeThis);
						 Level.loadMiscChanges();
					 }
					 updateArmorInfo();
						displayMessage = true;
				}
				}
				else{
					if(convertItemToItemNum(gauntlets) == 0){
						gauntlets = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(gauntlets));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
							displayMessage = true;
							 int changeThis = convertItemToItemNum(gauntlets);
							 gauntlets = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
							 Level.setMiscChanges(screenX,screenY,changeThis);
							 
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					if(convertItemToItemNum(greaves) == 0){
						greaves = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(greaves));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
							displayMessage = true;
							 int changeThis = convertItemToItemNum(greaves);
							 greaves = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
							 Level.setMiscChanges(screenX,screenY, changeThis);
							 
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					if(convertItemToItemNum(bracers) == 0){
						bracers = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(bracers));
						displayMessage = true;
						}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
							displayMessage = true;
							int changeThis = convertItemToItemNum(bracers);
							 bracers = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
							 Level.setMiscChanges(screenX,screenY, changeThis);
							 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					if(convertItemToItemNum(shield) == 0){
						shield = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(shield));
						displayMessage = true;
					}
					else{
							displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
							displayMessage = true;
							int changeThis = convertItemToItemNum(shield);
							shield = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
								 Level.setMiscChanges(screenX,screenY, changeThis);
								 Level.loadMiscChanges();
						 }
						 updateArmorInfo();
							displayMessage = true;
				}
				}
				else{
					if(convertItemToItemNum(breastArmor) == 0){
						breastArmor = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
						Level.setMiscChanges(screenX, screenY,0);
						Level.loadMiscChanges();
						displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(breastArmor));
						displayMessage = true;
						}
					else{
						 displayMessageMessage = (getCorrectTextForLanguage("You Put On ")+getCorrectTextForLanguage(convertItemNumToItem(Level.dungeonMap[screenX][screenY])));
							displayMessage = true;
						 int changeThis = convertItemToItemNum(breastArmor);
							 breastArmor = convertItemNumToItem(Level.dungeonMap[screenX][screenY]);
							 Level.setMiscChanges(screenX,screenY, changeThis);
							 Level.loadMiscChanges();
						 }
					updateArmorInfo();
					displayMessage = true;
					
				}
		}
	}
	
	
}
