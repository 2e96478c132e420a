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
			unlockdoor = am.get("sounds/unlockdoor.wav", Sound.class);
			transport = am.get("sounds/transport.wav", Sound.class);
			manbite = am.get("sounds/manbite.wav", Sound.class);
			swordswoosh = am.get("sounds/swordswoosh.wav", Sound.class);
			swordchop = am.get("sounds/swordchop.wav", Sound.class);
			manpain = am.get("sounds/manpain.wav", Sound.class);
			gulp = am.get("sounds/gulp.wav", Sound.class);
			mandie = am.get("sounds/mandie.wav", Sound.class);
			bumpWall = am.get("sounds/bumpwall.wav", Sound.class);
			chainDoor = am.get("sounds/chaindoor.wav", Sound.class);
			monsterpain = am.get("sounds/monsterpain.wav", Sound.class);
			click = am.get("sounds/click.wav", Sound.class);
			spell = am.get("sounds/spell.wav", Sound.class);
			fireballexplosion = am.get("sounds/fireballexplosion.wav", Sound.class);
			drop = am.get("sounds/drop.wav", Sound.class);
		}
	}

	public void init (AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.load("images/canyonbunny.pack", TextureAtlas.class);
		for (String name : new String[] {"unlockdoor", "transport", "manbite", "swordswoosh",
				"swordchop", "manpain", "gulp", "mandie", "bumpwall", "chaindoor", "monsterpain",
				"click", "spell", "fireballexplosion", "drop"}) {
			assetManager.load("sounds/" + name + ".wav", Sound.class);
		}
		assetManager.finishLoading();
		Gdx.app.debug(TAG, "# of assets loaded: " + assetManager.getAssetNames().size);

		fonts = new AssetFonts();
		floors = new AssetFloors(assetManager.get("images/canyonbunny.pack", TextureAtlas.class));
		sounds = new AssetSounds(assetManager);
	}

	@Override
	public void dispose () {
		assetManager.dispose();
		fonts.defaultNormal.dispose();
		fonts.defaultBig.dispose();
	}
}
