/*
 * Holds optional string lists per platform, one for Android and one for iOS.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class InnerPlatform(
    val android: List<String>?,
    val iOS: List<String>?
)
