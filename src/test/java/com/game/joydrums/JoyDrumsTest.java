/*
 * Drives the launcher menu and the drum kit under Robolectric on an 800 by 480 dp screen, feeding
 * built MotionEvents to the activity and reading its private fields by reflection. Sounds are
 * counted through the shadow SoundPool; the SoundFactory here plays each asset from a copy in the
 * cache dir, so played() checks that cache path. The main looper is idled by hand, so the engine's
 * 16 ms ticks advance only in test time. Those ticks drive the modifiers and the FPS logger.
 */
package com.game.joydrums;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;
import static android.view.MotionEvent.*;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;

import java.io.File;
import java.time.Duration;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class JoyDrumsTest {
	/**
	 * Order matters: the downs test touches the drums in this order and expects the running count
	 * to grow by one each time.
	 */
	private static final String[] DRUMS = { "basedrum", "snaredrum", "floordrum", "leftsmalldrum", "lefttomdrum", "righttomdrum", "rightsmalldrum" };
	// Centres of their touch ellipses:
	private static final float[][] CENTRES = { { 400, 400 }, { 134, 400 }, { 690, 400 }, { 105, 232 }, { 250, 180 }, { 500, 180 }, { 650, 222 } };

	/**
	 * Resolving the real launcher intent makes the test fail if another activity becomes the
	 * launcher; setup then creates, starts and resumes the menu.
	 */
	private static MenuActivity launch() {
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.game.joydrums");
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
	}

	/**
	 * The feature is set before setup, whose create and first resume run all of the kit's loading
	 * hooks.
	 */
	private static ActivityController<gametest> start(boolean pMultiTouch) {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, pMultiTouch);
		return Robolectric.buildActivity(gametest.class).setup();
	}

	private static void run(long pMillis) {
		// Runs every engine tick due in the span; 1100 ms covers 68 ticks of 16 ms, just over the
		// one second the slide and the FPS logger need.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	// Fingers at x0, y0, x1, y1 on the screen, as large as the camera.
	private static void touch(gametest pKit, int pAction, float... pPoints) {
		// Two values per finger; an odd trailing value is dropped by the integer division.
		final PointerCoords[] coords = new PointerCoords[pPoints.length / 2];
		for(int i = 0; i < coords.length; i++) {
			coords[i] = new PointerCoords();
			coords[i].x = pPoints[2 * i];
			coords[i].y = pPoints[2 * i + 1];
		}
		// Pointer ids are 0 and 1, enough for the two fingers the tests use.
		pKit.dispatchTouchEvent(obtain(0, 0, pAction, coords.length, new int[] { 0, 1 }, coords, 0, 1, 1, 0, 0, 0, 0));
	}

	// How many of these drums' sounds the kit has played.
	private static int played(gametest pKit, String... pDrums) {
		// Every drum's Sound is taken to share the base drum's pool, as sounds from one
		// SoundManager do.
		final SoundPool pool = getField(getStaticField(gametest.class, "sBaseDrumSound"), "mSoundPool");
		int count = 0;
		for(String drum : pDrums) {
			// wasPathPlayed is a yes or no, so each drum adds at most 1 however often it was hit.
			count += shadowOf(pool).wasPathPlayed(new File(pKit.getCacheDir(), drum + ".ogg").getPath()) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void launcherOpensMenuWithPlay() {
		assertEquals("Play", ((Button) launch().findViewById(R.id.play)).getText().toString());
	}

	@Test
	public void playOpensKitAndFinishesMenu() {
		final MenuActivity menu = launch();
		menu.findViewById(R.id.play).performClick();
		final Intent next = shadowOf(menu).getNextStartedActivity();
		assertTrue(menu.isFinishing());
		// The Intent the menu fired must itself build a kit that gets as far as its scene.
		assertNotNull(getField(Robolectric.buildActivity(gametest.class, next).setup().get(), "mScene"));
	}

	@Test
	public void loadsKit() {
		final gametest kit = start(false).get();
		final Scene scene = getField(kit, "mScene");
		assertEquals(800, ((Rectangle) scene.getFirstChild().getChildren().get(0)).getWidth(), 0);
		assertEquals(14, scene.getLastChild().getChildren().size());
		assertEquals(300, ((ShakeSprite) getField(kit, "mBaseDrum")).getHeight(), 0); // basedrum.png's height
		assertTrue(((Scene) getField(kit, "hud")).getChildren().contains(getField(kit, "mADboard")));
		ShadowLog.clear();
		// About a second of ticks lets the FPS logger pass its one-second mark and log once.
		run(1100);
		assertTrue(ShadowLog.getLogsForTag("AndEngine").get(0).msg.startsWith("FPS: "));
	}

	@Test
	public void downOnEachDrumPlaysItAndPulsesIt() {
		final gametest kit = start(false).get();
		// A move and an up on the base drum's centre must play nothing; only downs count.
		touch(kit, ACTION_MOVE, 400, 400);
		touch(kit, ACTION_UP, 400, 400);
		touch(kit, ACTION_DOWN, 260, 270); // in the base drum's bounds, outside its ellipse
		assertEquals(0, played(kit, DRUMS));
		// Sent straight to the scene, past the HUD: something there claims this down, yet no drum
		// plays, as the first loop step's count of 1 shows.
		assertTrue(((Scene) getField(kit, "mScene")).onSceneTouchEvent(new TouchEvent(780, 20, ACTION_DOWN)));
		for(int i = 0; i < DRUMS.length; i++) {
			touch(kit, ACTION_DOWN, CENTRES[i]);
			// The running total and the single drum's count together show each centre hits its own
			// drum and no other.
			assertEquals(i + 1, played(kit, DRUMS));
			assertEquals(DRUMS[i], 1, played(kit, DRUMS[i]));
		}
		assertEquals(7, (int) getField(kit, "counter"));

		final ShakeSprite baseDrum = getField(kit, "mBaseDrum");
		// Six ticks in, the base drum is near 1.05; 112 ms later it is back at exactly 1.
		run(96);
		assertEquals(1.05f, baseDrum.getScale(), 0.005f);
		run(112);
		assertEquals(1.0f, baseDrum.getScale(), 0);
		touch(kit, ACTION_DOWN, 400, 400);
		run(64);
		touch(kit, ACTION_DOWN, 400, 400); // restarts the pulse
		// Timed from the second down, the scale matches the first pulse at the same point.
		run(96);
		assertEquals(1.05f, baseDrum.getScale(), 0.005f);
	}

	@Test
	public void secondFingerPlaysOnlyWithMultiTouch() {
		for(boolean multiTouch : new boolean[] { true, false }) {
			final gametest kit = start(multiTouch).get();
			touch(kit, ACTION_DOWN, 400, 400);
			// Pointer 1 lands on the floor drum while pointer 0 stays on the base drum; only
			// MultiTouchController turns a pointer-down into a down, and the default controller
			// drops it.
			touch(kit, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 400, 400, 690, 400);
			assertEquals(multiTouch ? 2 : 1, played(kit, "basedrum", "floordrum"));
		}
	}

	@Test
	public void missingSoundIsLoggedAndKitStillOpens() {
		// A directory in the way of the snare's sound: its load throws an IOException.
		assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "snaredrum.ogg/x").mkdirs());
		ShadowLog.clear();
		final gametest kit = start(false).get();
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("AndEngine").get(0).type);
		touch(kit, ACTION_DOWN, 400, 400);
		// The other sounds still load, so the base drum plays.
		assertEquals(1, played(kit, "basedrum"));
	}

	@Test
	public void backOpensMenuAndFinishes() {
		final gametest kit = start(false).get();
		kit.onBackPressed();
		assertEquals(MenuActivity.class.getName(), shadowOf(kit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(kit.isFinishing());
	}

	@Test
	public void adBoardSlidesUpAndKeepsItsTaps() {
		final gametest kit = start(false).get();
		final ADBoard10 board = getField(kit, "mADboard");
		assertEquals(480, board.getY(), 0);
		run(1100);
		// After the one-second slide the board's top sits at 352.
		assertEquals(352, board.getY(), 0);
		// At 420 the board claims the down in the HUD, so the scene never sees it.
		touch(kit, ACTION_DOWN, 400, 420);
		assertEquals(0, played(kit, DRUMS));
		// Above the board, the down reaches the base drum.
		touch(kit, ACTION_DOWN, 400, 300);
		assertEquals(1, played(kit, "basedrum"));
	}

	@Test
	public void pauseStopsUpdatesAndResumeStartsThem() {
		final ActivityController<gametest> controller = start(false);
		final ADBoard10 board = getField(controller.get(), "mADboard");
		controller.pause();
		// Pausing removes the pending tick, so the modifier gets no time and the board stays put.
		run(1100);
		assertEquals(480, board.getY(), 0);
		controller.resume();
		// start() resets the tick clock, so the paused second is not handed over as one large
		// step.
		run(1100);
		assertEquals(352, board.getY(), 0);
	}
}
