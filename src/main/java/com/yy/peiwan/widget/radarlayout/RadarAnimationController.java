/*
 * Lets callers start, stop and query a radar animation, show its views, and release its resources.
 */
package com.yy.peiwan.widget.radarlayout;

public interface RadarAnimationController {

    public boolean isRadarAnimationRunning();
    public void stopRadarAnimation();
    public void startRadarAnimation();

    public void onReleaseRadarResource();

    public void makeRadarViewsVisible();

}
