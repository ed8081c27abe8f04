/*
 * Receives each frame's scale value and horizontal translation value from AnimationHandler.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation;

public interface AnimationUpdateListener {
    void onScaleAnimUpdate(float value);

    void onTransAnimUpdate(float value);
}
