package com.game.joydrums;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** A drum sprite; gametest pulses it when the drum is hit. */
public class ShakeSprite extends Sprite {

	public ShakeSprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
}
