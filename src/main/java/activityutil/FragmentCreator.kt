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

    /** A new fragment of className with args; a name of no fragment class throws. */
    fun create(context: Context?, className: String?, args: Bundle?): Fragment =
        (Class.forName(className!!).newInstance() as Fragment).apply { arguments = args }

    fun createFragment(context: Context?, className: String?, args: Bundle?): Fragment = create(context, className, args)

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
