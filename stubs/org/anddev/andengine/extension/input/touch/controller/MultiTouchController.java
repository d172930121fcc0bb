// AndEngine stand-in: hands on every finger's down and up.
package org.anddev.andengine.extension.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;

public class MultiTouchController extends Engine.TouchController {
	/**
	 * Never throws here; AndEngine's throws on Android versions without multi-touch.
	 */
	public MultiTouchController() throws MultiTouchException {
	}

	@Override
	public void onHandleMotionEvent(MotionEvent pMotionEvent, Engine pEngine) {
		final int action = pMotionEvent.getActionMasked();
		if(action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
			pEngine.onTouchEvent(pMotionEvent, pMotionEvent.getActionIndex(), action == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);
		} else {
			super.onHandleMotionEvent(pMotionEvent, pEngine);
		}
	}
}
