/*
 * An empty interface with no members, kept by @Keep.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
interface TaskData {
}
