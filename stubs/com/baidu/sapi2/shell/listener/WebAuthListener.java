/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): the answer of a web sign-in or register page. */
package com.baidu.sapi2.shell.listener;

import com.baidu.sapi2.shell.result.WebAuthResult;

public interface WebAuthListener {
    void onSuccess(WebAuthResult result);

    void onFailure(WebAuthResult result);
}
