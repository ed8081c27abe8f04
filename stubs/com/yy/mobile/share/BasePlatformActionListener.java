// Stand-in for the maker's share SDK (outside code, a third-party sign-in and share service that is
// not rebuilt): hears how a platform action (such as reading the user's profile) ended.
package com.yy.mobile.share;

import java.util.HashMap;

public interface BasePlatformActionListener {
    void onComplete(BasePlatform platform, int action, HashMap<String, Object> res);

    void onError(BasePlatform platform, int action, Throwable t);

    void onCancel(BasePlatform platform, int action);
}
