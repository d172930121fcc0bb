// AndEngine stand-in: texture filtering; nothing is rendered, so it is only named.
package org.anddev.andengine.opengl.texture;

public enum TextureOptions { DEFAULT, BILINEAR_PREMULTIPLYALPHA }
