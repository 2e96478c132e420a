/*
 * Gives each drawn object a size and scale of 1 x 1 and an empty bounds rectangle. Subclasses must
 * supply render and may override update.
 */
package com.sytabex.weirdblocks.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Base of every drawn game object. body stays null unless a physics world hands one in, so update
 * moves nothing by itself.
 */
public abstract class AbstractGameObject {

	public Vector2 dimension;
	public Vector2 scale;
	public Rectangle bounds;
	public Body body;

	public AbstractGameObject () {
		dimension = new Vector2(1, 1);
		scale = new Vector2(1, 1);
		bounds = new Rectangle();
	}

	public void update (float deltaTime) {
	}

	public abstract void render (SpriteBatch batch);
}
