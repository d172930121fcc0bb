// AndEngine stand-in: thrown where the platform can't do multi-touch.
package org.anddev.andengine.extension.input.touch.exception;

public class MultiTouchException extends Exception {
}
