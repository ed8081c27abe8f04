package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Base of the APIs registered in CoreApiManager.
 */
public abstract class BaseApi {
}
