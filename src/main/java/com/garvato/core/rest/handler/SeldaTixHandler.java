/*
 * A single shared RestHandler used for navigation. Each entry point packs the activity, extra
 * data, parsed uri and, in one case, a bundle into an INavParam and dispatches it through the
 * inherited URI matching. The variants differ in what happens when no api matches. Some only log,
 * one calls a NavFallback, one reports onLost or onArrival to a NavCallback, and
 * handleNavgationString passes the exception on to its caller. String inputs are trimmed before
 * they are parsed and matched.
 */
package com.garvato.core.rest.handler;

import navigation.NavInterceptor;
import navigation.NavFallback;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.INavParam;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

public class SeldaTixHandler extends RestHandler implements NavInterceptor {
    private static final String TAG = "SeldaTixHandler";
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    private static SeldaTixHandler instance = null;

    /**
     * Private, so instances can only come from getInstance.
     */
    private SeldaTixHandler() {
    }

    /**
     * The static synchronized modifier and the inner block both lock SeldaTixHandler.class, so at
     * most one instance is ever created.
     */
    public static synchronized SeldaTixHandler getInstance() {
        SeldaTixHandler seldaTixHandler;
        synchronized (SeldaTixHandler.class) {
            if (instance == null) {
                instance = new SeldaTixHandler();
            }
            seldaTixHandler = instance;
        }
        return seldaTixHandler;
    }

    @Deprecated
    public void handleNav(Activity activity, Uri uri) {
        handleNav(activity, uri, null);
    }

    @Deprecated
    public void handleNav(Activity activity, Uri uri, Object data) {
        // The uri is stored exactly as given, without the trimming the string variants apply.
        INavParam params = new INavParam();
        params.activity = activity;
        params.uri = uri;
        params.data = data;
        try {
            // An unmatched uri is only logged here and not rethrown; a null uri is logged inside
            // handleUri and never reaches the matcher.
            super.handleUri(uri, params);
        } catch (RestAPINotSupportException e) {
            Logger.error(TAG, "devuser, RestAPINotSupportException occurs, e = " + e);
        }
    }

    @Deprecated
    public void handleNavString(Activity activity, String uriString) {
        // Passes null data on, which leads to the non-deprecated path with a null bundle.
        handleNavString(activity, uriString, null);
    }

    public void handleNavString(Activity activity, String uriString, Object data) {
        try {
            // Goes through handleNavgationString with no bundle and turns its unsupported-URI
            // exception into a log entry.
            handleNavgationString(activity, uriString, data, null);
        } catch (RestAPINotSupportException e) {
            Logger.error(TAG, "devuser, RestAPINotSupportException occurs, e = " + e);
        }
    }

    @Deprecated
    public void handleNavString(Activity activity, String uriString, Object data, NavFallback fallback) {
        if (uriString != null) {
            uriString = uriString.trim();
        }
        INavParam params = new INavParam();
        params.activity = activity;
        params.data = data;
        // When the string is empty, params.uri stays null and handleUriString only logs, so the
        // fallback is not called.
        if (!StringUtils2.isEmpty(uriString)) {
            params.uri = Uri.parse(uriString);
        }
        try {
            super.handleUriString(uriString, params);
        } catch (RestAPINotSupportException e) {
            if (fallback != null) {
                // The fallback receives the trimmed string, not the one originally passed in.
                fallback.onCallback(activity, uriString, data);
            }
            Logger.error(TAG, "devuser, RestAPINotSupportException occurs, e = " + e);
        }
    }

    @Deprecated
    public void handleNavString(Activity activity, String uriString, Object data, Postcard postcard, NavCallback callback) {
        if (uriString != null) {
            uriString = uriString.trim();
        }
        INavParam params = new INavParam();
        params.activity = activity;
        params.data = data;
        if (!StringUtils2.isEmpty(uriString)) {
            params.uri = Uri.parse(uriString);
        }
        try {
            super.handleUriString(uriString, params);
        } catch (RestAPINotSupportException e) {
            // onLost fires only when nothing matches. onArrival below runs only when onLost was not
            // called.
            if (callback != null) {
                callback.onLost(postcard);
            }
            return;
        }
        // Also reached when the string was empty or the runnable threw, because both cases are
        // handled inside without an exception.
        if (callback != null) {
            callback.onArrival(postcard);
        }
    }

    public void handleNavgationString(Activity activity, String uriString, Object data, Bundle bundle) throws RestAPINotSupportException {
        if (uriString != null) {
            uriString = uriString.trim();
        }
        INavParam params = new INavParam();
        params.activity = activity;
        params.data = data;
        params.bundle = bundle;
        if (!StringUtils2.isEmpty(uriString)) {
            params.uri = Uri.parse(uriString);
        }
        // Unlike the other variants, an unsupported URI reaches the caller as
        // RestAPINotSupportException.
        super.handleUriString(uriString, params);
    }
}
