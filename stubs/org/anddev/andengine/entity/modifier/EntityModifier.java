// AndEngine stand-in: moves one value of an entity over a duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public abstract class EntityModifier implements Entity.IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	protected EntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		final float secondsLeft = mDuration - mSecondsElapsed;
		mSecondsElapsed = pSecondsElapsed < secondsLeft ? mSecondsElapsed + pSecondsElapsed : mDuration;
		// Linear only; AndEngine's duration modifiers also take ease functions.
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
		return Math.max(0, pSecondsElapsed - secondsLeft);
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}
}
