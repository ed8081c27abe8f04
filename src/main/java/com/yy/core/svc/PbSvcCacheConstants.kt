package com.yy.core.svc

/**
 *  @Description: 常量
 */
private const val TAG = "PbSvcCacheBuilderInjector"
