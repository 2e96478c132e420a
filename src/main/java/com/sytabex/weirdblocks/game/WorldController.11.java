package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

/**
 * All game state here is static and shared, so every caller reads and writes the same values;
 * nothing is reset by creating a new instance.
 */
public class WorldController extends InputAdapter implements Disposable {

    public static float healthLevel;
    public static float lightlevelCountDown;
    public static float manaLevel;

    public static boolean displayMessage = false;
    public static String displayMessageMessage = "ADD MESSAGE";

    public static float invis = 0;
    public static boolean magicSightActive = false;
    public static boolean protectionSpellAcive = false;

    public static boolean spellTimer = false;

    public static boolean freezeSpellActive = false;
    public static float freezeSpellCountdown = 0;

    /**
     * The six fireball arrays are parallel and indexed by slot number 0 to 5; every one must keep
     * the same length as thisFireballActive.
     */
    public static int[] fireballX = new int[6];//location before starting
    public static int[] fireballY = new int[6];//location before starting
    public static int[] fireballDirection = new int[6];
    public static float[] fireballAndX = new float[6];//offset added on top of the fireball location X
    public static float[] fireballAndY = new float[6];//offset added on top of the fireball location Y
    public static float[] fireballSize = new float[6];

    public static boolean[] thisFireballActive = new boolean[6];

    /**
     * Set to true whenever any slot is claimed; nothing in this class sets it back to false.
     */
    public static boolean fireballActive = false;

    public static float fireballStrength[] = new float[6];

    /**
     * Numbers 1 to 10 map to spell names; anything else gives "Empty". doSpell matches on these
     * exact strings, including the lowercase "spell" in "Protection spell", so a rename here must
     * be made there too.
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
     * Maps Level.viewPoint in degrees to 1 to 4 in 90-degree sectors centred on 0, 90, 180 and
     * 270. For example 44 gives 1, 45 gives 2 and 300 gives 4. Values of 315 or more, and negative
     * values, wrap to 1.
     */
    public static int getDirectionManFacing() {
        int viewVerticalDirection;
        if (Level.viewPoint < 45f) {
            viewVerticalDirection = 1;
        } else if (Level.viewPoint < 135f) {
            viewVerticalDirection = 2;
        } else if (Level.viewPoint < 225f) {
            viewVerticalDirection = 3;
        } else if (Level.viewPoint < 315f) {
            viewVerticalDirection = 4;
        } else {
            viewVerticalDirection = 1;
        }
        return viewVerticalDirection;
    }

    /**
     * Places the fireball only when the start cell of Level.dungeonMap holds 2; otherwise the
     * slot's data is left unchanged. Size is strength / 10, so 10 gives 1.0 and 15 gives 1.5.
     */
    public static void createFireballFromAndGoing(int fireballStartX, int fireballStartY, int direction, int fireballslot, float strength) {
        if (Level.dungeonMap[fireballStartX][fireballStartY] == 2) {
            fireballStrength[fireballslot] = strength;
            fireballSize[fireballslot] = fireballStrength[fireballslot] / 10;
            fireballX[fireballslot] = fireballStartX;
            fireballY[fireballslot] = fireballStartY;
            fireballDirection[fireballslot] = direction;
            // The start cell is rewritten with 49 after the slot fields are filled, using the
            // stored slot position.
            Level.updateSpotWithDungeonMapLocation(49, fireballX[fireballslot], fireballY[fireballslot]);
        }
    }

    /**
     * Claims the lowest free slot of six, marks it active and raises fireballActive before
     * returning it. Returns -1 without changing anything when all six are in use.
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
     * Costs are checked with >=, so exactly 30 mana is enough for Freeze. A successful cast always
     * sets spellTimer. A name that matches no case does nothing, and a null name throws from the
     * string switch.
     */
    public static void doSpell(String doSpell) {
        switch (doSpell) {
            case "Freeze Spell":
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
                // invis is set to 15 before checkIfEyeSeesYou is called, so that call runs after
                // the new value is in place.
                if (manaLevel >= 38f) {
                    spellWithVolumeForDistance(Level.manX, Level.manY);
                    manaLevel = manaLevel - 38f;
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
                    // Health is added with no upper limit applied here.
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
                    // The slot is claimed before the fireball is placed. If no slot is free, no
                    // mana is spent and no message is shown.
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
                        // Strength 15 gives a fireball of size 1.5 for 12 mana, against 1.0 for 10
                        // mana with the basic spell.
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
                    // The light time is added to what remains, so repeated casts stack; for
                    // example 10 left becomes 45.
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
                    // The compass reads the same 1 to 4 sectors as getDirectionManFacing, with 1
                    // as North and going clockwise.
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
            // The empty string means no spell is selected yet, and the player is told to select
            // one.
            case "":
                displayMessageMessage = getCorrectTextForLanguage("You Must Select A Spell First");
                displayMessage = true;
                break;
        }
    }

    /**
     * Every name here must have the reverse entry in convertItemNumToItem. An unknown name gives
     * 0, and a null name throws from the string switch.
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
        // 0 is the not-found result; convertItemNumToItem turns 0 into "Empty".
        return 0;
    }

    /**
     * The inverse of convertItemToItemNum. Any number without an entry, including 0, gives
     * "Empty".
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
     * Only numbers 1 to 10 are checked, so "Empty" is never accepted as a spell. Matching is exact
     * and case-sensitive.
     */
    public static boolean isThereSuchASpell(String spellname){
        boolean yes = false;
        for(int i =1;i<11;i++)
            if(getSpellfromNum(i).equals(spellname))
                yes = true;
        return yes;
    }

}
