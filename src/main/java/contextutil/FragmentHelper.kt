package contextutil

import android.content.Context
import activityutil.FragmentCreator
import androidx.fragment.app.FragmentActivity

/** Context helpers of the fragment screens. */
object FragmentHelper {
    /** The FragmentActivity that context is or wraps, or null when there is none. */
    @JvmStatic
    fun resolveFragmentActivity(context: Context?): FragmentActivity? = FragmentCreator.getData(context) as? FragmentActivity
}
