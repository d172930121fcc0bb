// AndEngine stand-in: holds the SoundPool that its sounds play in.
package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(8).build();

	public void releaseAll() {
		mSoundPool.release();
	}
}
