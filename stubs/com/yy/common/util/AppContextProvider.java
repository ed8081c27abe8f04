// Stand-in for the maker's host SDK (outside code, com.yy.common.util.AppContextProvider): hands out
// the running Application (as Android's ActivityThread knows it) and facts read from it.
package com.yy.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.io.File;

public class AppContextProvider {
    public static final AppContextProvider instance = new AppContextProvider();

    private Application application;
    private int startedActivities;

    public static AppContextProvider getInstance() {
        return instance;
    }

    public Context getContext() {
        Application current;
        try {
            // asked outside the lock: the application being created may ask for it meanwhile
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
        synchronized (this) {
            // a process that starts a new application (as each test does) is answered with that one
            if (current != null && current != application) {
                application = current;
                startedActivities = 0;
                application.registerActivityLifecycleCallbacks(new Counter());
            }
            return application;
        }
    }

    public Context getAppContext() {
        return getContext();
    }

    public Context provide() {
        return getContext();
    }

    public boolean isDebuggable() {
        Context context;
        try {
            context = getContext();
        } catch (IllegalStateException e) {
            return false;
        }
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The test servers are used by debuggable builds. */
    public boolean isTestEnvironment() {
        return isDebuggable();
    }

    /** Saved third-party login tokens are a host switch that this app leaves off. */
    public boolean isLoginTokenEnabled() {
        return false;
    }

    /** True while no activity of the app is started. */
    public boolean isAppBackground() {
        getContext();
        return startedActivities == 0;
    }

    public File getRootDir() {
        return getContext().getFilesDir();
    }

    public File getConfigDir() {
        File dir = new File(getRootDir(), "config");
        dir.mkdirs();
        return dir;
    }

    public String getAppFrom() {
        return getContext().getPackageName();
    }

    public float getDensity() {
        return getContext().getResources().getDisplayMetrics().density;
    }

    private class Counter implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) { startedActivities++; }

        @Override public void onActivityStopped(Activity activity) { startedActivities--; }

        @Override public void onActivityCreated(Activity activity, Bundle state) { }

        @Override public void onActivityResumed(Activity activity) { }

        @Override public void onActivityPaused(Activity activity) { }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
