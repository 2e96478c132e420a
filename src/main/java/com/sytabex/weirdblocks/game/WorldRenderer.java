/*
 * Draws each frame of the game screen and runs its touch controls: the dungeon through a world
 * camera, with an optional monochrome shader, then text overlays through a y-down GUI camera, then
 * a scene2d stage of buttons on top. Button listeners change shared static state on
 * WorldController and Level to fight, cast spells, open a menu and list spells or goods in ten
 * slot buttons. A goods slot tap shows verb buttons, and a verb press calls
 * TakeActionWithCorrectButtons with the recorded slot and item. init must build the stage before
 * the input multiplexer and slot buttons.
 */
package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.sytabex.weirdblocks.util.GamePreferences;

import java.util.Calendar;

/**
 * Implements Disposable so its owner can free the sprite batch, shader, stage, skins, font and
 * atlases through dispose() once rendering ends.
 */
public class WorldRenderer implements Disposable {
	
	private static final boolean DEBUG_DRAW_BOX2D_WORLD = false;
	/**
	 * Created in buttons(). Every touch button is added to it, and renderButtons acts and draws it
	 * after the world and GUI passes, so buttons always appear above both.
	 */
	public Stage stage;
	public Skin skin;
	/**
	 * skin2 supplies the uiskin drawables for the menu and verb buttons and one state of
	 * button2/button33. skin3 supplies the slot buttons and is disposed and rebuilt on every
	 * slotButtons call.
	 */
	public Skin skin2;
	public Skin skin3;
	/**
	 * buttonAtlas backs the sword, magic and action drawables in skin. buttonAtlas3 belongs to
	 * skin3 and is disposed with it when the slots are rebuilt. buttonAtlas4 belongs to skin2.
	 */
	public TextureAtlas buttonAtlas;
	public TextureAtlas buttonAtlas3;
	public TextureAtlas buttonAtlas4;
	public TextButton.TextButtonStyle buttonStyle; 
	public TextButton.TextButtonStyle buttonStyle1; 
	public TextButton.TextButtonStyle buttonStyle2;
	public TextButton.TextButtonStyle buttonStyle3;
	public TextButton.TextButtonStyle buttonStyle4;
	public TextButton.TextButtonStyle buttonStyle28;
	public TextButton.TextButtonStyle buttonStyle29;
	public TextButton.TextButtonStyle buttonStyle30;
	public TextButton.TextButtonStyle buttonStyle31;
	public TextButton.TextButtonStyle buttonStyle33;
    /**
     * Which list the slot buttons show: 1 after the goods button, 2 after the spells button. Slot
     * listeners read it at tap time. Until one of those buttons is pressed it stays 0, and a slot
     * tap only records the slot and item.
     */
    public int options;
	/**
	 * These are static so the static showCorrectSword, hideAllSword and displayCorrectActionButton
	 * can reach them, and a second WorldRenderer would overwrite them. button, button30 and
	 * button31 are the three sword buttons. All three share one rectangle, and showCorrectSword
	 * leaves at most one of them visible.
	 */
	public static TextButton button;
	public static TextButton button30;
	public static TextButton button31;
	public static TextButton button33;
	/**
	 * button1 is the magic button. button3 is the SPELLS menu button, and its visibility is what
	 * the menu toggles and displayCorrectActionButton read as "menu open".
	 */
	public static TextButton button1;
	public static TextButton button3;
	/**
	 * button4 to button10 make up the rest of the left menu column with button3.
	 * setActionButtonsVisible shows all of them together and setActionButtonsInvisible hides them
	 * together.
	 */
	public TextButton button4;
	public TextButton button5;
	public TextButton button6;
	public TextButton button7;
	public TextButton button8;
	public TextButton button9;
	public TextButton button10;
	/**
	 * While swipeMessageActive is true, renderGui draws a centred hint every frame.
	 * swipeMessageNum picks it: 1, 2 and 3 each pick one swipe instruction, and any other value
	 * draws the general line.
	 */
	public static boolean swipeMessageActive = false;
	public static int swipeMessageNum = 0;
	public static long swipeMessageTime = 0;
	/**
	 * button2 and button33 are the menu toggle. They share one position with swapped up/down
	 * drawables, and displayCorrectActionButton shows one or neither.
	 */
	public static TextButton button2;
	/**
	 * button12 to button14, button25 to button27 and button32 are the verb buttons for a goods
	 * slot. button15 to button24 are the ten slot buttons, and slotButtons replaces them on every
	 * call.
	 */
	public TextButton button12;
	public TextButton button13;
	public TextButton button14;
	public TextButton button15;
	public TextButton button16;
	public TextButton button17;
	public TextButton button18;
	public TextButton button19;
	public TextButton button20;
	public TextButton button21;
	public TextButton button22;
	public TextButton button23;
	public TextButton button24;
	public TextButton button25;
	public TextButton button26;
	public TextButton button27;
	public TextButton button32;
	private static final String TAG = WorldRenderer.class.getName();
	/**
	 * One batch serves both passes. renderWorld and renderGui each begin and end it with their own
	 * projection matrix.
	 */
	private SpriteBatch batch;
	private OrthographicCamera camera;
	/**
	 * Puts the stage ahead of worldController. A touch that a button listener accepts by returning
	 * true is not passed on to worldController.
	 */
	private InputMultiplexer inputMultiplexer;
	/**
	 * Flipped to y-down in init, so GUI text rows grow downward from the top of the screen.
	 */
	private OrthographicCamera cameraGUI;
	/**
	 * fps holds the rate read this frame. averageFPSToAverage sums fps over 200 calls of
	 * renderGuiFpsCounter, and averageFPSCounter counts those calls. When the counter passes 200,
	 * averageFPS becomes the sum divided by 200.
	 */
	public static int fps;
	public static int averageFPS = 60;
	public static int averageFPSCounter = 0;
	public static int averageFPSToAverage = 0;
	public BitmapFont font;
	/**
	 * False only until the first slotButtons call. It tells slotButtons whether old slot buttons,
	 * skin3 and buttonAtlas3 exist to be removed and disposed.
	 */
	public boolean slotButtonsExist = false;
	/**
	 * Number, 1 to 10, of the slot last tapped, and 0 before any tap. emptySlot clears this slot
	 * when its item is dropped, thrown, used, eaten or drunk.
	 */
	public int storageSlotPressed = 0;
	/**
	 * Id of the last verb button pressed, equal to its field number: 12 cancel, 13 drop, 14 use,
	 * 25 drink, 26 fill, 27 eat, 32 throw. TakeActionWithCorrectButtons branches on it inside each
	 * item case.
	 */
	public int buttonPressed = 0;
	/**
	 * Item string from the last slot tapped. TakeActionWithCorrectButtons switches on it, and
	 * drops and throws convert it to an item number. The starting "Empty" matches no case, so a
	 * verb press before any slot tap does nothing.
	 */
	public String buttonPressedItem = "Empty";
	/**
	 * Set true while a sword or magic button is held and when the menu opens. Release handlers set
	 * it false again.
	 */
	public static boolean disableTouchMovement = false;

	/**
	 * Supplies cameraHelper for the world pass and isGameOver for the GUI, and is the second
	 * processor in the input multiplexer.
	 */
	private WorldController worldController;

	/**
	 * The INTRO button restarts the intro by setting playIntroPart to 0, playIntroFlipFlop to true
	 * and playIntro to true. playIntro(int) jumps playIntroPart to 8 in the language branches
	 * without story text.
	 */
	public static boolean playIntro = true;
	public static int playIntroPart = 0;
	public static boolean playIntroFlipFlop = true;
	/**
	 * displayBarText turns on the stat label column and drawMiscInfo. displayStats turns on the
	 * equipment list and is cleared by every makeSlotButtonsInvisible call. displayCredits turns
	 * on the credit lines.
	 */
	public static boolean displayBarText = false;
	public static boolean displayStats = false;
	public static boolean displayCredits = false;

	/**
	 * Compiled in init. It is used for the world pass only while the monochrome preference is set.
	 */
	private ShaderProgram shaderMonochrome;

	/**
	 * Set when a spell slot is tapped in spells mode. The magic button passes it to doSpell and
	 * drawMiscInfo shows it.
	 */
	public static String spellNameSelected = "";

	/**
	 * Up to twelve scroll lines that renderGuiScore draws while displayTextAtLine is true, line n
	 * placed n rows down. Empty lines are skipped, and all twelve are cleared by clearTheLines and
	 * when the display stops.
	 */
	public static String text1LineText = "";
	public static String text2LineText = "";
	public static String text3LineText = "";
	public static String text4LineText = "";
	public static String text5LineText = "";
	public static String text6LineText = "";
	public static String text7LineText = "";
	public static String text8LineText = "";
	public static String text9LineText = "";
	public static String text10LineText = "";
	public static String text11LineText = "";
	public static String text12LineText = "";
	public static boolean stopDisplayTextAtLine = false;
	/**
	 * Starts true so the one-shot cleanup in renderGuiScore cannot run before any text has been
	 * shown. Drawing sets it false, and the first frame after displayTextAtLine goes false runs
	 * the cleanup and sets it true again.
	 */
	public static boolean AlreadyStoppedDisplayTextAtLine = true;
	public static boolean displayTextAtLine = false;

	/**
	 * The controller is stored before init because init builds the input multiplexer from it.
	 */
	public WorldRenderer(WorldController worldController) {
		this.worldController = worldController;
		init();
	}

	/**
	 * Order matters here: cameras and shader first, then buttons(), which creates the stage and
	 * font. The multiplexer and the slot buttons both need those, and the final hide calls need
	 * every button to exist.
	 */
	private void init () {
		batch = new SpriteBatch();
		// Both cameras start at 800 by 480 units. resize later widens or narrows the viewport to
		// keep 480 units of height for any screen shape.
		camera = new OrthographicCamera(800, 480);
		camera.position.set(0,0,0);
		camera.update();
		cameraGUI = new OrthographicCamera(800, 480);
		cameraGUI.position.set(0,0,0);
		// setToOrtho(true) sizes the viewport to the current window and points y down. resize then
		// replaces the size and recentres the camera, which the text layout in renderGuiScore
		// depends on.
		cameraGUI.setToOrtho(true); // flip y-axis (Upside down)
		cameraGUI.update();

		shaderMonochrome = new ShaderProgram(
				  Gdx.files.internal("shaders/monochrome.vs"),
				  Gdx.files.internal("shaders/monochrome.fs")
				);
		// Stops start-up with the compile log, rather than rendering the world later with a broken
		// program.
		if (!shaderMonochrome.isCompiled()) {
			throw new GdxRuntimeException("Could not compile shader program: "
				+ shaderMonochrome.getLog());
		}

		// Must run first: it creates the stage the multiplexer wraps and the font the slot button
		// style uses.
		buttons();
		inputMultiplexer = new InputMultiplexer(stage, worldController);
		// Building an all-Empty slot set makes button15 to button24 exist before anything toggles
		// them. No listeners are attached because every label is "Empty".
		slotButtons("Empty", "Empty", "Empty", "Empty", "Empty", "Empty","Empty", "Empty", "Empty", "Empty");
		makeSlotButtonsInvisible();
		setActionButtonsInvisible();
	}

