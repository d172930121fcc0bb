// AndEngine stand-in: runs its modifiers one after another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/**
 * Unlike AndEngine's, this stub has no reset or listeners, so finished stays finished.
 */
public class SequenceEntityModifier implements Entity.IEntityModifier {
	private final Entity.IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(Entity.IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		while(!isFinished()) {
			pSecondsElapsed = mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pEntity);
			if(!mEntityModifiers[mCurrentIndex].isFinished()) {
				return 0;
			}
			mCurrentIndex++;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}
}
