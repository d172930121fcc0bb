/*
 * Narrows a rectangle's hit test to the ellipse inscribed in it, so taps in its corners miss.
 */
package com.game.joydrums;

import org.anddev.andengine.entity.primitive.Rectangle;

/** A drum's touch area: an ellipse given by its centre and radii. */
public class Ellipse extends Rectangle {

	public Ellipse(float pCenterX, float pCenterY, float pRadiusX, float pRadiusY) {
		super(pCenterX - pRadiusX, pCenterY - pRadiusY, pRadiusX * 2, pRadiusY * 2);
	}

	@Override
	public boolean contains(float pX, float pY) {
		final float radiusX = this.getWidth() / 2;
		final float radiusY = this.getHeight() / 2;
		final float dx = (pX - this.getX() - radiusX) / radiusX;
		final float dy = (pY - this.getY() - radiusY) / radiusY;
		// Radius-scaled offsets: one radius right of centre gives 1, inside; one radius right and
		// one down gives 2, outside.
		return dx * dx + dy * dy <= 1;
	}
}
