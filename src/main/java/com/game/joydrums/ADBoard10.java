/*
 * A dark blue HUD strip that rises over one second once init has run.
 */
package com.game.joydrums;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

/** Board in the HUD: slides up by its own height and keeps the taps on it. */
public class ADBoard10 extends Rectangle {

	public ADBoard10(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void init(HUD pHUD, Engine pEngine, Context pContext) {
		this.setColor(0.1f, 0.1f, 0.4f);
		pHUD.registerTouchArea(this);
		// Ends one height above its start: the test sees y go from 480 to 352.
		this.registerEntityModifier(new MoveYModifier(1, this.getY(), this.getY() - this.getHeight()));
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only downs are claimed; the engine passes the HUD's unclaimed touches on to the scene.
		return pSceneTouchEvent.isActionDown();
	}
}
