package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.Disposable;

// Maps an English UI string to its translation for the language currently selected.
// Strings without a translation, and unknown languages, are returned unchanged.
public class WorldController extends InputAdapter implements Disposable {
    
    /**
     * The language whose branch getCorrectTextForLanguage uses. It must be set before the first
     * lookup, because the lookup calls equals on it straight away and a null value throws a
     * NullPointerException. Only the exact names tested below pick a translation: "Deutsch",
     * "español", "français", "português" and "add language here". Case and accents must match, so
     * "Español" or "francais" select nothing. Any other value, including "English", returns every
     * string unchanged. The field is public and static, so every caller shares it, and a change
     * affects only lookups made after it. Strings fetched earlier keep the language they were
     * fetched in.
     */
    public static String currentLanguage;
    
    /**
     * Returns the translation of text for currentLanguage, or text itself when no entry matches. A
     * match needs the exact characters of the key, including case and any trailing space. For
     * example, "You Put On " matches only with its trailing space, and "You put on " matches
     * nothing. The keys are the English strings callers pass in, so changing a key's spelling or
     * capitalisation cuts it off from callers that still pass the old form. Within a branch the
     * first equal key wins, so an entry added for a key already listed earlier in that branch has
     * no effect. Each call compares keys one at a time from the top, so a key near the end costs
     * about a hundred and eighty comparisons. A null text passes through unchanged when no branch
     * is selected, but throws a NullPointerException inside any selected branch, because the first
     * comparison calls text.equals.
     */
    public static String getCorrectTextForLanguage (String text){
        
        
        // The language is checked before any key, and at most one branch runs because the names
        // tested are all different. A language with no branch leaves text untouched and reaches
        // the return below. To add a language, add another else-if here whose name equals the
        // exact value stored in currentLanguage, then give it its own chain of keys.
        if (currentLanguage.equals("Deutsch")){ // German
            // German entries. Some keys map to the same text, such as "Bang!" to "Bang!". Such an
            // entry returns the same result as having no entry, because an unmatched key also
            // comes back unchanged. The prefixes "You Put On ", "You Pick Up An " and "You Pick Up
            // A " keep their trailing space in the translation. A caller can then append a
            // separately translated item name without adding its own space. Keys such as "Find The
            // Stairway Leading" and "Into The Darkness" are parts of one longer sentence, and each
            // part is translated separately.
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
            // Spanish entries, selected only by the lowercase, accented name "español". In this
            // branch some translations carry a sentence on into the next key's text. For example,
            // "Use What Tools You Have", "Or You Will Get Lost In This Maze" and "Of Danger"
            // become "Uso de las herramientas que haya que", "tener o podrá perderse en este" and
            // "laberinto de peligro". Only the three pieces read together form the sentence.
            // "Beware The Red Dead Walk Again", "And Play the Next Dungeon" and "Challenge Game to
            // Find Your Fate." are split the same way. Rewording one of these entries means
            // rewording its neighbours too, or the pieces no longer join up.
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
            // French entries, selected only by the lowercase, accented name "français". As in the
            // Spanish branch, "Use What Tools You Have" and "Or You Will Get Lost In This Maze"
            // share one sentence. The first ends in "ou vous" and the second goes on "vous perdrez
            // dans ce labyrinthe". The three "Beware The Red Dead Walk Again" keys also share one
            // sentence, so these entries have to be edited as a group. The English keys are the
            // same as in the other branches. A key missing here simply shows its English text.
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
            else if (text.equals("You Pick Up An "))text = "Vous décrochez une";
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
            // Portuguese entries, selected only by the lowercase, accented name "português".
            // Several translations continue into the next key's text. "Find The Stairway Leading"
            // ends in "que" and "Into The Darkness" goes on "leva à escuridão". "Use What Tools
            // You Have", "Or You Will Get Lost In This Maze" and "Of Danger" likewise form one
            // sentence across three entries. In the "Beware The Red Dead Walk Again" group, the
            // word "caminhar" sits at the start of the next key's text. Each of these groups must
            // be reworded together.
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
            // This branch runs only when currentLanguage is exactly "add language here", with that
            // case and spacing. Every key listed here returns the value written beside it, even
            // where that value differs from the English. Unlike an unlisted key, a listed key
            // never falls back to the English text passed in. So a key should stay listed here
            // only if the value beside it is what the screen should show.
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
        
        
         
        
       
        // This is the translated string if an entry matched, and otherwise the very same reference
        // the caller passed in, because text is reassigned only on a match. That holds for an
        // unknown key and for an unknown language alike. It also means a null text comes back as
        // null when no branch was selected.
        return text;
    }

}
