/*
 * Builds one-entry payloads holding "true" or "false" and sends each one as a UnionAction to its
 * matching singleton store.
 */
package com.yy.mobile.ui.uidux

object UnionActionCreator {

    fun dispatchHotwordBubbleShow(isShow:Boolean) {
        val map: MutableMap<String, String> = mutableMapOf()
        // Stores the Boolean as text, and the reducers turn it back with ConvertUtils.toBoolean.
        map[UnionAction.HOTWORD_BUBBLE_SHOW_VALUE] = isShow.toString()
        val action = UnionAction(
            UnionAction.HOTWORD_BUBBLE_ACTION_TYPE,
            map
        )
        HotwordBubbleStore.getInstance().dispatch(action)
    }

    fun dispatchFollowShow(isShow: Boolean) {
        val map: MutableMap<String, String> = mutableMapOf()
        map[UnionAction.FOLLOW_ACTION_SHOW_VALUE] = isShow.toString()
        val action = UnionAction(
            UnionAction.FOLLOW_ACTION_TYPE,
            map
        )
        // Goes to FollowStore only; hotword-bubble actions go only to HotwordBubbleStore.
        FollowStore.getInstance().dispatch(action)
    }
}
