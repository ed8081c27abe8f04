/*
 * Implements the BaseFragmentApi bridge for login. It checks whether an Activity can still host
 * UI, reports connectivity through NetworkInfoUtil, and forwards each login-dialog request to the
 * LoginDialogApi service fetched from ServiceLocator. Each plain dialog method first passes
 * checkActivityValid and then looks up the service. If the activity is invalid or the service is
 * unregistered, the call does nothing and reports nothing. The auto-follow variants first start
 * the follow through AutoFollowHelper, then pick a dialog method by whether the source string is
 * empty.
 */
package com.yy.mobile.plugin.ycloud.login;

import locator.ServiceLocator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.yy.mobile.login.LoginDialogApi;
import com.yy.mobile.login.LoginEntranceType;
import com.yy.mobile.util.AutoFollowHelper;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;

public class BaseFragmentApiImpl extends BaseFragmentApi {

    private static final String TAG = "BaseFragmentApiImpl";

    /**
     * Returns false for a null activity, for a finishing one, and from API 17 on for a destroyed
     * one. isDestroyed does not exist below API 17, hence the version guard, so on older devices
     * only the null and finishing cases are caught.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public boolean checkActivityValid(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (activity.isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        return NetworkInfoUtil.isConnected(context);
    }

    @Override
    public void showLoginDialog(Activity activity) {
        // When the activity fails the check or no LoginDialogApi is registered, no dialog appears
        // and nothing is returned, so the caller cannot tell which case happened.
        if (checkActivityValid(activity)) {
            if (ServiceLocator.getService(LoginDialogApi.class) != null) {
                ServiceLocator.getService(LoginDialogApi.class).showLoginDialog(activity);
            }
        }
    }

    @Override
    public void showLoginDialog(Activity activity, String from, LoginEntranceType entrance) {
        if (checkActivityValid(activity)) {
            if (ServiceLocator.getService(LoginDialogApi.class) != null) {
                ServiceLocator.getService(LoginDialogApi.class).showLoginDialog(activity, from, entrance);
            }
        }
    }

    @Override
    public void showLoginDialogWithAutoFollow(Activity activity, String fllowSource, long followUid, String thirdOperType, boolean notifyCp) {
        // The follow is started before any validity check, so it is started even when the activity
        // is invalid and no dialog appears. Example: a fllowSource of null or "" takes the plain
        // dialog, while "room" goes through showLoginDialogWithFrom with that source.
        AutoFollowHelper.Companion.getInstance().startAutoFollow(followUid, activity, thirdOperType, notifyCp);
        if (TextUtils.isEmpty(fllowSource)) {
            showLoginDialog(activity);
        } else {
            showLoginDialogWithFrom(activity, fllowSource);
        }
    }

    @Override
    public void showLoginDialogWithAutoFollow(Activity activity, String fllowSource, long followUid, String thirdOperType, boolean notifyCp, LoginEntranceType loginEntranceType) {
        AutoFollowHelper.Companion.getInstance().startAutoFollow(followUid, activity, thirdOperType, notifyCp);
        if (TextUtils.isEmpty(fllowSource)) {
            // An empty source becomes the entrance-only call, which passes "" as the from value to
            // LoginDialogApi.
            showLoginDialogWithEntrance(activity, loginEntranceType);
        } else {
            showLoginDialog(activity, fllowSource, loginEntranceType);
        }
    }

    @Override
    public void showLoginDialogWithEntrance(Activity activity, LoginEntranceType entrance) {
        if (checkActivityValid(activity)) {
            if (ServiceLocator.getService(LoginDialogApi.class) != null) {
                // The from argument is fixed to an empty string, so only the entrance type (and
                // the SMS flag in the overload below) distinguishes these calls.
                ServiceLocator.getService(LoginDialogApi.class).showLoginDialog(activity, "", entrance);
            }
        }
    }

    @Override
    public void showLoginDialogWithEntrance(Activity activity, LoginEntranceType entrance, boolean mHasSms) {
        if (checkActivityValid(activity)) {
            if (ServiceLocator.getService(LoginDialogApi.class) != null) {
                ServiceLocator.getService(LoginDialogApi.class).showLoginDialog(activity, "", entrance, mHasSms);
            }
        }
    }

    @Override
    public void showLoginDialogWithFrom(Activity activity, String from) {
        if (checkActivityValid(activity)) {
            if (ServiceLocator.getService(LoginDialogApi.class) != null) {
                ServiceLocator.getService(LoginDialogApi.class).showLoginDialog(activity, from);
            }
        }
    }

    @Override
    public void showLoginDialogWithTitle(Activity activity, String title) {
        if (checkActivityValid(activity)) {
            if (ServiceLocator.getService(LoginDialogApi.class) != null) {
                ServiceLocator.getService(LoginDialogApi.class).showLoginDialogByTitle(activity, title);
            }
        }
    }


}
