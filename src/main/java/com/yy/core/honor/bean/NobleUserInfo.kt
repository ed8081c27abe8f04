/*
 * A user, identified by uid and imid (both default zero), with an optional nick and avatar.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep

@Keep
data class NobleUserInfo(
    val uid: Long = 0L,
    val imid: Long = 0L,
    val nick: String?,
    val avatar: String?,
)
