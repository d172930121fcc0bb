// AndEngine stand-in: loads a sound asset, through a copy in the cache dir, into a SoundPool.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		final File file = new File(pContext.getCacheDir(), pAssetPath);
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// AndEngine loads the asset's descriptor directly; this stub copies it into the cache dir
		// first.
		return new Sound(pSoundManager.mSoundPool, pSoundManager.mSoundPool.load(file.getPath(), 1));
	}
}
