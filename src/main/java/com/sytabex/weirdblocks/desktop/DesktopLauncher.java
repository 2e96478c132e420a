/*
 * Opens a desktop window titled "Weird Blocks" and runs the game in it, handing the game
 * AdsControllerStub in place of a platform's own ads controller.
 */
package com.sytabex.weirdblocks.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sytabex.weirdblocks.CanyonBunnyMain;
import com.sytabex.weirdblocks.stubs.AdsControllerStub;

/**
 * The program's start on a desktop: an 800 x 480 window running the game.
 */
public class DesktopLauncher {

	public static void main (String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Weird Blocks");
		// The same 800 x 480 size that MenuScreen's StretchViewport uses, so the stage fills the
		// window unstretched.
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new CanyonBunnyMain(new AdsControllerStub()), config);
	}
}
