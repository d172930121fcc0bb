// AndEngine stand-in: keeps the camera; the manifest sets the screen, the rest is always on.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { LANDSCAPE }

	public static class TouchOptions {
		public TouchOptions setRunOnUpdateThread(boolean pRunOnUpdateThread) {
			return this;
		}
	}

	private final Camera mCamera;

	/**
	 * Drops fullscreen, orientation and resolution policy, which AndEngine keeps and applies.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public TouchOptions getTouchOptions() {
		return new TouchOptions();
	}

	public EngineOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}
}
