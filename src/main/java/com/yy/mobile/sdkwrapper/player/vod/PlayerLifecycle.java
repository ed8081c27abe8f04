/*
 * Declares the onDestroy and onStop callbacks that the player interface inherits.
 */
package com.yy.mobile.sdkwrapper.player.vod;

public interface PlayerLifecycle {

    void onDestroy();

    void onStop();

}
