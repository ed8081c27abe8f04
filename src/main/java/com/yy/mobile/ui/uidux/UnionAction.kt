/*
 * Carries an action type string and a string payload map that the reducers in this package read.
 * Both getActionTypeName and getType return the same type string.
 */
package com.yy.mobile.ui.uidux

import processor.StateAction

class UnionAction(type:String, playload:MutableMap<String, String>): StateAction {
    companion object {
        const val HOTWORD_BUBBLE_ACTION_TYPE = "UnionHotwordBubbleActionType"
        const val HOTWORD_BUBBLE_SHOW_VALUE = "UnionHotwordBubblenShowValue"
        const val FOLLOW_ACTION_TYPE = "UnionFollowActionType"
        const val FOLLOW_ACTION_SHOW_VALUE = "UnionFollowActionShowValue"
    }

    private val actionType = type
    /**
     * Keeps the caller's map by reference, so later changes the caller makes to it show through
     * getPayload.
     */
    private val payload = playload
    override fun getActionTypeName(): String {
        return actionType
    }

    fun getPayload():MutableMap<String, String> {
        return payload
    }
    fun getType():String {
        return actionType
    }
}
