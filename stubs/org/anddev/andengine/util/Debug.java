// AndEngine stand-in: logs through android.util.Log.
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	/**
	 * Ignores AndEngine's debug level.
	 */
	public static void d(String pMessage) {
		Log.d("AndEngine", pMessage);
	}

	public static void e(String pMessage) {
		Log.e("AndEngine", pMessage);
	}
}
