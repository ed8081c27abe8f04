package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Auth bridge: the logged-in user's id.
 */
public abstract class AuthCoreApi extends BaseApi {
    public abstract long getUserId();
}
