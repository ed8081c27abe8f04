package contextutil

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** Context helpers of the fragment screens. */
object FragmentHelper {
    /** The FragmentActivity that context is or wraps, or null when there is none. */
    @JvmStatic
    fun resolveFragmentActivity(context: Context?): FragmentActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) return c
            c = c.baseContext
        }
        return null
    }
}
