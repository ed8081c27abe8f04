/*
 * Keeps a single FollowStore, created and initialized when first used, which holds an ActiveState
 * reduced by ActiveState.createReducers().
 */
package com.yy.mobile.ui.uidux

import processor.ActionProcessor
import com.yy.mobile.model.store.Store

class FollowStore private constructor() : Store<ActiveState>() {
    companion object {

        private val instance = FollowStore().apply { init(null) }

        fun getInstance(): FollowStore = instance
    }

    override fun init(middlewareList: MutableList<ActionProcessor>?) {
        return this.initialize(ActiveState.Builder().build(), middlewareList, ActiveState.createReducers())
    }

    fun setState(state: ActiveState) {
        // Runs initialize again with the given state, an empty middleware list and fresh reducers.
        return this.initialize(state, emptyList(), ActiveState.createReducers())
    }

}
