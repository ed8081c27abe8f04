/*
 * Contract for requesting and refreshing the user's uid; marked deprecated.
 */
package com.garvato.core.logincheck;

import android.content.Context;

/**
 * 内部已经全部是空实现了，调用也无效
 */
@kotlin.Deprecated(message = "内部已经全部是空实现了，调用也无效")
public interface LoginUidCore {

    void requestUid();

    void reqUpdateCurrentUid(Context context);
}
