package com.yy.dreamer.zennorio;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.yy.mobile.EventBus;

/**
 * Runs while the cloud-game float is drawn over other apps: tells it when the screen turns and
 * when the app's task is removed.
 */
public class FloatingButtonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventBus.getDefault().post(new SystemRotationWatcherEvent(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        EventBus.getDefault().post(new SystemTaskRemovedEvent());
    }
}
