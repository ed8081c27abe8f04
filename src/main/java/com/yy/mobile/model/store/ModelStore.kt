/*
 * Shared store for YCloudState: applyMiddleware builds a default initial state and creates the
 * store with the given processors and the state's reducers.
 */
package com.yy.mobile.model.store

import processor.ActionProcessor

/**
 * 状态处理中心
 */
open class ModelStore: Store<YCloudState>() {

    companion object {
        @JvmField
        val INSTANCE = ModelStore()
    }

    open fun applyMiddleware(middlewareList: List<ActionProcessor>) {
        //原始状态
        val state = YCloudState.Builder().build()
        //中间处理器列表
        createStore(state, middlewareList, YCloudState.createReducers())
    }
}