	/**
	 * Closes the menu. It hides the menu column and verb buttons 12, 13, 14, 25 and 26, then calls
	 * the sword, magic and action display methods of WorldController with true.
	 */
	public void setActionButtonsInvisible(){
		button3.setVisible(false);
		button4.setVisible(false);
		button5.setVisible(false);
		button6.setVisible(false);
		button7.setVisible(false);
		button8.setVisible(false);
		button9.setVisible(false);
		button10.setVisible(false);
		button12.setVisible(false);
		button13.setVisible(false);
		button14.setVisible(false);
		button25.setVisible(false);
		button26.setVisible(false);
		WorldController.displaySwordButton(true);
		WorldController.displayMagicButton(true);
		WorldController.displayActionButton(true);
	}

	/**
	 * Opens the menu. It calls the sword and magic display methods with false and the action one
	 * with true, then shows button3 to button10; slot and verb buttons are left as they are.
	 */
	public void setActionButtonsVisible(){
		WorldController.displaySwordButton(false);
		WorldController.displayMagicButton(false);
		WorldController.displayActionButton(true);
		button3.setVisible(true);
		button4.setVisible(true);
		button5.setVisible(true);
		button6.setVisible(true);
		button7.setVisible(true);
		button8.setVisible(true);
		button9.setVisible(true);
		button10.setVisible(true);
	}

	/**
	 * Shows or hides only the ten slot buttons. The fill listener uses it to bring the list back
	 * after filling a waterskin.
	 */
	public void makeSlotbuttonsVisibleTrueInvisibleFalse(boolean makeVisible){
		button15.setVisible(makeVisible);
		button16.setVisible(makeVisible);
		button17.setVisible(makeVisible);
		button18.setVisible(makeVisible);
		button19.setVisible(makeVisible);
		button20.setVisible(makeVisible);
		button21.setVisible(makeVisible);
		button22.setVisible(makeVisible);
		button23.setVisible(makeVisible);
		button24.setVisible(makeVisible);
	}

	/**
	 * Replaces the ten slot buttons with new ones labelled from the ten strings, translated for
	 * display. The untranslated strings go to slotButtonListeners. Both list buttons call this on
	 * every press, so the list always reflects current WorldController contents.
	 */
	public void slotButtons(String st1, String st2, String st3, String st4, String st5, String st6, String st7, String st8, String st9, String st10) {
		// Old buttons are reset and taken off the stage, and their skin and atlas disposed, only
		// when a previous set exists. On the first call the fields are still null.
		if(slotButtonsExist){ 
			button15.reset();
			button16.reset();
			button17.reset();
			button18.reset();
			button19.reset();
			button20.reset();
			button21.reset();
			button22.reset();
			button23.reset();
			button24.reset();
			button15.remove();
			button16.remove();
			button17.remove();
			button18.remove();
			button19.remove();
			button20.remove();
			button21.remove();
			button22.remove();
			button23.remove();
			button24.remove();
			skin3.dispose();
			buttonAtlas3.dispose();
		}
		slotButtonsExist = true;
		// w is 64 and h is 64 × 1.35 = 86.4, so each slot is 128 by 43.2. The left column sits at
		// x 272 and the right at x 432. Rows run y 345.6, 278.4, 211.2, 144 and 76.8, 67.2 apart.
		// st1 to st5 fill the left column and st6 to st10 the right.
		float w = 64;
		float h = w * 1.35f;
		// A fresh skin and atlas are made on every call. The previous ones were disposed above, so
		// only the newest pair stays live for dispose().
		skin3 = new Skin(Gdx.files.internal("images/uiskin.json"), new TextureAtlas("images/uiskin.atlas"));
		buttonAtlas3 = new TextureAtlas("images/uiskin.atlas");
		skin3.addRegions(buttonAtlas3);
		buttonStyle3 = new TextButton.TextButtonStyle();
		buttonStyle3.font = font;
		buttonStyle3.up = skin3.getDrawable("default-round-down");
		buttonStyle3.down = skin3.getDrawable("subactionbutton-down");

		button15 = new TextButton(WorldController.getCorrectTextForLanguage(st1), buttonStyle3);
		button15.setPosition(336 - w, 432 - h);
		button15.setWidth(w*2);
		button15.setHeight(h/2);
		stage.addActor(button15);
		
		button16 = new TextButton(WorldController.getCorrectTextForLanguage(st2), buttonStyle3);
		button16.setPosition(336 - w, 364.8f - h);
		button16.setWidth(w*2);
		button16.setHeight(h/2);
		stage.addActor(button16);

		button17 = new TextButton(WorldController.getCorrectTextForLanguage(st3), buttonStyle3);
		button17.setPosition(336 - w, 297.6f - h);
		button17.setWidth(w*2);
		button17.setHeight(h/2);
		stage.addActor(button17);

		button18 = new TextButton(WorldController.getCorrectTextForLanguage(st4), buttonStyle3);
		button18.setPosition(336 - w, 230.4f - h);
		button18.setWidth(w*2);
		button18.setHeight(h/2);
		stage.addActor(button18);

		button19 = new TextButton(WorldController.getCorrectTextForLanguage(st5), buttonStyle3);
		button19.setPosition(336 - w, 163.2f - h);
		button19.setWidth(w*2);
		button19.setHeight(h/2);
		stage.addActor(button19);

		button20 = new TextButton(WorldController.getCorrectTextForLanguage(st6), buttonStyle3);
		button20.setPosition(496 - w, 432 - h);
		button20.setWidth(w*2);
		button20.setHeight(h/2);
		stage.addActor(button20);

		button21 = new TextButton(WorldController.getCorrectTextForLanguage(st7), buttonStyle3);
		button21.setPosition(496 - w, 364.8f - h);
		button21.setWidth(w*2);
		button21.setHeight(h/2);
		stage.addActor(button21);

		button22 = new TextButton(WorldController.getCorrectTextForLanguage(st8), buttonStyle3);
		button22.setPosition(496 - w, 297.6f - h);
		button22.setWidth(w*2);
		button22.setHeight(h/2);
		stage.addActor(button22);

		button23 = new TextButton(WorldController.getCorrectTextForLanguage(st9), buttonStyle3);
		button23.setPosition(496 - w, 230.4f - h);
		button23.setWidth(w*2);
		button23.setHeight(h/2);
		stage.addActor(button23);

		button24 = new TextButton(WorldController.getCorrectTextForLanguage(st10), buttonStyle3);
		button24.setPosition(496 - w, 163.2f - h);
		button24.setWidth(w*2);
		button24.setHeight(h/2);
		stage.addActor(button24);
		// Listeners are attached only after all ten buttons exist, because each one is attached to
		// a specific slot field.
		slotButtonListeners(st1, st2, st3, st4, st5, st6, st7, st8,st9,st10);
	}

