/*
 * Holds the game's fonts, floor region and sounds in one shared instance that init fills and
 * dispose frees. init loads the texture atlas through the AssetManager and blocks until it is
 * ready. It then builds the font, floor and sound holders, and the sounds are loaded one at a time
 * with a wait after each. Other code reads Assets.instance.fonts, floors and sounds directly, so
 * init must run before any of them is used. Until then those fields are null.
 */
package com.sytabex.weirdblocks.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Disposable;

/**
 * Loads the fonts, the sprite page and the sounds once at start. Every sprite is cut from the one
 * 1024 x 1024 page that floors.floor lies on.
 */
public class Assets implements Disposable {

	public static final String TAG = Assets.class.getName();

	/**
	 * Created eagerly when the class loads; the private constructor keeps it the only instance.
	 */
	public static final Assets instance = new Assets();

	private AssetManager assetManager;

	public AssetFonts fonts;
	public AssetFloors floors;
	public AssetSounds sounds;

	private Assets () {}

	public class AssetFonts {
		public final BitmapFont defaultNormal;
		public final BitmapFont defaultBig;

		public AssetFonts () {
			// Flipped, because the GUI camera draws y-down.
			defaultNormal = new BitmapFont(Gdx.files.internal("images/arial-15.fnt"), true);
			// A second font from the same file, scaled by 2 so its glyphs draw at twice
			// defaultNormal's size.
			defaultBig = new BitmapFont(Gdx.files.internal("images/arial-15.fnt"), true);
			defaultBig.getData().setScale(2.0f);
		}
	}

	public class AssetFloors {
		public final AtlasRegion floor;

		public AssetFloors (TextureAtlas atlas) {
			floor = atlas.findRegion("floor");
		}
	}

	public class AssetSounds {
		public final Sound unlockdoor;
		public final Sound transport;
		public final Sound manbite;
		public final Sound swordswoosh;
		public final Sound swordchop;
		public final Sound manpain;
		public final Sound gulp;
		public final Sound mandie;
		public final Sound bumpWall;
		public final Sound chainDoor;
		public final Sound monsterpain;
		public final Sound click;
		public final Sound spell;
		public final Sound fireballexplosion;
		public final Sound drop;

		public AssetSounds (AssetManager am) {
			unlockdoor = load(am, "unlockdoor");
			transport = load(am, "transport");
			manbite = load(am, "manbite");
			swordswoosh = load(am, "swordswoosh");
			swordchop = load(am, "swordchop");
			manpain = load(am, "manpain");
			gulp = load(am, "gulp");
			mandie = load(am, "mandie");
			bumpWall = load(am, "bumpwall");
			chainDoor = load(am, "chaindoor");
			monsterpain = load(am, "monsterpain");
			click = load(am, "click");
			spell = load(am, "spell");
			fireballexplosion = load(am, "fireballexplosion");
			drop = load(am, "drop");
		}

		private Sound load (AssetManager am, String name) {
			String fileName = "sounds/" + name + ".wav";
			am.load(fileName, Sound.class);
			// finishLoadingAsset blocks until this one file is loaded and returns it, so each
			// field is a ready Sound as soon as its line finishes.
			return am.finishLoadingAsset(fileName);
		}
	}

	public void init (AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.load("images/canyonbunny.pack", TextureAtlas.class);
		assetManager.finishLoading();

		fonts = new AssetFonts();
		floors = new AssetFloors(assetManager.get("images/canyonbunny.pack", TextureAtlas.class));
		sounds = new AssetSounds(assetManager);
		Gdx.app.debug(TAG, "# of assets loaded: " + assetManager.getAssetNames().size);
	}

	@Override
	public void dispose () {
		// The AssetManager owns the atlas and the sounds and frees them all; the fonts were made
		// directly with new, so they have to be freed by hand.
		assetManager.dispose();
		fonts.defaultNormal.dispose();
		fonts.defaultBig.dispose();
	}
}
