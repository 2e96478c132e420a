/*
 * A unit-sized floor object that draws a textured quad from the floor sprite sheet and bobs its
 * physics body up and down. init sets the size, the bounds and a random starting phase. update
 * counts that phase down and reverses the body's vertical velocity each time it runs out. update
 * relies on the inherited body being set before it is called.
 */
package com.sytabex.weirdblocks.game.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.sytabex.weirdblocks.game.Assets;

public class DungeonFloor extends AbstractGameObject {
	
	private TextureRegion objectTexRegion;
	
	private final float FLOAT_CYCLE_TIME = 1.25f;
	private final float FLOAT_AMPLITUDE = 0.25f;
	private float floatCycleTimeLeft;
	private boolean floatingDownwards;
	
	public DungeonFloor () {
		init();
	}

	private void init () {
		dimension.set(1, 1);
		scale.set(1, 1);
		
		objectTexRegion = Assets.instance.floors.floor;
		
		// set bounding box for dungeon floor of unit size
		bounds.set(0, 0, dimension.x, dimension.y);
		
		floatingDownwards = false;
		// Starting between 0 and 0.625 s means floors created together flip direction at different
		// moments.
		floatCycleTimeLeft = MathUtils.random(0, FLOAT_CYCLE_TIME / 2);
		
	}
	
	@Override
	public void render (SpriteBatch batch) {
		// position and size of the floor in the sprite sheet
		float srcX = 142;
		float srcY = 55;
		float w = 50;
		float h = 150;

		// quad corners on screen
		float x1 = 0;
		float y1 = 0;
		
		float x2 = 0;
		float y2 = 240;
		
		float x3 = 800;
		float y3 = 240;
		
		float x4 = 800;
		float y4 = 0;
		
		float color = Color.toFloatBits(0, 0, 255, 255);
		
		// texture coordinates for a 1024 x 1024 sprite sheet
		float u1 = srcX * 0.0009765625f;
		float v1 = srcY * 0.0009765625f;
		float u2 = u1 + w * 0.0009765625f;
		float v2 = v1 + h * 0.0009765625f;
		
		// Each vertex is five floats (x, y, packed color, u, v), so the four corners give 20
		// floats. The corners are at fixed coordinates and do not use the object's position.
		batch.draw(objectTexRegion.getTexture(),
				new float[] {x1,y1,color,u1,v1,
					x2,y2,color,u1,v2,
					x3,y3,color,u2,v2,
					x4,y4,color,u2,v1},0,20);
		
	}
	
	@Override
	public void update (float deltaTime) {
		super.update(deltaTime);
		
		floatCycleTimeLeft -= deltaTime;
		
		if (floatCycleTimeLeft <= 0) {
			floatCycleTimeLeft = FLOAT_CYCLE_TIME;
			floatingDownwards = !floatingDownwards;
			// This sets a speed of 0.25 units per second, reversed every 1.25 s.
			body.setLinearVelocity(0, FLOAT_AMPLITUDE * (floatingDownwards ? -1 : 1));
			
		} else {
			body.setLinearVelocity(body.getLinearVelocity());
			
		}
		
	}

		
	
}
