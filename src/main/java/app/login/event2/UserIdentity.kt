package app.login.event2

import android.text.TextUtils

/**
 * @desc Identity of a user.
 * @param anonymous Whether the user is anonymous.
 */
class UserIdentity(
        private val anonymous: Boolean ,anonymousUid: String) {

    /**
     * Empty or non-digit text gives 0, and "42" gives 42. Digits past Long.MAX_VALUE make toLong
     * throw.
     */
    var uid: Long = if(anonymousUid.isNotEmpty() && TextUtils.isDigitsOnly(anonymousUid)){
        anonymousUid.toLong()
    }else{
        0
    }

    fun isAnonymous(): Boolean {
        return anonymous
    }
}
