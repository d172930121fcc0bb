// AndEngine stand-in: a font; nothing is rendered, so no glyphs are made.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class Font {
	public static class FontManager {
		public void loadFont(Font pFont) {
		}
	}

	public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
	}
}
