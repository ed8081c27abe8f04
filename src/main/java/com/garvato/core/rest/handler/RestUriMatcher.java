/*
 * Wraps an Android UriMatcher in synchronized methods so rules can be added and URIs matched from
 * different threads.
 */
package com.garvato.core.rest.handler;

import android.content.UriMatcher;
import android.net.Uri;

import com.yy.mobile.ui.utils.rest.base.IRestApiEx;

public class RestUriMatcher {
    public static final int NO_MATCH = -1;
    /**
     * The root code -1 equals NO_MATCH, so any unmatched URI yields -1.
     */
    private UriMatcher matcher = new UriMatcher(-1);

    public synchronized void addRule(IRestApiEx restApiEx) {
        if (restApiEx != null) {
            // The api name is used as the authority and the api url as the path.
            this.matcher.addURI(restApiEx.getApiName(), restApiEx.getApiUrl(), restApiEx.identityHash());
        }
    }

    public synchronized int match(Uri uri) {
        int match;
        if (uri == null) {
            match = -1;
        } else {
            match = this.matcher.match(uri);
        }
        return match;
    }
}
