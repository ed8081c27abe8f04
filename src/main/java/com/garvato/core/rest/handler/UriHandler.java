/*
 * Contract for turning a path into a match code and for dispatching a Uri or URI string, with or
 * without parameters; unsupported URIs are signalled with RestAPINotSupportException.
 */
package com.garvato.core.rest.handler;

import android.net.Uri;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.IRestParam;

public interface UriHandler {
    int matchCode(String str);

    void handleUri(Uri uri, IRestParam param) throws RestAPINotSupportException;

    void handleUri(Uri uri) throws RestAPINotSupportException;

    void handleUriString(String str, IRestParam param) throws RestAPINotSupportException;

    void handleUriString(String str) throws RestAPINotSupportException;
}
