// AndEngine stand-in: a scene node; nothing is drawn, so visibility and colour are not kept.
package org.anddev.andengine.entity;

import java.util.ArrayList;

public class Entity {
	public interface IEntityModifier {
		float onUpdate(float pSecondsElapsed, Entity pEntity);

		boolean isFinished();
	}

	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	protected float mX;
	protected float mY;
	private float mScale = 1;

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setVisible(boolean pVisible) {
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
	}

	public float getScale() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public ArrayList<Entity> getChildren() {
		return mChildren;
	}

	public void attachChild(Entity pEntity) {
		// The child gets no parent here, unlike AndEngine, which sets one.
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		for(IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.onUpdate(pSecondsElapsed, this);
		}
		mEntityModifiers.removeIf(IEntityModifier::isFinished);
		for(Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
