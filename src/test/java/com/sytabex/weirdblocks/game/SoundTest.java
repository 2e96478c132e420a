/*
 * Calls the WorldController sound helpers directly and checks the volume passed to the mocked
 * sounds: 0.5 × 0.8 = 0.4 for click, 0.5 for unlockdoor with no volume given, and no play at all
 * with sound off.
 */
package com.sytabex.weirdblocks.game;

import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.ArgumentMatchers.anyFloat;

import org.junit.Test;

import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.util.GamePreferences;

public class SoundTest extends GdxTest {

	@Test
	public void soundsPlayAtVolSoundTimesTheirVolumeOnlyWithSoundOn () {
		GamePreferences.instance.sound = true;
		GamePreferences.instance.volSound = 0.5f;
		WorldController.click(0.8f);
		WorldController.unlockdoor();
		verify(Assets.instance.sounds.click).play(0.4f);
		verify(Assets.instance.sounds.unlockdoor).play(0.5f);

		GamePreferences.instance.sound = false;
		WorldController.gulp();
		verify(Assets.instance.sounds.gulp, never()).play(anyFloat());
	}
}
