/*
 * Callback interface told when the current line breaks, with the protocol in use.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.line;

public interface LineChangeListener {
    void onCurrentLineBroken(int curProtocol);
}
