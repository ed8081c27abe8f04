package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

/**
 * The tag from getTag lets one listener tell apart several observables.
 */
public interface StateListener {
    /**
     * 状态改变回调接口.
     * @param tag 回调的时候，会将调用者的 tag, 方便接口调用方识别是哪个对象更新了状态.
     */
    void onChange(String tag);
}
