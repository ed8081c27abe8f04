/*
 * Reduces a UnionAction into an EnabledState by reading a hotword-bubble show flag from the
 * payload, and returns the same state object when the flag already matches.
 */
package com.yy.mobile.ui.uidux

import com.yy.mobile.model.Reducer
import com.yy.mobile.util.ConvertUtils

class HotwordBubbleReducer: Reducer<EnabledState, UnionAction> {
    override fun reduce(action: UnionAction?, originalState: EnabledState?): EnabledState {
        action?.let {
            // Only HOTWORD_BUBBLE_ACTION_TYPE reads the payload, and any other type yields false;
            // for example, "false" on an enabled state builds a new state with enabled set to
            // false.
            val actionValue = when(action.getType()) {
                UnionAction.HOTWORD_BUBBLE_ACTION_TYPE -> {
                    val value = action.getPayload()[UnionAction.HOTWORD_BUBBLE_SHOW_VALUE]
                    ConvertUtils.toBoolean(value)
                }
                else -> false
            }
            // A null original state never equals the Boolean, so that case always builds a new
            // state; this is why the !! cannot fail here.
            if (originalState?.isEnabled() == actionValue) {
                return originalState!!
            } else {
                val newState = EnabledState.Builder(originalState)
                newState.setEnabled(actionValue)
                return newState.build()
            }
        }?: run {
            // With no action, a missing state becomes a default built from the Builder, so the
            // method never returns null.
            if (originalState == null) {
                return  EnabledState.Builder(originalState).build()
            }
            return originalState
        }
    }

    override fun getActionClass(): Class<UnionAction> {
        return UnionAction::class.java
    }
}
