/*
 * Fixed set of character skins, each pairing a display name, returned by toString, with an opaque
 * RGB tint built once in the constructor.
 */
package com.sytabex.weirdblocks.util;

import com.badlogic.gdx.graphics.Color;

public enum CharacterSkin {
	WHITE ("White", 1.0f, 1.0f, 1.0f),
	GRAY ("Gray", 0.7f, 0.7f, 0.7f),
	BROWN ("Brown", 0.7f, 0.5f, 0.3f);
	
	private String name;
	private Color color;
	
	private CharacterSkin (String name, float r, float g, float b) {
		color = new Color();
		this.name = name;
		color.set(r, g, b, 1.0f);
	}
	
	@Override
	public String toString () {
		return name;
	}
	
	/**
	 * Returns the enum's own Color object, so changing it alters this skin's tint for every
	 * caller.
	 */
	public Color getColor () {
		return color;
	}
}
