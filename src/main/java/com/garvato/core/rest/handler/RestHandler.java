/*
 * Registers REST api definitions and dispatches URIs to them. Each api adds a rule to the URI
 * matcher and registers its runnable under its identity hash. That hash is also the code the rule
 * returns. handleUri matches a URI to that code, finds the runnable, sets its params and runs it.
 * The string variants parse the string first, and the list variants register each entry in order.
 */
package com.garvato.core.rest.handler;

import android.net.Uri;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.IParamRunnable;
import com.yy.mobile.ui.utils.rest.base.IRestApiEx;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.IRestParam;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import java.util.List;

public class RestHandler extends AbstractRestHandler {
    private static final String TAG = "RestHandler";
    /**
     * Its match codes are the same identity hashes used as keys in paramRunnables, which links a
     * matched URI back to its runnable.
     */
    private RestUriMatcher uriMatcher = new RestUriMatcher();

    @Override
    public void handleRestApiList(IRestApiList restApiList) {
        // A null or empty list registers nothing.
        if (restApiList != null && !StringUtils2.isEmpty(restApiList.getList())) {
            for (IRestApiEx restApiEx : restApiList.getList()) {
                handleRestApi(restApiEx);
            }
        }
    }

    @Override
    public void handleRestApiExList(List<IRestApiEx> restApiExList) {
        if (restApiExList != null && !StringUtils2.isEmpty(restApiExList)) {
            for (IRestApiEx restApiEx : restApiExList) {
                handleRestApi(restApiEx);
            }
        }
    }

    @Override
    public void handleRestApi(IRestApiEx restApiEx) {
        // The rule and the runnable are both keyed by identityHash, so a match code resolves
        // directly to this api's runnable.
        this.uriMatcher.addRule(restApiEx);
        registerRunnable(restApiEx.identityHash(), restApiEx);
    }

    public IParamRunnable getRunnable(int matchedCode) {
        return this.paramRunnables.get(Integer.valueOf(matchedCode));
    }

    @Override
    public void handleUri(Uri uri) throws RestAPINotSupportException {
        // A null uri is only logged; no exception is thrown.
        if (uri == null) {
            Logger.error(TAG, "handleUri uri is NULL");
        } else {
            handleUri(uri, null);
        }
    }

    @Override
    public void handleUri(Uri uri, IRestParam params) throws RestAPINotSupportException {
        if (uri == null) {
            Logger.error(TAG, "handleUri uri is NULL");
            return;
        }
        int code = this.uriMatcher.match(uri);
        IParamRunnable runnable = this.paramRunnables.get(Integer.valueOf(code));
        // An unmatched URI gives -1 from the matcher, no runnable is found, and the URI is
        // reported as unsupported through the exception.
        if (runnable == null) {
            throw new RestAPINotSupportException(uri);
        }
        // Params are set just before run and cleared after a run that succeeds; an exception from
        // run is logged and does not reach the caller.
        runnable.setParams(params);
        try {
            runnable.run();
            runnable.setParams(null);
        } catch (Exception e) {
            Logger.error(TAG, "exception occurs when handleUri, uri = " + uri + ", params = " + params + ", e = " + e);
        }
    }

    @Override
    public void handleUriString(String uriString) throws RestAPINotSupportException {
        if (StringUtils2.isEmpty(uriString)) {
            Logger.error(TAG, "handleUriString uriString is NULL");
        } else {
            handleUri(Uri.parse(uriString));
        }
    }

    @Override
    public void handleUriString(String uriString, IRestParam params) throws RestAPINotSupportException {
        if (StringUtils2.isEmpty(uriString)) {
            Logger.error(TAG, "handleUriString uriString is NULL");
        } else {
            handleUri(Uri.parse(uriString), params);
        }
    }

    @Override
    public int matchCode(String path) {
        if (StringUtils2.isEmpty(path)) {
            // An empty path gives 0, while a path that matches nothing gives -1 from the matcher.
            return 0;
        }
        Uri uri = Uri.parse(path);
        if (uri == null) {
            return 0;
        }
        return this.uriMatcher.match(uri);
    }
}
