/*
 * Implements every VodPlayerCallback method with an empty body, so a subclass overrides only the
 * events it cares about and the rest are ignored. Adding a method to VodPlayerCallback needs a
 * matching empty override here, or this non-abstract class stops compiling.
 */
package com.yy.mobile.sdkwrapper.player.vod;

public class VodPlayerCallbackAdapter implements VodPlayerCallback {
    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoLoadStart() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onVideoPlaying() {

    }

    @Override
    public void onVideoFirstFrame() {

    }

    @Override
    public void onVideoLoadFinished() {

    }

    @Override
    public void onVideoPlayPause() {

    }

    @Override
    public void onVideoPlayStop() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onProgressUpdate(long currentPlayPos, long totalLength) {

    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onPlayVideoSize(float videoWidth, float videoHeight) {

    }

    @Override
    public void onCacheUpdate(long cacheTime) {

    }
}
