// AndEngine stand-in: nothing is rendered, so the ratio is not applied.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pRatioWidth, float pRatioHeight) {
	}
}
