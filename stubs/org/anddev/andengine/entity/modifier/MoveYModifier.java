// AndEngine stand-in: moves an entity along y.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class MoveYModifier extends EntityModifier {
	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, pFromY, pToY);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue) {
		pEntity.setPosition(pEntity.getX(), pValue);
	}
}
