/*
 * Keeps a single HotwordBubbleStore, built and initialized with a default EnabledState and
 * EnabledState.createReducers() when first used.
 */
package com.yy.mobile.ui.uidux

import processor.ActionProcessor
import com.yy.mobile.model.store.Store

class HotwordBubbleStore private constructor(): Store<EnabledState>(){
    companion object {
        fun getInstance(): HotwordBubbleStore = instance

        /**
         * Declared after getInstance, but it is set up when the companion is initialized, before
         * any getInstance call can return.
         */
        private val instance = HotwordBubbleStore().apply { init(null) }
    }

    override fun init(middlewareList: MutableList<ActionProcessor>?) {
        return this.initialize(EnabledState.Builder().build(), middlewareList, EnabledState.createReducers())
    }

    fun setState(state: EnabledState) {
        // Runs initialize again with the given state, an empty middleware list and fresh reducers.
        return this.initialize(state, emptyList(), EnabledState.createReducers())
    }
}
