// AndEngine stand-in: an entity with a size that takes touches inside it; nothing is drawn.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Rectangle extends Entity implements Scene.ITouchArea {
	private final float mWidth;
	private final float mHeight;

	public Rectangle(float pX, float pY, float pWidth, float pHeight) {
		setPosition(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public boolean contains(float pX, float pY) {
		// Ignores scale and rotation; AndEngine tests the transformed shape.
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
