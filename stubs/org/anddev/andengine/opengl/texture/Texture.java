// AndEngine stand-in: a texture atlas; nothing is rendered, so nothing is uploaded.
package org.anddev.andengine.opengl.texture;

public class Texture {
	public static class TextureManager {
		public void loadTexture(Texture pTexture) {
		}
	}

	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}
}
