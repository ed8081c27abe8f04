package activityutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Finds the screen behind a context (the Activity it is or wraps, or null) and makes fragments by
 * class name.
 */
object FragmentCreator {
    @JvmField
    val instance = this

    /** A new fragment of className with args, or null when there is no such fragment class. */
    fun create(context: Context?, className: String?, args: Bundle?): Fragment? {
        return try {
            (Class.forName(className ?: return null).newInstance() as Fragment).apply { arguments = args }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getData(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
