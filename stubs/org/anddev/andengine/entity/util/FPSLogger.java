// AndEngine stand-in: logs the frames per second about once a second.
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.util.Debug;

public class FPSLogger implements Engine.IUpdateHandler {
	private int mFrames;
	private float mSecondsElapsed;

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mFrames++;
		mSecondsElapsed += pSecondsElapsed;
		if(mSecondsElapsed >= 1) {
			Debug.d("FPS: " + mFrames / mSecondsElapsed);
			mFrames = 0;
			mSecondsElapsed = 0;
		}
	}
}
