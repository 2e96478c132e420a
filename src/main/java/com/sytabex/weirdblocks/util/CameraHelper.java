/*
 * Stores a position and zoom that start at the origin and 1. Nothing shown changes the private
 * fields, so applyTo always sets the camera to the origin at zoom 1 and recomputes its matrices.
 */
package com.sytabex.weirdblocks.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

/**
 * Holds the world camera's position and zoom; applyTo copies them into the camera each frame.
 */
public class CameraHelper {

	private Vector2 position;
	private float zoom;

	public CameraHelper () {
		position = new Vector2();
		zoom = 1.0f;
	}

	public void update (float deltaTime) {
	}

	public void applyTo (OrthographicCamera camera) {
		camera.position.x = position.x;
		camera.position.y = position.y;
		camera.zoom = zoom;
		camera.update();
	}
}
