/*
 * Tracks which ImmersionActivity should host dialogs and hands out one DialogLinkManager per such
 * activity. The constructor seeds the host from the current activity and registers lifecycle
 * callbacks that switch the host on create and resume, and on destroy dismiss its dialog and clear
 * it. getDialogLinkManager lazily creates and caches a manager for the host, or otherwise builds
 * an uncached manager for the current or main activity.
 */
package com.yy.mobile.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.util.AppContextProvider;
import com.yy.immersion.ImmersionActivity;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.AbstractBaseCore;

import java.util.HashMap;
import java.util.Map;

@DartsRegister(dependent = IDialogLinkManagerCore.class)
public class IDialogLinkManagerCoreImpl extends AbstractBaseCore implements IDialogLinkManagerCore {
    private static final String TAG = "IDialogLinkManagerCoreImpl";

    public IDialogLinkManagerCoreImpl() {
        Activity activity = YYActivityManager.INSTANCE.getCurrentActivity();
        // Seeding is needed because the callbacks only report later lifecycle events; an activity
        // already running when this core is created would otherwise not become host until it
        // resumes again.
        if (activity != null && activity instanceof ImmersionActivity) {
            setDialogBaseActivity((ImmersionActivity) activity);
        }

        Application application = ((Application) AppContextProvider.getInstance().getContext().getApplicationContext());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every newly created activity takes over; a non-ImmersionActivity clears the
                // host, so getDialogLinkManager falls back to the current or main activity until
                // an ImmersionActivity resumes.
                if (activity instanceof ImmersionActivity) {
                    setDialogBaseActivity((ImmersionActivity) activity);
                } else {
                    setDialogBaseActivity(null);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming an ImmersionActivity makes it host again, e.g. when returning to it
                // after another activity; resuming any other activity leaves the host unchanged.
                if (activity != mDialogBaseActivity && activity instanceof ImmersionActivity) {
                    setDialogBaseActivity((ImmersionActivity) activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == mDialogBaseActivity) {
                    // The manager is fetched while mDialogBaseActivity is still set, so the cached
                    // manager is the one dismissed; after clearing the host, a call would build a
                    // fallback manager instead.
                    DialogLinkManager dialogLinkManager = getDialogLinkManager();
                    if (dialogLinkManager != null) {
                        dialogLinkManager.dismissDialog();
                    }
                    setDialogBaseActivity(null);
                }
                // The map entry is removed for every destroyed ImmersionActivity, host or not, so
                // the map holds no destroyed activities.
                if (activity instanceof ImmersionActivity) {
                    mDialogManagerMap.remove(activity);
                }
                Logger.info(TAG, "onActivityDestroyed: mDialogBaseActivity:" + mDialogBaseActivity + " mDialogManagerMap:" + mDialogManagerMap + " activity:" + activity);
            }
        });
    }

    private ImmersionActivity mDialogBaseActivity;
    /**
     * HashMap keys compare by the activity's equals and hashCode; one manager per activity, filled
     * lazily in getDialogLinkManager and pruned in onActivityDestroyed.
     */
    private Map<ImmersionActivity, DialogLinkManager> mDialogManagerMap = new HashMap<>();

    private void setDialogBaseActivity(ImmersionActivity activity) {
        Logger.infoFormat("DialogLinkManagerCore", "set activity: %s", activity);
        mDialogBaseActivity = activity;
    }

    @Override
    public DialogLinkManager getDialogLinkManager() {
        if (mDialogBaseActivity != null) {
            DialogLinkManager dialogLinkManager = mDialogManagerMap.get(mDialogBaseActivity);
            Logger.verbose(TAG, "dialogLinkManager:%s", dialogLinkManager);
            // The first request for a host creates and caches a manager; later calls for the same
            // host return that same instance.
            if (dialogLinkManager == null) {
                dialogLinkManager = new DialogLinkManager(mDialogBaseActivity);
                mDialogManagerMap.put(mDialogBaseActivity, dialogLinkManager);
            }
            Logger.verbose(TAG, "getDialogLinkManager: mDialogBaseActivity:%s, mDialogManagerMap:%s", mDialogBaseActivity, mDialogManagerMap);
            return dialogLinkManager;
        }
        // Without a host, a new manager is built on every call and not cached, so two calls return
        // different instances.
        if (YYActivityManager.INSTANCE.getCurrentActivity() != null) {
            return new DialogLinkManager(YYActivityManager.INSTANCE.getCurrentActivity());
        } else if (YYActivityManager.INSTANCE.getMainActivity() != null) {
            return new DialogLinkManager(YYActivityManager.INSTANCE.getMainActivity());
        }
        Logger.warn(TAG, "mDialogBaseActivity == null");
        // Callers must handle null when neither a host, a current nor a main activity is known.
        return null;
    }
}
