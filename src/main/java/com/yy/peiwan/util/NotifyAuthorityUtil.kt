package com.yy.peiwan.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets the app post notifications: 1 when allowed, 0 when not.
 */
object NotifyAuthorityUtil {
    @JvmStatic
    fun checkNotifyAuthority(context: Context): Int =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 0
}
