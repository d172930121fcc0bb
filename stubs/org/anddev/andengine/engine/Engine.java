// AndEngine stand-in: runs updates and touches (HUD first) on the main thread; renders nothing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;

public class Engine implements Runnable {
	public interface IUpdateHandler {
		void onUpdate(float pSecondsElapsed);
	}

	public static class TouchController {
		public void onHandleMotionEvent(MotionEvent pMotionEvent, Engine pEngine) {
			final int action = pMotionEvent.getActionMasked();
			// AndEngine's single-touch controller passes on every action; this stub drops all but
			// down, move and up.
			if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
				pEngine.onTouchEvent(pMotionEvent, 0, action);
			}
		}
	}

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final SoundManager mSoundManager = new SoundManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private TouchController mTouchController = new TouchController();
	private Scene mScene;
	private View mView;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void setTouchController(TouchController pTouchController) {
		mTouchController = pTouchController;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public Texture.TextureManager getTextureManager() {
		return new Texture.TextureManager();
	}

	public Font.FontManager getFontManager() {
		return new Font.FontManager();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		stop();
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, 16);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - mLastTick) / 1000f;
		mLastTick = now;
		for(IUpdateHandler updateHandler : mUpdateHandlers) {
			updateHandler.onUpdate(secondsElapsed);
		}
		mScene.onUpdate(secondsElapsed);
		mCamera.getHUD().onUpdate(secondsElapsed);
		mHandler.postDelayed(this, 16);
	}

	public void onTouch(View pView, MotionEvent pMotionEvent) {
		mView = pView;
		mTouchController.onHandleMotionEvent(pMotionEvent, this);
	}

	public void onTouchEvent(MotionEvent pMotionEvent, int pPointerIndex, int pAction) {
		final TouchEvent touchEvent = new TouchEvent(pMotionEvent.getX(pPointerIndex) * mCamera.getWidth() / mView.getWidth(), pMotionEvent.getY(pPointerIndex) * mCamera.getHeight() / mView.getHeight(), pAction);
		// The HUD is used without a null check, unlike AndEngine, which skips it when the camera
		// has none.
		if(!mCamera.getHUD().onSceneTouchEvent(touchEvent)) {
			mScene.onSceneTouchEvent(touchEvent);
		}
	}
}