	/**
	 * Attaches one touch listener per non-empty slot. A listener looks up the slot's current item
	 * or spell on WorldController at tap time, and records the slot number and item for the verb
	 * buttons.
	 */
	public void slotButtonListeners(String st1, String st2, String st3, String st4, String st5, String st6, String st7, String st8, String st9, String st10) {

		// A listener is attached only when this label differs from "Empty", so an empty slot
		// ignores taps.
		if(st1 !="Empty") { 
			button15.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// In goods mode the verb buttons matching the stored item appear. In spells
					// mode a non-Empty spell becomes spellNameSelected and a "Selected" message is
					// posted; the slot list and the menu close either way.
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem1);
					} else if(options == 2){//spells
						if(WorldController.spellName1 != "Empty"){

							spellNameSelected = WorldController.spellName1;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					// Recorded in both modes, so a following verb press acts on this slot's item.
					// In spells mode no verb buttons are shown, so nothing reads it there.
					storageSlotPressed = 1;
					buttonPressedItem = WorldController.storedItem1;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					// In spells mode touchDown already closed the menu, so release hands movement
					// back to swipes.
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		// Same as the first slot, but for slot 2, reading spellName2 and storedItem2 and recording
		// slot number 2.
		if(st2 !="Empty") {
			button16.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem2);
					} else if(options == 2){//spells
						if(WorldController.spellName2 != "Empty"){

							spellNameSelected = WorldController.spellName2;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 2;
					buttonPressedItem = WorldController.storedItem2;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		// Slots 3 to 10 repeat this pattern, each reading its own spellName and storedItem field
		// and recording its own number.
		if(st3 !="Empty") {
			button17.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem3);
					} else if(options == 2){//spells
						if(WorldController.spellName3 != "Empty"){

							spellNameSelected = WorldController.spellName3;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 3;
					buttonPressedItem = WorldController.storedItem3;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st4 !="Empty") {
			button18.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem4);
					} else if(options == 2){//spells
						if(WorldController.spellName4 != "Empty"){

							spellNameSelected = WorldController.spellName4;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 4;
					buttonPressedItem = WorldController.storedItem4;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st5 !="Empty") {
			button19.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem5);
					} else if(options == 2){//spells
						if(WorldController.spellName5 != "Empty"){

							spellNameSelected = WorldController.spellName5;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 5;
					buttonPressedItem = WorldController.storedItem5;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st6 !="Empty") {
			button20.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem6);
					} else if(options == 2){//spells
						if(WorldController.spellName6 != "Empty"){

							spellNameSelected = WorldController.spellName6;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 6;
					buttonPressedItem = WorldController.storedItem6;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st7 !="Empty") {
			button21.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem7);
					} else if(options == 2){//spells
						if(WorldController.spellName7 != "Empty"){

							spellNameSelected = WorldController.spellName7;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 7;
					buttonPressedItem = WorldController.storedItem7;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st8 !="Empty") {
			button22.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem8);
					} else if(options == 2){//spells
						if(WorldController.spellName8 != "Empty"){

							spellNameSelected = WorldController.spellName8;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 8;
					buttonPressedItem = WorldController.storedItem8;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st9 !="Empty") {
			button23.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem9);
					} else if(options == 2){//spells
						if(WorldController.spellName9 != "Empty"){

							spellNameSelected = WorldController.spellName9;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 9;
					buttonPressedItem = WorldController.storedItem9;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
		if(st10 !="Empty") {
			button24.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(options == 1){//goods
						displayCorrectButtons(WorldController.storedItem10);
					} else if(options == 2){//spells
						if(WorldController.spellName10 != "Empty"){

							spellNameSelected = WorldController.spellName10;
							WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage(spellNameSelected) + " " + WorldController.getCorrectTextForLanguage("Selected");
							WorldController.displayMessage = true;
						}
						makeSlotButtonsInvisible();
						setActionButtonsInvisible();
					}
					storageSlotPressed = 10;
					buttonPressedItem = WorldController.storedItem10;
					return true;
				}
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					if(options == 2){//spells
						disableTouchMovement = false;
					}
				}
			});
		}
	}
	
	/**
	 * Creates the stage, the shared font and every fixed button with its style and position, then
	 * attaches listeners. Each button is added to the stage, so all are drawn and receive touches.
	 */
	public void buttons() {
		stage = new Stage();
		// With w 80 and h 76.8, the sword buttons sit at x 704, y 379.2 and the magic button at y
		// 259.2, each 80 by 76.8.
		float w = 80;
		float h = 76.799995f;
		skin = new Skin();
		buttonAtlas =  new TextureAtlas("images/canyonbunny.pack");
		skin.addRegions(buttonAtlas);

		// One font instance backs every button style here and the slot style in slotButtons, and
		// dispose() frees it once.
		font = new BitmapFont(Gdx.files.internal("images/arial-15.fnt"), false);

		buttonStyle = new TextButton.TextButtonStyle();
		buttonStyle.font = font;
		// Each sword style uses its own up drawable and shares "battlebutton3" as the pressed
		// look.
		buttonStyle.up = skin.getDrawable("battlebutton");
		buttonStyle.down = skin.getDrawable("battlebutton3");
		button = new TextButton("", buttonStyle);
        button.setPosition(784 - w, 456 - h);
		button.setWidth(w);
		button.setHeight(h);
		stage.addActor(button);

        buttonStyle30 = new TextButton.TextButtonStyle();
		buttonStyle30.font = font;
		buttonStyle30.up = skin.getDrawable("battlebutton2");
		buttonStyle30.down = skin.getDrawable("battlebutton3");
		button30 = new TextButton("", buttonStyle30);
        button30.setPosition(784 - w, 456 - h);
		button30.setWidth(w);
		button30.setHeight(h);
		stage.addActor(button30);

        buttonStyle31 = new TextButton.TextButtonStyle();
		buttonStyle31.font = font;
		buttonStyle31.up = skin.getDrawable("battlebutton3");
		buttonStyle31.down = skin.getDrawable("battlebutton3");
		button31 = new TextButton("", buttonStyle31);
        button31.setPosition(784 - w, 456 - h);
		button31.setWidth(w);
		button31.setHeight(h);
		stage.addActor(button31);

		buttonStyle1 = new TextButton.TextButtonStyle();
		buttonStyle1.font = font;
		buttonStyle1.up = skin.getDrawable("magicbutton");
		buttonStyle1.down = skin.getDrawable("magicbutton");
		button1 = new TextButton("", buttonStyle1);
		button1.setPosition(784 - w, 336 - h);
		button1.setWidth(w);
		button1.setHeight(h);
		stage.addActor(button1);

		w = 80;
		h = 86.4f;
		// h becomes 86.4, so menu and verb buttons below are 80 wide and 43.2 tall.
		skin2 = new Skin(Gdx.files.internal("images/uiskin.json"), new TextureAtlas("images/uiskin.atlas"));
		buttonAtlas4 = new TextureAtlas("images/uiskin.atlas");
		skin2.addRegions(buttonAtlas4);
		buttonStyle4 = new TextButton.TextButtonStyle();
		buttonStyle4.font = font;
		buttonStyle4.up = skin2.getDrawable("default-round-down");
		buttonStyle4.down = skin2.getDrawable("subactionbutton-down");

        w = 80;
		buttonStyle2 = new TextButton.TextButtonStyle();
		buttonStyle2.font = font;
		buttonStyle2.up = skin.getDrawable("actionbutton");
		// button2 takes its up image from skin and its down image from skin2; button33 reverses
		// the two, so while the menu is open the toggle looks pressed.
		buttonStyle2.down = skin2.getDrawable("actionbutton-down");
		button2 = new TextButton("", buttonStyle2);
		// The toggle is 80 × 0.53 = 42.4 by 41.28 at x 36, y 48. button2 and button33 fill that
		// same rectangle.
		button2.setPosition(36, 48);
		button2.setWidth(w*0.53f);
		button2.setHeight(41.280003f);
		stage.addActor(button2);

        buttonStyle33 = new TextButton.TextButtonStyle();
		buttonStyle33.font = font;
		buttonStyle33.up = skin2.getDrawable("actionbutton-down");
		buttonStyle33.down = skin.getDrawable("actionbutton");
		button33 = new TextButton("", buttonStyle33);
		button33.setPosition(36, 48);
		button33.setWidth(w*0.53f);
		button33.setHeight(41.280003f);
		stage.addActor(button33);

		//Buttons On The Left - Column 1
		button3 = new TextButton(WorldController.getCorrectTextForLanguage("SPELLS"), buttonStyle4);
		// The left column sits at x 16 and x 112, with rows at y 345.6, 278.4, 211.2 and 144.
		button3.setPosition(96 - w, 432 - h);
		button3.setWidth(w);
		button3.setHeight(h/2);
		stage.addActor(button3);
		
		button4 = new TextButton(WorldController.getCorrectTextForLanguage("GOODS"), buttonStyle4);
		button4.setPosition(192 - w, 432 - h);
		button4.setWidth(w);
		button4.setHeight(h/2);

		stage.addActor(button4);
		
		button5 = new TextButton(WorldController.getCorrectTextForLanguage("ARMOR"), buttonStyle4);
		button5.setPosition(96 - w, 364.8f - h);
		button5.setWidth(w);
		button5.setHeight(h/2);
		stage.addActor(button5);

		button6 = new TextButton(WorldController.getCorrectTextForLanguage("SLEEP"), buttonStyle4);
		button6.setPosition(192 - w, 364.8f - h);
		button6.setWidth(w);
		button6.setHeight(h/2);
		stage.addActor(button6);

		button7 = new TextButton(WorldController.getCorrectTextForLanguage("SAVE"), buttonStyle4);
		button7.setPosition(96 - w, 297.6f - h);
		button7.setWidth(w);
		button7.setHeight(h/2);
		stage.addActor(button7);

		button8 = new TextButton(WorldController.getCorrectTextForLanguage("LOAD"), buttonStyle4);
		button8.setPosition(192 - w, 297.6f - h);
		button8.setWidth(w);
		button8.setHeight(h/2);
		stage.addActor(button8);

		button9 = new TextButton(WorldController.getCorrectTextForLanguage("INTRO"), buttonStyle4);
		button9.setPosition(96 - w, 230.4f - h);
		button9.setWidth(w);
		button9.setHeight(h/2);
		stage.addActor(button9);

		button10 = new TextButton(WorldController.getCorrectTextForLanguage("CRED"), buttonStyle4);
		button10.setPosition(192 - w, 230.4f - h);
		button10.setWidth(w);
		button10.setHeight(h/2);
		stage.addActor(button10);
		
		//Buttons On The Right - Column 2 
		button12 = new TextButton(WorldController.getCorrectTextForLanguage("CANCEL"), buttonStyle4);
		button12.setWidth(w);
		button12.setHeight(h/2);
		// The right column sits at x 600: CANCEL at y 345.6, DROP at 278.4, FILL at 144. USE,
		// DRINK, EAT and THROW all sit at 211.2, and displayCorrectButtons never shows more than
		// one of them.
		button12.setPosition(680 - w, 432 - h);
		stage.addActor(button12);

		button13 = new TextButton(WorldController.getCorrectTextForLanguage("DROP"), buttonStyle4);
		button13.setPosition(680 - w, 364.8f - h);
		button13.setWidth(w);
		button13.setHeight(h/2);
		stage.addActor(button13);

		button14 = new TextButton(WorldController.getCorrectTextForLanguage("USE"), buttonStyle4);
		button14.setPosition(680 - w, 297.6f - h);
		button14.setWidth(w);
		button14.setHeight(h/2);
		stage.addActor(button14);

		button25 = new TextButton(WorldController.getCorrectTextForLanguage("DRINK"), buttonStyle4);
		button25.setPosition(680 - w, 297.6f - h);
		button25.setWidth(w);
		button25.setHeight(h/2);
		stage.addActor(button25);

		button27 = new TextButton(WorldController.getCorrectTextForLanguage("EAT"), buttonStyle4);
		button27.setPosition(680 - w, 297.6f - h);
		button27.setWidth(w);
		button27.setHeight(h/2);
		stage.addActor(button27);

		button32 = new TextButton(WorldController.getCorrectTextForLanguage("THROW"), buttonStyle4);
		button32.setPosition(680 - w, 297.6f - h);
		button32.setWidth(w);
		button32.setHeight(h/2);
		stage.addActor(button32);

		button26 = new TextButton(WorldController.getCorrectTextForLanguage("FILL"), buttonStyle4);
		button26.setPosition(680 - w, 230.4f - h);
		button26.setWidth(w);
		button26.setHeight(h/2);
		stage.addActor(button26);

		// Listeners go on last, after every button they refer to has been created.
		buttonListeners();
	}
	/**
	 * Wires every fixed button. The sword and magic buttons act on the game, the toggle and menu
	 * buttons open lists or views, and the verb buttons set buttonPressed before calling
	 * TakeActionWithCorrectButtons.
	 */
	public void buttonListeners(){

		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Swipe movement stays off while the sword is held.
				disableTouchMovement = true;
				int dir = WorldController.getDirectionManFacing();
				int xSpotAheadTwo = WorldController.getXSpotAheadTwo(Level.manX, dir);
				int ySpotAheadTwo = WorldController.getYSpotAheadTwo(Level.manY, dir);
				// The target cell is two steps ahead of the man in his facing direction.
				int mster = WorldController.findWhichMonsterAtXY(xSpotAheadTwo, ySpotAheadTwo);//monster two spots ahead
				// A hit needs a monster index above 0 there and a facing cell whose map value is
				// not 4; otherwise only the swoosh plays. Example: health 10 with small sword
				// damage 4 leaves 6, then checkIfMonsterAlive runs.
				if((mster > 0) && (Level.dungeonMap[WorldController.getFacingX()][WorldController.getFacingY()] != 4)){
					WorldController.swordchop();
					WorldController.monsterHealth[mster] = WorldController.monsterHealth[mster] - WorldController.monsterDamageFromSmallSword[mster];
					WorldController.checkIfMonsterAlive(mster);
				} else {
					WorldController.swordswoosh();
				}
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				// Release restores swipe movement and sets makeButtonVanishForASec for
				// WorldController to act on.
				disableTouchMovement = false;
                WorldController.makeButtonVanishForASec = true;
			}
		});
		// Same attack as the small sword, but subtracting monsterDamageFromBroadsword.
		button30.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = true;
				int dir = WorldController.getDirectionManFacing();
				int xSpotAheadTwo = WorldController.getXSpotAheadTwo(Level.manX, dir);
				int ySpotAheadTwo = WorldController.getYSpotAheadTwo(Level.manY, dir);
				int mster = WorldController.findWhichMonsterAtXY(xSpotAheadTwo, ySpotAheadTwo);//monster two spots ahead
				if((mster > 0) && (Level.dungeonMap[WorldController.getFacingX()][WorldController.getFacingY()] != 4)){
					WorldController.swordchop();
					WorldController.monsterHealth[mster] = WorldController.monsterHealth[mster] - WorldController.monsterDamageFromBroadsword[mster];
					WorldController.checkIfMonsterAlive(mster);
				} else {
					WorldController.swordswoosh();
				}
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
                WorldController.makeButtonVanishForASec = true;
			}
		});
		// Same attack again, subtracting monsterDamageFromDragonSword.
		button31.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = true;
				int dir = WorldController.getDirectionManFacing();
				int xSpotAheadTwo = WorldController.getXSpotAheadTwo(Level.manX, dir);
				int ySpotAheadTwo = WorldController.getYSpotAheadTwo(Level.manY, dir);
				int mster = WorldController.findWhichMonsterAtXY(xSpotAheadTwo, ySpotAheadTwo);//monster two spots ahead
				if((mster > 0) && (Level.dungeonMap[WorldController.getFacingX()][WorldController.getFacingY()] != 4)){
					WorldController.swordchop();
					WorldController.monsterHealth[mster] = WorldController.monsterHealth[mster] - WorldController.monsterDamageFromDragonSword[mster];
					WorldController.checkIfMonsterAlive(mster);
				} else {
					WorldController.swordswoosh();
				}
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
                WorldController.makeButtonVanishForASec = true;
			}
		});
		// Casts whatever spell is in spellNameSelected; choosing it is left to the spell slot
		// taps. Release restores movement and calls displayMagicButton(true).
		button1.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = true;
				WorldController.doSpell(spellNameSelected);
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
				WorldController.displayMagicButton(true);
			}
		});
		// button3 visibility is the menu state. A press on an open menu closes it and the slot
		// list; otherwise it opens the menu and stops swipe movement.
		button2.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(button3.isVisible()){
					makeSlotButtonsInvisible();
					setActionButtonsInvisible();
				} else {
					makeSlotButtonsInvisible();
					setActionButtonsVisible();
					disableTouchMovement = true;
				}
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				// Movement is restored only if the menu ended closed. An open menu keeps movement
				// off until a menu, slot or verb handler clears it.
				if(!button3.isVisible()) {
					disableTouchMovement = false;
				}
				// Swaps which toggle is shown to match the new menu state.
				displayCorrectActionButton(true);
			}
		});
		// Same toggle behaviour for the alternate-looking button shown while the menu is open.
		button33.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(button3.isVisible()){
					makeSlotButtonsInvisible();
					setActionButtonsInvisible();
				} else {
					makeSlotButtonsInvisible();
					setActionButtonsVisible();
					disableTouchMovement = true;
				}
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				if(!button3.isVisible()) {
					disableTouchMovement = false;
				}
				displayCorrectActionButton(true);
			}
		});
		// Lists the ten spell names in the slot buttons and puts slot taps into spells mode.
		button3.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				makeSlotButtonsInvisible();
				WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Spell List");
				WorldController.displayMessage = true;
				// options is read only when a slot is tapped, so setting it before the rebuild is
				// enough.
				options = 2;//Spells Name Listing
				slotButtons(WorldController.spellName1, WorldController.spellName2, WorldController.spellName3, WorldController.spellName4, WorldController.spellName5, WorldController.spellName6,WorldController.spellName7,WorldController.spellName8,WorldController.spellName9,WorldController.spellName10);
				return true;
			}
		});
		// Lists the ten stored goods in the slot buttons and puts slot taps into goods mode.
		button4.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				makeSlotButtonsInvisible();
				WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Goods List");
				WorldController.displayMessage = true;
				options = 1;//Goods Name Listing
				slotButtons(WorldController.storedItem1, WorldController.storedItem2, WorldController.storedItem3, WorldController.storedItem4, WorldController.storedItem5, WorldController.storedItem6,WorldController.storedItem7,WorldController.storedItem8,WorldController.storedItem9,WorldController.storedItem10);
				return true;
			}
		});
		button5.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// makeSlotButtonsInvisible, called just below, sets displayStats back to false.
				// The touchUp handler sets it again, which is what leaves the stats showing after
				// release.
				displayStats = true;
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				setJustActionButtonsInvisible();
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				displayStats = true;
			}
		});
		// The buttons are hidden on press; sleeping is set on release, and the message line is
		// cleared at the same time.
		button6.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				setJustActionButtonsInvisible();
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				WorldController.sleeping = true;
				WorldController.displayMessage = false;
			}
		});
		button7.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				// saveOrLoad(true) saves. The LOAD button calls saveOrLoad(false).
				WorldController.saveOrLoad(true);
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
			}
		});
		button8.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				WorldController.saveOrLoad(false);
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
			}
		});
		// Acts only on release: it hides every button group and resets the intro fields to part 0
		// so the intro plays from its start.
		button9.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				setJustActionButtonsInvisible();
				setActionButtonsInvisible();
				makeSlotButtonsInvisible();
				playIntroPart = 0;
				playIntroFlipFlop = true;
				playIntro = true;
			}
		});
		// The press hides the menu; the release turns on the credit lines and hides the sword and
		// magic buttons with setJustActionButtonsInvisible.
		button10.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
				displayCredits = true;
				setActionButtonsInvisible();
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				setJustActionButtonsInvisible();
			}
		});
		// Cancel has no case of its own in TakeActionWithCorrectButtons. Every item case sends 12
		// to its final else, which only hides the slot buttons.
		button12.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed CancelSlot
				buttonPressed = 12;
				TakeActionWithCorrectButtons();
				return true;
			}
		});
		button13.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed DropSlot
				buttonPressed = 13;
				TakeActionWithCorrectButtons();
				return true;
			}
		});
		// Use also closes the slot list and menu whatever the item's case did, and release
		// restores movement.
		button14.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed UseSlot
				buttonPressed = 14;
				TakeActionWithCorrectButtons();
				makeSlotButtonsInvisible();
				setActionButtonsInvisible();
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				disableTouchMovement = false;
			}
		});
		button25.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed drinkSlot
				buttonPressed = 25;
				TakeActionWithCorrectButtons();
				return true;
			}
		});
		// After the fill attempt the slot list and the waterskin verb buttons are shown again, so
		// the player can drink without reopening goods.
		button26.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed fillSlot
				buttonPressed = 26;
				TakeActionWithCorrectButtons();
				makeSlotbuttonsVisibleTrueInvisibleFalse(true);
				displayCorrectButtons("Waterskin");
				return true;
			}
		});
		button27.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed eatSlot
				buttonPressed = 27;
				TakeActionWithCorrectButtons();
				return true;
			}
		});
		button32.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//ButtonPressed throwSlot
				buttonPressed = 32;
				TakeActionWithCorrectButtons();
				return true;
			}
		});
	}

	/**
	 * Calls the sword and magic display methods of WorldController with false and leaves the
	 * action button alone.
	 */
	public void setJustActionButtonsInvisible(){
		WorldController.displaySwordButton(false);
		WorldController.displayMagicButton(false);
	}
	/**
	 * Static, unlike its partner, and also calls displayActionButton(true).
	 */
	public static void setJustActionButtonsVisible(){
		WorldController.displaySwordButton(true);
		WorldController.displayMagicButton(true);
		WorldController.displayActionButton(true);
	}

	/**
	 * Always clears displayStats. It hides the slot and verb buttons only when button15 is
	 * visible, so button15 alone decides whether the hiding runs.
	 */
	public void makeSlotButtonsInvisible(){
		displayStats = false;
		if(button15.isVisible()) {
			button15.setVisible(false);
			button16.setVisible(false);
			button17.setVisible(false);
			button18.setVisible(false);
			button19.setVisible(false);
			button20.setVisible(false);
			button21.setVisible(false);
			button22.setVisible(false);
			button23.setVisible(false);
			button24.setVisible(false);
			button25.setVisible(false);
			button12.setVisible(false);
			button13.setVisible(false);
			button14.setVisible(false);
			button26.setVisible(false);
			button27.setVisible(false);
			button32.setVisible(false);
		}
	}
	
	/**
	 * World first, then the GUI text, then the stage, so buttons draw over text and text over the
	 * dungeon.
	 */
	public void render () {
		renderWorld(batch);
		renderGui(batch);
		renderButtons();	
	}

	/**
	 * The multiplexer is reinstalled every frame, so another input processor set elsewhere lasts
	 * only until the next frame.
	 */
	public void renderButtons() {
		// Hands input to the stage and then the WorldController on every frame, so an
		// InputProcessor installed anywhere else is replaced by the next frame.
		Gdx.input.setInputProcessor(inputMultiplexer);
		// act advances button actions by the frame's delta time before draw renders them with the
		// stage's own batch and viewport.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}
	
	/**
	 * Draws the level through the world camera, after cameraHelper has moved it.
	 */
	private void renderWorld (SpriteBatch batch) {
		worldController.cameraHelper.applyTo(camera);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
        // Set after begin, so the shader is bound when the uniform is written and is used for
        // every sprite the level draws.
        if(GamePreferences.instance.useMonochromeShader){
        	  batch.setShader(shaderMonochrome);
        	  // u_amount is set to 1.0, the full strength this code ever uses.
        	  shaderMonochrome.setUniformf("u_amount", 1.0f);
        }
		WorldController.level.render(batch);

		// Switching shader flushes sprites already queued, so the level is drawn with the
		// monochrome program and the GUI pass starts with the default shader.
		batch.setShader(null); //last thing!!!
		batch.end();
	}

	/**
	 * Matches the weapon string exactly against three names; any other weapon leaves all three
	 * sword buttons hidden.
	 */
	public static void showCorrectSword(){
		hideAllSword();
		if (WorldController.weapon.equals("Small Sword L1")) {
			button.setVisible(true);
		} else if (WorldController.weapon.equals("Broadsword L2")) {
			button30.setVisible(true);
		} else if (WorldController.weapon.equals("Dragon Sword L3")) {
			button31.setVisible(true);
		}
	}

	/**
	 * Hides every sword button that is currently shown before showCorrectSword shows at most one.
	 */
	public static void hideAllSword(){
		if (button.isVisible()) {
			button.setVisible(false);
		}
		if (button30.isVisible()) {
			button30.setVisible(false);
		}
		if (button31.isVisible()) {
			button31.setVisible(false);
		}
	}
	
	/**
	 * Everything between begin and end uses the y-down GUI camera, so text y values count from the
	 * top.
	 */
	private void renderGui (SpriteBatch batch) {
		batch.setProjectionMatrix(cameraGUI.combined);
		batch.begin();
		// draw scroll text, stats, bar text, credits and messages
		renderGuiScore(batch);
		// update FPS statistics
		renderGuiFpsCounter(batch);
		// draw game over text
		renderGuiGameOverMessage(batch);
		if (swipeMessageActive == true) {
			displaySwipeMessage(batch, swipeMessageNum);
		}
		batch.end();
	}
	
	/**
	 * Draws, in order, the scroll lines, the stats list, the bar labels, the credits and the
	 * message line. Each is controlled by its own flag, so several can show in the same frame.
	 */
	private void renderGuiScore (SpriteBatch batch) {
		if(displayTextAtLine) {
			AlreadyStoppedDisplayTextAtLine = false;
			WorldController.displayScrollForText = true;

			BitmapFont fontGameOver = Assets.instance.fonts.defaultBig;
			float ht = fontGameOver.getXHeight() * 1.8f;
			float startHt = ht * 0.5f;
			float wd = cameraGUI.viewportWidth / 2;
			fontGameOver.setColor(1, 0.75f, 0.25f, 1);
			// Target width 1 with Align.center centres each line on the screen's horizontal
			// midpoint.
			if (!text1LineText.equals("")) {
				fontGameOver.draw(batch, text1LineText, wd, 0 + ht + startHt, 1,
						Align.center, false);
			}
			if (!text2LineText.equals("")) {
				fontGameOver.draw(batch, text2LineText, wd, 0 + 2 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text3LineText.equals("")) {
				fontGameOver.draw(batch, text3LineText, wd, 0 + 3 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text4LineText.equals("")) {
				fontGameOver.draw(batch, text4LineText, wd, 0 + 4 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text5LineText.equals("")) {
				fontGameOver.draw(batch, text5LineText, wd, 0 + 5 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text6LineText.equals("")) {
				fontGameOver.draw(batch, text6LineText, wd, 0 + 6 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text7LineText.equals("")) {
				fontGameOver.draw(batch, text7LineText, wd, 0 + 7 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text8LineText.equals("")) {
				fontGameOver.draw(batch, text8LineText, wd, 0 + 8 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text9LineText.equals("")) {
				fontGameOver.draw(batch, text9LineText, wd, 0 + 9 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text10LineText.equals("")) {
				fontGameOver.draw(batch, text10LineText, wd, 0 + 10 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text11LineText.equals("")) {
				fontGameOver.draw(batch, text11LineText, wd, 0 + 11 * ht + startHt, 1,
						Align.center, false);
			}
			if (!text12LineText.equals("")) {
				fontGameOver.draw(batch, text12LineText, wd, 0 + 12 * ht + startHt, 1,
						Align.center, false);
			}

			// The big font is shared through Assets, so its colour is set back to white for later
			// users.
			fontGameOver.setColor(1, 1, 1, 1);

			// While scroll text is up, displayActionButton(false) is called every frame.
			WorldController.displayActionButton(false);
		} else {
			// Runs once after displayTextAtLine goes false: it marks the scroll as gone and clears
			// all twelve lines.
			if(AlreadyStoppedDisplayTextAtLine == false) { //This stops from running this function again and again
				AlreadyStoppedDisplayTextAtLine = true;
				WorldController.displayScrollForText = false;
				displayTextAtLine = false;
				text1LineText = "";
				text2LineText = "";
				text3LineText = "";
				text4LineText = "";
				text5LineText = "";
				text6LineText = "";
				text7LineText = "";
				text8LineText = "";
				text9LineText = "";
				text10LineText = "";
				text11LineText = "";
				text12LineText = "";
			}
		}

		if(displayStats){

			// Example: armorValue 1.5 gives a displayed total of 12, since the cast drops any
			// fraction.
			int aValue = (int) (WorldController.armorValue * 8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Weapon") + ": " + WorldController.getCorrectTextForLanguage(WorldController.weapon),2,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Helmet") + ": " + WorldController.getCorrectTextForLanguage(WorldController.helmet),3,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Body Armor") + ": " + WorldController.getCorrectTextForLanguage(WorldController.breastArmor),4,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Gauntlets") + ": " + WorldController.getCorrectTextForLanguage(WorldController.gauntlets),5,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Shield") + ": " + WorldController.getCorrectTextForLanguage(WorldController.shield),6,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Bracers") + ": " + WorldController.getCorrectTextForLanguage(WorldController.bracers),7,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Greaves") + ": " + WorldController.getCorrectTextForLanguage(WorldController.greaves),8,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Boots") + ": " + WorldController.getCorrectTextForLanguage(WorldController.boots),9,8);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Total Armor Value") + ": " + aValue,10,8);
			WorldController.displayActionButton(false);
		}

		if(displayBarText){
			BitmapFont fontGameOver = Assets.instance.fonts.defaultBig;
			float ht = fontGameOver.getXHeight();
			// The five labels are spaced 3 rows apart and centred vertically. With x-height 10 and
			// height 480 the offset is (480 − 205) / 4 = 68.75, so MANA lands at y 108.75 and
			// SLEEP at 228.75.
			float myOffset = (cameraGUI.viewportHeight - (20.5f*ht)) / 4f;
			float cent = cameraGUI.viewportWidth / 2;
			// draw text
			fontGameOver.setColor(1, 0.75f, 0.25f, 1);
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("MANA") + ": "        , cent,   0*ht + 4*ht + myOffset, 1, Align.center, false);
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("HEALTH") + ": "        , cent,   0*ht + 7*ht + myOffset, 1, Align.center, false);
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("FOOD") + ": "        , cent,   0*ht + 10*ht + myOffset, 1, Align.center, false);
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("WATER") + ": "        , cent,   0*ht + 13*ht + myOffset, 1, Align.center, false);
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("SLEEP") + ": "        , cent,   0*ht + 16*ht + myOffset, 1, Align.center, false);

			drawMiscInfo();

			fontGameOver.setColor(1, 1, 1, 1);
		}
		// Writes the credit lines through displayTextWithScroll every frame the flag is set. Only
		// the heading lines pass through translation.
		if(displayCredits){
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("DUNGEON CHALLENGE BY SYTABEX"),1,10);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Programmer") + ": ",3,10);
			WorldController.displayTextWithScroll("JORDAN VALE",4,10);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Designer") + ": ",6,10);
			WorldController.displayTextWithScroll("CASEY DRAKE",7,10);
			WorldController.displayTextWithScroll(WorldController.getCorrectTextForLanguage("Testers") + ": ",9,10);
			WorldController.displayTextWithScroll("RILEY VALE",10,10);
			WorldController.displayTextWithScroll("MORGAN VALE",11,10);
			WorldController.displayTextWithScroll("TAYLOR BROOKS",12,10);
		}
		// The message line is skipped while scroll text is up. It is drawn two x-heights above the
		// bottom edge, because y counts down from the top.
		if ( WorldController.displayMessage){
			BitmapFont fontGameOver = Assets.instance.fonts.defaultNormal;
			// draw text
			fontGameOver.setColor(1, 0.75f, 0.25f, 1);
			if(!WorldController.displayScrollForText) {
				fontGameOver.draw(batch, "" + WorldController.displayMessageMessage, cameraGUI.viewportWidth / 2, cameraGUI.viewportHeight - fontGameOver.getXHeight() * 2, 1, Align.center, false);
			}
			fontGameOver.setColor(1, 1, 1, 1);
		}
	}

	/**
	 * Draws four info fields at fixed fractions of the GUI viewport. For 800 by 480 they sit at x
	 * 240 and 448 and y 384 and 408, drawn with the batch renderGui has already begun.
	 */
	public void drawMiscInfo(){
		BitmapFont fpsFont = Assets.instance.fonts.defaultNormal;
		fpsFont.setColor(80, 80, 80, 130);
		float h1 = 0.80f;
		float h2 = 0.85f;
		fpsFont.draw(batch,WorldController.getCorrectTextForLanguage("Current Level") + ": " + WorldController.currentLevel, cameraGUI.viewportWidth * 0.30f, cameraGUI.viewportHeight * h1);
		fpsFont.draw(batch,WorldController.getCorrectTextForLanguage("Seleced Spell") + ": " + spellNameSelected, cameraGUI.viewportWidth * 0.56f, cameraGUI.viewportHeight * h1);
		fpsFont.draw(batch,WorldController.getCorrectTextForLanguage("Armor Value") + ": " + (int)(WorldController.armorValue * 8), cameraGUI.viewportWidth * 0.30f, cameraGUI.viewportHeight * h2);
		fpsFont.draw(batch,WorldController.getCorrectTextForLanguage("Light Level") + ": " + Math.round(WorldController.lightlevelCountDown), cameraGUI.viewportWidth * 0.56f, cameraGUI.viewportHeight * h2);
	}

	/**
	 * Blanks all twelve scroll lines; each playIntro part calls it before writing its own lines.
	 */
	public static void clearTheLines() {
		text1LineText = "";
		text2LineText = "";
		text3LineText = "";
		text4LineText = "";
		text5LineText = "";
		text6LineText = "";
		text7LineText = "";
		text8LineText = "";
		text9LineText = "";
		text10LineText = "";
		text11LineText = "";
		text12LineText = "";
	}

	/**
	 * Shows one intro page, chosen by part, in the current language. Until
	 * safeToDisplayScrollAfterThisTime is earlier than the current clock time the call does
	 * nothing, so the caller must keep calling it.
	 */
	public static void playIntro(int part){
		String currentLanguage = WorldController.currentLanguage;

		if (WorldController.safeToDisplayScrollAfterThisTime < Calendar.getInstance().getTimeInMillis()) {
			// Each branch clears the lines, flags the scroll and writes its lines with
			// displayTextWithScroll. The final else covers every other language value and is the
			// only branch with parts 3 to 8.
			if (currentLanguage.equals("Deutsch")) {
				if (part == 1) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("* Ausbildung *", 2, 25);
					WorldController.displayTextWithScroll("Das Streichen von Seite zu Seite erlaubt", 4, 25);
					WorldController.displayTextWithScroll("Ihnen zu drehen. Wischen nach oben und Nach", 5, 25);
					WorldController.displayTextWithScroll("unten können Sie vorwärts und rückwärts.", 6, 25);
					WorldController.displayTextWithScroll("Tasten auf der oberen rechten Seite, nach", 7, 25);
					WorldController.displayTextWithScroll("der sie erscheinen, können Sie gegen", 8, 25);
					WorldController.displayTextWithScroll("Monster kämpfen.", 9, 25);
				} else if (part == 2) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("Die Taste auf dem unteren linken erhalten", 4, 25);
					WorldController.displayTextWithScroll("Sie Zugriff auf Zaubersprüche, Waren und", 5, 25);
					WorldController.displayTextWithScroll("andere notwendige Dinge, um erfolgreich zu sein.", 6, 25);
					WorldController.displayTextWithScroll("Ihre Aufgabe ist es, aus dem Gefängnis leben.", 8, 25);
					// Sets playIntroPart to 8; this branch has no text for parts 3 to 8.
					playIntroPart = 8;
				}
			} else if (currentLanguage.equals("español")) {
				if (part == 1) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("* Formación *", 2, 25);
					WorldController.displayTextWithScroll("Pasar de un lado a otro le permite", 4, 25);
					WorldController.displayTextWithScroll("girar. Deslizando el dedo hacia arriba", 5, 25);
					WorldController.displayTextWithScroll("y hacia abajo le permite moverse hacia", 6, 25);
					WorldController.displayTextWithScroll("delante y hacia atrás. Los botones en", 7, 25);
					WorldController.displayTextWithScroll("la parte superior derecha, después de", 8, 25);
					WorldController.displayTextWithScroll("que aparezcan, le permitirá a la batalla", 9, 25);
					WorldController.displayTextWithScroll("de los monstruos.", 10, 25);
				} else if (part == 2) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("El botón situado en la parte inferior", 4, 25);
					WorldController.displayTextWithScroll("izquierda le dará acceso a los hechizos,", 5, 25);
					WorldController.displayTextWithScroll("bienes y otras cosas necesarias para", 6, 25);
					WorldController.displayTextWithScroll("tener éxito.", 7, 25);
					WorldController.displayTextWithScroll("Su desafío es salir de la mazmorra vivo.", 9, 25);
					playIntroPart = 8;
				}
			} else if (currentLanguage.equals("français")) {
				if (part == 1) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("* La formation *", 2, 25);
					WorldController.displayTextWithScroll("En balayant de gauche à droite vous permet", 4, 25);
					WorldController.displayTextWithScroll("de tourner. Balayant vers le haut et vers le bas", 5, 25);
					WorldController.displayTextWithScroll("vous permet d'avancer et de reculer. Boutons", 6, 25);
					WorldController.displayTextWithScroll("sur la partie supérieure droite, après qu'ils", 7, 25);
					WorldController.displayTextWithScroll("apparaissent, vous permettra de combat des", 8, 25);
					WorldController.displayTextWithScroll("monstres.", 9, 25);
				} else if (part == 2) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("Le bouton en bas à gauche vous donnera accès à", 4, 25);
					WorldController.displayTextWithScroll("des sorts, des biens et autres choses nécessaires", 5, 25);
					WorldController.displayTextWithScroll("pour réussir.", 6, 25);
					WorldController.displayTextWithScroll("Votre défi consiste à rendre hors du Cachot vivant.", 8, 25);
					playIntroPart = 8;
				}
			} else if (currentLanguage.equals("português")) {
				if (part == 1) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("* FORMAÇÃO *", 2, 25);
					WorldController.displayTextWithScroll("Passando de um lado para o outro permite que você", 4, 25);
					WorldController.displayTextWithScroll("rode. Dedo para cima e para baixo permite que você", 5, 25);
					WorldController.displayTextWithScroll("se mova para frente e para trás. Os botões no canto", 6, 25);
					WorldController.displayTextWithScroll("superior direito, depois que eles aparecem, irá", 7, 25);
					WorldController.displayTextWithScroll("permitir-lhe a batalha monstros.", 8, 25);
				} else if (part == 2) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("O botão no canto inferior esquerdo dar-lhe-á acesso", 4, 25);
					WorldController.displayTextWithScroll("a feitiços, mercadorias e outras coisas necessárias", 5, 25);
					WorldController.displayTextWithScroll("para ser bem-sucedida.", 6, 25);
					WorldController.displayTextWithScroll("O seu desafio é torná-lo fora da masmorra viva.", 8, 25);
					playIntroPart = 8;
				}
			} else {//English
				// Parts 1 and 2 cover controls; parts 3 to 8 are story pages. A part outside 1 to
				// 8 writes nothing and leaves existing lines in place.
				if (part == 1) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("* TRAINING *", 2, 25);
					WorldController.displayTextWithScroll("Swiping from side to side allows you", 4, 25);
					WorldController.displayTextWithScroll("to turn. Swiping up and down allows", 5, 25);
					WorldController.displayTextWithScroll("you to move forward and backward.", 6, 25);
					WorldController.displayTextWithScroll("Buttons on the upper right, after", 7, 25);
					WorldController.displayTextWithScroll("they appear, will allow you to battle", 8, 25);
					WorldController.displayTextWithScroll("monsters.", 9, 25);
				} else if (part == 2) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("The button on the lower left will", 4, 25);
					WorldController.displayTextWithScroll("give you access to spells, goods,", 5, 25);
					WorldController.displayTextWithScroll("and other necessary things to be", 6, 25);
					WorldController.displayTextWithScroll("successful.", 7, 25);
					WorldController.displayTextWithScroll("Now for your challenge...", 9, 25);
				} else if (part == 3) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("Mophus was in his school library", 4, 25);
					WorldController.displayTextWithScroll("studying for his Magical Mage", 5, 25);
					WorldController.displayTextWithScroll("test. Amadeus University had", 6, 25);
					WorldController.displayTextWithScroll("much history of past ghosts and", 7, 25);
					WorldController.displayTextWithScroll("secret challenges.", 8, 25);
				} else if (part == 4) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("This challenge was for each Mage", 3, 25);
					WorldController.displayTextWithScroll("to undergo a trial of strength,", 4, 25);
					WorldController.displayTextWithScroll("knowledge and magical power.", 5, 25);
					WorldController.displayTextWithScroll("He went to a shelf of books, a", 6, 25);
					WorldController.displayTextWithScroll("certain book stood out among the", 7, 25);
					WorldController.displayTextWithScroll("other titles; labeled “Men of", 8, 25);
					WorldController.displayTextWithScroll("Magical Mystery.”", 9, 25);
				} else if (part == 5) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("Mophus opened the book and", 3, 25);
					WorldController.displayTextWithScroll("started reading. A few minutes", 4, 25);
					WorldController.displayTextWithScroll("later when he turned to page", 5, 25);
					WorldController.displayTextWithScroll("seven, the book flew out of his", 6, 25);
					WorldController.displayTextWithScroll("hands and fell to the floor. The", 7, 25);
					WorldController.displayTextWithScroll("book opened up and a glowing", 8, 25);
					WorldController.displayTextWithScroll("light appeared from its pages.", 9, 25);
				} else if (part == 6) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("Mophus stood over the page and", 3, 25);
					WorldController.displayTextWithScroll("read aloud, “Zuniga patchicola", 4, 25);
					WorldController.displayTextWithScroll("vroom dey ungeons!” Immediately", 5, 25);
					WorldController.displayTextWithScroll("feeling the presence of a strong", 6, 25);
					WorldController.displayTextWithScroll("wind his feet lifted off the", 7, 25);
					WorldController.displayTextWithScroll("ground.", 8, 25);
				} else if (part == 7) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("He began to spin around and", 3, 25);
					WorldController.displayTextWithScroll("around in the air. A tunnel of", 4, 25);
					WorldController.displayTextWithScroll("dark light grew larger and", 5, 25);
					WorldController.displayTextWithScroll("larger. The wind whooshed and", 6, 25);
					WorldController.displayTextWithScroll("pushed him towards the opening.", 7, 25);
					WorldController.displayTextWithScroll("He saw strange stars and heard", 8, 25);
					WorldController.displayTextWithScroll("screams of fear fly past him.", 9, 25);
				} else if (part == 8) {
					clearTheLines();
					WorldController.displayScrollForText = true;
					WorldController.displayTextWithScroll("Mophus landed in a dungeon with", 4, 25);
					WorldController.displayTextWithScroll("a red handprint on the wall.", 5, 25);
					WorldController.displayTextWithScroll("He put his hand over the glowing", 6, 25);
					WorldController.displayTextWithScroll("red light and words appeared.", 7, 25);
					WorldController.displayTextWithScroll("“Survive this dungeon or die.”", 8, 25);
				}
			}
		}
	}

	/**
	 * Updates the FPS statistics each frame. 200 calls sum their fps values, and the 201st sets
	 * averageFPS to the sum over 200 and restarts. Example: 200 frames at 58 give 11600 / 200 =
	 * 58; integer division drops any remainder.
	 */
	private void renderGuiFpsCounter (SpriteBatch batch) {
		fps = Gdx.graphics.getFramesPerSecond();
		averageFPSCounter++;
		if(averageFPSCounter >200){
			averageFPSCounter = 0;
			averageFPS = averageFPSToAverage/200;
			averageFPSToAverage = 0;
		} else {
			averageFPSToAverage = averageFPSToAverage + fps;
		}
		BitmapFont fpsFont = Assets.instance.fonts.defaultNormal;
		if(fps >= 45) {
			// 45 or more FPS show up in green
			fpsFont.setColor(0, 1, 0, 1);
		} else if(fps >= 30){
			// 30 or more FPS show up in yellow
			fpsFont.setColor(1, 1, 0, 1);
		} else {
			// less than 30 FPS show up in red
			fpsFont.setColor(1, 0, 0, 1);
		}
		fpsFont.setColor(1, 1, 1, 1); // white
	}
	
	/**
	 * Centres the translated game-over text on the GUI viewport whenever worldController reports
	 * the game is over.
	 */
	private void renderGuiGameOverMessage (SpriteBatch batch) {
		float x = cameraGUI.viewportWidth  / 2;
		float y = cameraGUI.viewportHeight / 2;
		if (worldController.isGameOver()) {
			BitmapFont fontGameOver = Assets.instance.fonts.defaultBig;
			fontGameOver.setColor(1, 0.75f, 0.25f, 1);
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("GAME OVER"), x, y, 1, Align.center, false);
			fontGameOver.setColor(1, 1, 1, 1);
		}
	}

	/**
	 * Draws one centred swipe hint chosen by message, using the shared big font, then resets its
	 * colour.
	 */
	public void displaySwipeMessage (SpriteBatch batch, int message) {
		float x = cameraGUI.viewportWidth  / 2;
		float y = cameraGUI.viewportHeight / 2;
		BitmapFont fontGameOver = Assets.instance.fonts.defaultBig;
		fontGameOver.setColor(1, 0.75f, 0.25f, 1);
		if(message == 1){
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("Swipe Down To Move Forward"), x, y, 1, Align.center, false);
		} else if(message == 2){
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("Swipe Up To Move Backward"), x, y, 1, Align.center, false);
		} else if(message == 3){
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("Swipe From Side To Side To Turn"), x, y, 1, Align.center, false);
		} else {
			fontGameOver.draw(batch, WorldController.getCorrectTextForLanguage("Go And Explore"), x, y, 1, Align.center, false);
		}
		fontGameOver.setColor(1, 1, 1, 1);
	}
	
	/**
	 * Keeps 480 units of height and scales the width to the screen's shape. Example: 1280 by 720
	 * gives 480 / 720 × 1280 ≈ 853.3 units wide. The stage viewport gets the same world size and
	 * is recentred.
	 */
	public void resize (int width, int height) {
		camera.viewportWidth = (480.0f / height) * width;
		camera.update();	
		cameraGUI.viewportHeight = 480.0f;
		cameraGUI.viewportWidth = (480.0f / height) * width;
		cameraGUI.position.set(cameraGUI.viewportWidth / 2, cameraGUI.viewportHeight / 2, 0);
		cameraGUI.update();
		stage.getViewport().setWorldSize(cameraGUI.viewportWidth, cameraGUI.viewportHeight);
		stage.getViewport().update(width, height, true);
	}

	/**
	 * Carries out the last verb press on the last slot's item, switching on the item name and then
	 * branching on buttonPressed. The drop, key-use and throw code repeats across cases, so a
	 * change to one case usually belongs in the others too.
	 */
	public void TakeActionWithCorrectButtons(){

		switch (buttonPressedItem) {
		// Drop tries the facing cell, then the neighbours at x+1, x−1, y+1 and y−1 in that order.
		// Example: man at 10,10 facing an occupied 10,9, with 11,10 at 0, drops at 11,10.
		case "Small Rock":
			if (buttonPressed == 13) {//12 is cancel, 13 is drop
				int fx = WorldController.getFacingX();
				int fy = WorldController.getFacingY();
				if (Level.dungeonMap[fx][fy] != 0) {
					if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
						fx = Level.manX + 1;
						fy = Level.manY;
					} else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
						fx = Level.manX - 1;
						fy = Level.manY;
					} else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
						fx = Level.manX;
						fy = Level.manY + 1;
					} else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
						fx = Level.manX;
						fy = Level.manY - 1;
					}

				}
				// If no candidate cell is 0, fx and fy still point at the occupied facing cell, so
				// nothing is dropped and the slot keeps the item, though checkForGiftOffering
				// still runs.
				if (Level.dungeonMap[fx][fy] == 0) {
					emptySlot(storageSlotPressed);
					// The change is recorded, then reloaded so the dropped item appears in the
					// level.
					Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
					Level.loadMiscChanges();
					makeSlotButtonsInvisible();
				}
				WorldController.checkForGiftOffering();
			} else if (buttonPressed == 32) { //32 is throw
				if(throwMiscObject()){
					if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
			} else {
				// Cancel and any verb this item has no branch for end here, only hiding the slot
				// buttons.
				makeSlotButtonsInvisible();
			}
			break;
		// Same drop and throw handling as Small Rock.
		case "Large Rock":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 32) { //32 is throw
                if(throwMiscObject()){
                    if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		// Keys can be dropped or used on the facing cell. They have no throw branch.
		case "Silver Key":
            if (buttonPressed == 13) {//13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 14) {//14 is use
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                // Looks up the door number for the cell directly ahead.
                int dN = WorldController.getDoorNum(fx, fy);
                // Unlocks only when this key's name matches the door's key entry.
                if(WorldController.doorKey[dN].equals(buttonPressedItem)){
                    if(WorldController.doorLocked[dN]){
                        WorldController.doorLocked[dN] = false;
                        emptySlot(storageSlotPressed);
                        makeSlotButtonsInvisible();
                        WorldController.unlockdoor();
						WorldController.interstitialAdMe();
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
                        WorldController.displayMessage = true;
                    } else {
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                        WorldController.displayMessage = true;
                    }
                } else if(WorldController.doorLocationX[dN] == 61 && WorldController.doorLocationY[dN] == 46){
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Only The Worthy Shall Pass");
                    WorldController.displayMessage = true;
                } else {
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                    WorldController.displayMessage = true;
                }
            } else {
                makeSlotButtonsInvisible();
            }
            break;
		// Same drop and use handling as Silver Key, matched against doorKey by the item name.
		case "Spirit Key":
            if (buttonPressed == 13) {//13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 14) {//14 is use
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                int dN = WorldController.getDoorNum(fx, fy);
                if(WorldController.doorKey[dN].equals(buttonPressedItem)){
                    if(WorldController.doorLocked[dN]){
                        WorldController.doorLocked[dN] = false;
                        emptySlot(storageSlotPressed);
                        makeSlotButtonsInvisible();
                        WorldController.unlockdoor();
						WorldController.interstitialAdMe();
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
                        WorldController.displayMessage = true;
                    } else {
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                        WorldController.displayMessage = true;
                    }
                } else if(WorldController.doorLocationX[dN] == 61 && WorldController.doorLocationY[dN] == 46){
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Only The Worthy Shall Pass");
                    WorldController.displayMessage = true;
                } else {
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                    WorldController.displayMessage = true;
                }
            } else {
                makeSlotButtonsInvisible();
            }
            break;
		case "Ethereal Key":
            if (buttonPressed == 13) {//13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 14) {//14 is use
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                int dN = WorldController.getDoorNum(fx, fy);
                if(WorldController.doorKey[dN].equals(buttonPressedItem)){
                    if(WorldController.doorLocked[dN]){
                        WorldController.doorLocked[dN] = false;
                        emptySlot(storageSlotPressed);
                        makeSlotButtonsInvisible();
                        WorldController.unlockdoor();
						WorldController.interstitialAdMe();
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
                        WorldController.displayMessage = true;
                    } else {
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                        WorldController.displayMessage = true;
                    }
                } else if(WorldController.doorLocationX[dN] == 61 && WorldController.doorLocationY[dN] == 46){
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Only The Worthy Shall Pass");
                    WorldController.displayMessage = true;
                } else {
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                    WorldController.displayMessage = true;
                }
            } else {
                makeSlotButtonsInvisible();
            }
            break;
		case "Shadow Key":
            if (buttonPressed == 13) {//13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 14) {//14 is use
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                int dN = WorldController.getDoorNum(fx, fy);
                if(WorldController.doorKey[dN].equals(buttonPressedItem)){
                    if(WorldController.doorLocked[dN]){
                        WorldController.doorLocked[dN] = false;
                        emptySlot(storageSlotPressed);
                        makeSlotButtonsInvisible();
                        WorldController.unlockdoor();
						WorldController.interstitialAdMe();
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
                        WorldController.displayMessage = true;
                    } else {
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                        WorldController.displayMessage = true;
                    }
                } else if(WorldController.doorLocationX[dN] == 61 && WorldController.doorLocationY[dN] == 46){
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Only The Worthy Shall Pass");
                    WorldController.displayMessage = true;
                } else {
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                    WorldController.displayMessage = true;
                }
            } else {
                makeSlotButtonsInvisible();
            }
            break;
		// Same drop and throw handling as the rocks.
		case "Gold Crystal":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 32) { //32 is throw
                if(throwMiscObject()){
                    if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		// Same drop and use handling as the other keys.
		case "Dragon Key":
            if (buttonPressed == 13) {//13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 14) {//14 is use
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                int dN = WorldController.getDoorNum(fx, fy);
                if(WorldController.doorKey[dN].equals(buttonPressedItem)){
                    if(WorldController.doorLocked[dN]){
                        WorldController.doorLocked[dN] = false;
                        emptySlot(storageSlotPressed);
                        makeSlotButtonsInvisible();
                        WorldController.unlockdoor();
						WorldController.interstitialAdMe();
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
                        WorldController.displayMessage = true;
                    } else {
                        WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                        WorldController.displayMessage = true;
                    }
                } else if(WorldController.doorLocationX[dN] == 61 && WorldController.doorLocationY[dN] == 46){
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Only The Worthy Shall Pass");
                    WorldController.displayMessage = true;
                } else {
                    WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("This Is Not Needed");
                    WorldController.displayMessage = true;
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		// Same drop and throw handling as the rocks.
		case "Leather Shoe":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 32) { //32 is throw
                if(throwMiscObject()){
                    if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		case "Broken Cup":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 32) { //32 is throw
                if(throwMiscObject()){
                    if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		// Drinking empties the slot and adds 40 to manaLevel. Drop follows the shared pattern.
		case "Mana Flask":
            if (buttonPressed == 25) {//25 is drink
                emptySlot(storageSlotPressed);
                WorldController.manaLevel += 40;
                WorldController.gulp();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Receive Mana");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else {
				makeSlotButtonsInvisible();
			}
			break;
		// Drinking empties the slot and adds 40 to waterLevelCountDown.
		case "Water Flask":
            if (buttonPressed == 25) {//25 is drink
                emptySlot(storageSlotPressed);
                WorldController.waterLevelCountDown += 40;
                WorldController.gulp();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Drink Water");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else {
				makeSlotButtonsInvisible();
			}
			break;
		// Use empties the slot, adds 40 to lightlevelCountDown and refreshes the surrounding
		// blocks.
		case "Torch":
            if (buttonPressed == 14) {//14 is use
                emptySlot(storageSlotPressed);
                WorldController.lightlevelCountDown += 40;
                Level.getSurroundingBlocks();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Light A Torch");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		// Eating empties the slot and adds to foodLevelCountDown: 25 here, 20 for Biscuit, 30 for
		// Moldy Bone and 35 for Dragon Steak.
		case "Apple":
            if (buttonPressed == 27) {//27 is eat
                emptySlot(storageSlotPressed);
                WorldController.foodLevelCountDown += 25;
                WorldController.manbite();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Eat the Food");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else {
				makeSlotButtonsInvisible();
			}
			break;
		case "Biscuit":
            if (buttonPressed == 27) {//27 is eat
                emptySlot(storageSlotPressed);
                WorldController.foodLevelCountDown += 20;
                WorldController.manbite();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Eat the Food");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else {
				makeSlotButtonsInvisible();
			}
			break;
		case "Moldy Bone":
            if (buttonPressed == 27) {//27 is eat
                emptySlot(storageSlotPressed);
                WorldController.foodLevelCountDown += 30;
                WorldController.manbite();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Eat the Food");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else {
				makeSlotButtonsInvisible();
			}
			break;
		case "Dragon Steak":
            if (buttonPressed == 27) {//27 is eat
                emptySlot(storageSlotPressed);
                WorldController.foodLevelCountDown += 35;
                WorldController.manbite();
                makeSlotButtonsInvisible();
                WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Eat the Food");
                WorldController.displayMessage = true;
            } else if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else {
				makeSlotButtonsInvisible();
			}
			break;
		// The crystals and Rabbit Tail share the rocks' drop and throw handling.
		case "Red Crystal":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
			} else if (buttonPressed == 32) { //32 is throw
				if(throwMiscObject()){
					if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		case "Black Crystal":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 32) { //32 is throw
                if(throwMiscObject()){
                    if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		case "Rabbit Tail":
            if (buttonPressed == 13) {//12 is cancel, 13 is drop
                int fx = WorldController.getFacingX();
                int fy = WorldController.getFacingY();
                if (Level.dungeonMap[fx][fy] != 0) {
                    if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
                        fx = Level.manX + 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
                        fx = Level.manX - 1;
                        fy = Level.manY;
                    } else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
                        fx = Level.manX;
                        fy = Level.manY + 1;
                    } else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
                        fx = Level.manX;
                        fy = Level.manY - 1;
                    }

                }
                if (Level.dungeonMap[fx][fy] == 0) {
                    emptySlot(storageSlotPressed);
                    Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
                    Level.loadMiscChanges();
                    makeSlotButtonsInvisible();
                }
                WorldController.checkForGiftOffering();
            } else if (buttonPressed == 32) { //32 is throw
                if(throwMiscObject()){
                    if(WorldController.currentLevel == 4 && (Level.dungeonMap[27][24] != 0 || Level.dungeonMap[28][23] != 0)){ //if they threw item on this spot and wall is there
						WorldController.doorLocked[WorldController.getDoorNum(26,17)] = false; //unlock the door
						WorldController.unlockdoor();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Have Unlocked A Door");
						WorldController.displayMessage = true;
					}
                }
            } else {
                makeSlotButtonsInvisible();
            }
			break;
		// Unlike the flasks, the waterskin stays in its slot when drunk from.
		case "Waterskin": //25 is drink and 27 is eat 26 is fill
				if (buttonPressed == 26) {
					// Fill works only when the facing cell's map value is 8, and sets three
					// drinks.
					if(Level.dungeonMap[WorldController.getFacingX()][WorldController.getFacingY()] == 8 ){
						WorldController.waterLevelOfWaterskin = 3;
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("The Waterskin is full");
						WorldController.displayMessage = true;
					} else {
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Need To Find Water For This");
						WorldController.displayMessage = true;
					}
				} else if (buttonPressed == 25) {
					// Each drink takes one unit and adds 30 to waterLevelCountDown. From full,
					// three drinks take it 3 → 2 → 1 → 0, and the fourth attempt reports it empty.
					if(WorldController.waterLevelOfWaterskin > 0) {
						WorldController.waterLevelOfWaterskin = WorldController.waterLevelOfWaterskin - 1;
						WorldController.waterLevelCountDown += 30;
						WorldController.gulp();
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Drink Water");
						WorldController.displayMessage = true;
					} else {
						WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("Your Waterskin Is Empty");
						WorldController.displayMessage = true;
					}
				} else if (buttonPressed == 13) {//12 is cancel, 13 is drop
					int fx = WorldController.getFacingX();
					int fy = WorldController.getFacingY();
					if (Level.dungeonMap[fx][fy] != 0) {
						if(Level.dungeonMap[Level.manX+1][Level.manY] == 0){ //if ahead is occupied, drop beside instead
							fx = Level.manX + 1;
							fy = Level.manY;
						} else if(Level.dungeonMap[Level.manX-1][Level.manY] == 0){
							fx = Level.manX - 1;
							fy = Level.manY;
						} else if(Level.dungeonMap[Level.manX][Level.manY+1] == 0){
							fx = Level.manX;
							fy = Level.manY + 1;
						} else if(Level.dungeonMap[Level.manX][Level.manY-1] == 0){
							fx = Level.manX;
							fy = Level.manY - 1;
						}

					}
					if (Level.dungeonMap[fx][fy] == 0) {
						emptySlot(storageSlotPressed);
						Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
						Level.loadMiscChanges();
						makeSlotButtonsInvisible();
					}
					WorldController.checkForGiftOffering();
				} else {
					makeSlotButtonsInvisible();
				}
				break;

        // Unknown items and "Empty" do nothing.
        default:
                break;
        }
    }

	/**
	 * Passing true shows button2 while the menu is closed and button33 while it is open; passing
	 * false hides both.
	 */
	public static void displayCorrectActionButton(boolean dispActionButton){
		if(dispActionButton){
			if(!button3.isVisible()) {
				button2.setVisible(true);
				button33.setVisible(false);
			} else {
				button2.setVisible(false);
				button33.setVisible(true);
			}
		} else {
			button2.setVisible(false);
			button33.setVisible(false);
		}
	}

	/**
	 * Throws the selected item along the facing line, testing cells 2, 4 and 6 steps out and the
	 * cells 1, 3 and 5 between them. It lands near the farthest reachable even cell, and a monster
	 * value there takes damage. Returns true only when something was placed.
	 */
	public boolean throwMiscObject(){
        int oneAheadX = oneAheadX();
        int oneAheadY = oneAheadY();
        int twoAhead = Level.dungeonMap[Level.manX+oneAheadX*2][Level.manY+oneAheadY*2];
        int oneAhead = Level.dungeonMap[Level.manX+oneAheadX][Level.manY+oneAheadY];
        boolean thrown = false;
        int threeAhead;
        int fourAhead;
        int fiveAhead;
        int sixAhead;
        // A value of 0 two steps ahead, or 4 one step ahead, stops the throw with nothing placed.
        if(twoAhead == 0 || oneAhead == 4) { //can't throw this way
            return thrown;
        } else if(twoAhead > 46 && twoAhead < 60){ //monster is holding a spot ahead
            if(drop((Level.manX+oneAheadX*2), (Level.manY+oneAheadY*2))){
                hurtMonsterAt((Level.manX+oneAheadX*2), (Level.manY+oneAheadY*2));
                thrown = true;
                return thrown;
            }
            return thrown;
        }
        fourAhead = Level.dungeonMap[Level.manX+oneAheadX*4][Level.manY+oneAheadY*4];
        threeAhead = Level.dungeonMap[Level.manX+oneAheadX*3][Level.manY+oneAheadY*3];
        // Cell four ahead is 0 or cell three ahead is 4, so the throw stops short at the two-step
        // target.
        if(fourAhead == 0 || threeAhead == 4){
            if(drop((Level.manX+oneAheadX*2), (Level.manY+oneAheadY*2))){
                thrown = true;
                return thrown;
            }
            return thrown;
        } else if(fourAhead > 46 && fourAhead < 60){
            if(drop((Level.manX+oneAheadX*4), (Level.manY+oneAheadY*4))){
                hurtMonsterAt((Level.manX+oneAheadX*4), (Level.manY+oneAheadY*4));
                thrown = true;
                return thrown;
            }
            return thrown;
        }
        sixAhead = Level.dungeonMap[Level.manX+oneAheadX*6][Level.manY+oneAheadY*6];
        fiveAhead = Level.dungeonMap[Level.manX+oneAheadX*5][Level.manY+oneAheadY*5];
        // The throw stops short of six steps, so it falls back to the four-step target and then
        // the two-step one.
        if(sixAhead == 0 || fiveAhead == 4){
            if(drop((Level.manX+oneAheadX*4), (Level.manY+oneAheadY*4))){
                thrown = true;
                return thrown;
            } else {
                if(drop((Level.manX+oneAheadX*2), (Level.manY+oneAheadY*2))){
                    thrown = true;
                    return thrown;
                }
            }
            return thrown;
        }
        // Full range: land near six steps out, otherwise fall back to four and then two; only the
        // six-step landing checks for a monster.
        if(drop((Level.manX+oneAheadX*6), (Level.manY+oneAheadY*6))){
            thrown = true;
            if(sixAhead > 46 && sixAhead < 60){ //let's make sure this a monster that should be hurt
                hurtMonsterAt((Level.manX+oneAheadX*6), (Level.manY+oneAheadY*6));
            }
            return thrown;
        } else if(drop((Level.manX+oneAheadX*4), (Level.manY+oneAheadY*4))){
            thrown = true;
        } else if(drop((Level.manX+oneAheadX*2), (Level.manY+oneAheadY*2))){
            thrown = true;
        }
        return thrown;
	}

	/**
	 * Example: viewPoint 180 gives 1 and viewPoint 10 gives −1. At exactly 45, 135, 225 or 315
	 * neither test matches, and both this and oneAheadY return 0.
	 */
	public static int oneAheadX(){
        int oneAheadX = 0;
        if( Level.viewPoint < 45 ||  Level.viewPoint > 315 ){
            oneAheadX = -1;
        } else if( Level.viewPoint > 135 &&  Level.viewPoint < 225 ){
            oneAheadX = 1;
        }
        return oneAheadX;
    }
    /**
     * Example: viewPoint 90 gives −1 and 270 gives 1. Other angles return 0, leaving the step to
     * oneAheadX.
     */
    public static int oneAheadY(){
	    int oneAheadY = 0;
        if( Level.viewPoint > 45 &&  Level.viewPoint < 135 ){
            oneAheadY = -1;
        } else if( Level.viewPoint > 225 &&  Level.viewPoint < 315 ){
            oneAheadY = 1;
        }
        return oneAheadY;
    }

	/**
	 * First tries the cell one step back toward the thrower. Example: thrower at x 10, target x 12
	 * tries 12−1 = 11. A target with smaller y matches none of the three tests and goes straight
	 * to the fallback order: y+1, y−1, x−1, x+1.
	 */
	public boolean drop(int xx, int yy){
	    boolean dropped = false;
        if(Level.manX > xx){ //drop one space closer to the thrower
            dropped = dropHere(xx + 1, yy);
        } else if(Level.manX < xx){
            dropped = dropHere(xx - 1, yy);

        } else if(Level.manY < yy){
            dropped = dropHere(xx, yy - 1);

        }
        if(dropped){
            return dropped;
        } else { //fall back drop to any available spot but this could place item way away on the other side of the wall
            if(dropHere(xx, yy + 1)){
                dropped = true;
            } else if(dropHere(xx, yy - 1)){
                dropped = true;
            } else if(dropHere(xx - 1, yy)){
                dropped = true;
            } else if(dropHere(xx + 1, yy)){
                dropped = true;
            }
            return dropped;
        }
    }

    /**
     * Places the item only on a map value of 0. A success empties the slot, records the change,
     * plays the drop sound scaled by distance and checks pressure plates. A failure changes
     * nothing.
     */
    public boolean dropHere(int fx, int fy){
        boolean dropped = true;
        if (Level.dungeonMap[fx][fy] == 0) {
            emptySlot(storageSlotPressed);
            Level.setMiscChanges(fx, fy, WorldController.convertItemToItemNum(buttonPressedItem));
            Level.loadMiscChanges();
            makeSlotButtonsInvisible();
            WorldController.dropWithVolumeForDistance(fx, fy);
            WorldController.checkAndTakeActionIfOnOffPressurePlate();
            WorldController.displayMessageMessage = WorldController.getCorrectTextForLanguage("You Throw an Item");
            WorldController.displayMessage = true;
        } else {
            dropped = false;
        }
        return dropped;
    }

	/**
	 * Applies the small sword damage table to the monster at that cell, whatever item was thrown,
	 * then checks whether it survived.
	 */
	public void hurtMonsterAt(int xx, int yy){
        int mster = WorldController.findWhichMonsterAtXY(xx,yy);
        WorldController.monsterHealth[mster] = WorldController.monsterHealth[mster] - WorldController.monsterDamageFromSmallSword[mster];
        WorldController.checkIfMonsterAlive(mster);
	}

	/**
	 * All seven verb buttons are hidden first, so only the buttons for this item stay visible.
	 * Every item gets cancel and drop plus at most one of use, drink, eat and throw; the Waterskin
	 * also gets fill.
	 */
	public void displayCorrectButtons(String dispBut){
		button12.setVisible(false);
		button13.setVisible(false);
		button27.setVisible(false);
		button32.setVisible(false);
		button25.setVisible(false);
		button26.setVisible(false);
		button14.setVisible(false);

		
		switch (dispBut) {
		case "Small Rock":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Large Rock":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Broken Cup":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Silver Key":
			button12.setVisible(true);
			button13.setVisible(true);
			button14.setVisible(true);
			break;
		case "Spirit Key":
			button12.setVisible(true);
			button13.setVisible(true);
			button14.setVisible(true);
			break;
		case "Ethereal Key":
			button12.setVisible(true);
			button13.setVisible(true);
			button14.setVisible(true);
			break;
		case "Shadow Key":
			button12.setVisible(true);
			button13.setVisible(true);
			button14.setVisible(true);
			break;
		case "Dragon Key":
			button12.setVisible(true);
			button13.setVisible(true);
			button14.setVisible(true);
			break;
		case "Gold Crystal":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Black Crystal":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Red Crystal":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Rabbit Tail":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Leather Shoe":
			button12.setVisible(true);
			button13.setVisible(true);
			button32.setVisible(true);
			break;
		case "Mana Flask":
			button12.setVisible(true);
			button13.setVisible(true);
			button25.setVisible(true);
			break;
		case "Dragon Steak":
			button12.setVisible(true);
			button13.setVisible(true);
			button27.setVisible(true);
			break;
		case "Water Flask":
			button12.setVisible(true);
			button13.setVisible(true);
			button25.setVisible(true);
			break;
		case "Torch":
			button12.setVisible(true);
			button13.setVisible(true);
			button14.setVisible(true);
			break;
		case "Apple":
			button12.setVisible(true);
			button13.setVisible(true);
			button27.setVisible(true);
			break;
		case "Moldy Bone":
			button12.setVisible(true);
			button13.setVisible(true);
			button27.setVisible(true);
			break;
		case "Biscuit":
			button12.setVisible(true);
			button13.setVisible(true);
			button27.setVisible(true);
			break;
		case "Waterskin":
			button12.setVisible(true);
			button13.setVisible(true);
			button26.setVisible(true);
			button25.setVisible(true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sets the numbered stored item to "Empty". Any number outside 1 to 10, such as the starting
	 * 0, changes nothing.
	 */
	public void emptySlot(int empty) {
		switch (empty) {
		case 1:
			WorldController.storedItem1 = "Empty";
			break;
		case 2:
			WorldController.storedItem2 = "Empty";
			break;
		case 3:
			WorldController.storedItem3 = "Empty";
			break;
		case 4:
			WorldController.storedItem4 = "Empty";
			break;
		case 5:
			WorldController.storedItem5 = "Empty";
			break;
		case 6:
			WorldController.storedItem6 = "Empty";
			break;
		case 7:
			WorldController.storedItem7 = "Empty";
			break;
		case 8:
			WorldController.storedItem8 = "Empty";
			break;
		case 9:
			WorldController.storedItem9 = "Empty";
			break;
		case 10:
			WorldController.storedItem10 = "Empty";
			break;
		default:
			break;
		}
	}
	
	/**
	 * skin3 and buttonAtlas3 always exist here, because init ran slotButtons once, and only the
	 * latest pair is live since older ones were disposed on each rebuild.
	 */
	@Override
	public void dispose () {
		batch.dispose();
		shaderMonochrome.dispose();
		stage.dispose();
		skin.dispose();
		skin2.dispose();
		skin3.dispose();
		font.dispose();
		buttonAtlas.dispose();
		buttonAtlas3.dispose();
		buttonAtlas4.dispose();
	}
}
