/*
 * Draws a screen-sized textured quad centred on the origin, taken from the floor sprite sheet. It
 * also runs the same up-and-down velocity flipping as the floor on its inherited physics body.
 * update relies on that body being set before it is called.
 */
package com.sytabex.weirdblocks.game.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sytabex.weirdblocks.game.Assets;

public class Shade extends AbstractGameObject {
	
	private TextureRegion objectTexRegion;
	
	private final float FLOAT_CYCLE_TIME = 1.25f;
	private final float FLOAT_AMPLITUDE = 0.25f;
	private float floatCycleTimeLeft;
	private boolean floatingDownwards;
	public static float xSpot = 50;
	public static float ySpot = 50;
	public static float degrees = 0;
	/**
	 * These give 400 and 240, so the quad spans -400..400 by -240..240, an 800 x 480 area around
	 * the origin.
	 */
	public float halfScreenX = 800/2;
	public float halfScreenY = 480/2;
	public float fullScreenX = 800;
	public float fullScreenY = 480;
	
	public Shade () {
		init();
	}

	private void init () {
		objectTexRegion = Assets.instance.floors.floor;
	}
	
	@Override
	public void render (SpriteBatch batch) {
		

        // position and size of the shade in the sprite sheet
        float srcX = 1;
        float srcY = 366;
        float w = 250;
        float h = 200;

        // quad corners around the screen center
        float x1 = -halfScreenX;
        // The corners go bottom-left, top-left, top-right, bottom-right, matching the UV order in
        // the vertex array.
        float y1 = -halfScreenY;
        float x2 = -halfScreenX;
        float y2 = halfScreenY;
        float x3 = halfScreenX;
        float y3 = halfScreenY;
        float x4 = halfScreenX;
        float y4 = -halfScreenY;
        

        float color = Color.toFloatBits(0, 0, 255, 255);

        // texture coordinates for a 1024 x 1024 sprite sheet
        float u1 = srcX * 0.0009765625f;
        float v1 = srcY * 0.0009765625f;
        float u2 = u1 + w * 0.0009765625f;
        float v2 = v1 + h * 0.0009765625f;

        // draw the predetermined quad corresponding to screen
        batch.draw(
        	    objectTexRegion.getTexture(), 
        	    new float[] {
        	        x1,y1,color,u1,v1,
        	        
        	        x2,y2,color,u1,v2,
        	        
        	        x3,y3,color,u2,v2,
        	        
        	        x4,y4,color,u2,v1
        	    },
        	    0,
        	    20
        	);
		
	}
	
	@Override
	public void update (float deltaTime) {
		super.update(deltaTime);
		
		// floatCycleTimeLeft starts at 0 because init never sets it. So the first update flips at
		// once to moving downwards at 0.25.
		floatCycleTimeLeft -= deltaTime;
		
		if (floatCycleTimeLeft <= 0) {
			floatCycleTimeLeft = FLOAT_CYCLE_TIME;
			floatingDownwards = !floatingDownwards;
			body.setLinearVelocity(0, FLOAT_AMPLITUDE * (floatingDownwards ? -1 : 1));
			
		} else {
			// Between flips the body keeps whatever velocity it already has.
			body.setLinearVelocity(body.getLinearVelocity());
			
		}
		
	}

		
	
}
