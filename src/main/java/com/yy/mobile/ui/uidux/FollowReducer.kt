/*
 * Reduces a UnionAction into an ActiveState by reading a follow-show flag from the payload, and
 * returns the unchanged state object when the flag already matches.
 */
package com.yy.mobile.ui.uidux

import com.yy.mobile.model.Reducer
import com.yy.mobile.util.ConvertUtils

class FollowReducer: Reducer<ActiveState, UnionAction> {
    override fun reduce(action: UnionAction?, originalState: ActiveState?): ActiveState {
        action?.let {
            // Only FOLLOW_ACTION_TYPE reads the payload, and any other type yields false; a "true"
            // payload on a state that is not active builds a new state with active set to true.
            val actionValue = when(action.getType()) {
                UnionAction.FOLLOW_ACTION_TYPE -> {
                    val value = action.getPayload()[UnionAction.FOLLOW_ACTION_SHOW_VALUE]
                    ConvertUtils.toBoolean(value)
                }
                else -> false
            }
            // A null original never equals the Boolean, so that case always builds a new state;
            // this is why the !! cannot fail here.
            if (originalState?.isActive() == actionValue) {
                return originalState!!
            } else {
                val newState = ActiveState.Builder(originalState)
                newState.setActive(actionValue)
                return newState.build()
            }
        }?: run {
            // With no action, a missing state is replaced by a default built from the Builder, so
            // the method never returns null.
            if (originalState == null) {
                return  ActiveState.Builder(originalState).build()
            }
            return originalState
        }
    }

    override fun getActionClass(): Class<UnionAction> {
        return  UnionAction::class.java
    }
}
