/*
 * Contract for a screen transition: a duration in seconds-agnostic float, plus a render call given
 * a batch, both screens' textures and an alpha value.
 */
package com.sytabex.weirdblocks.screens.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface ScreenTransition {

    float getDuration();

    void render(SpriteBatch batch, Texture curScreen, Texture nextScreen, float alpha);

}
