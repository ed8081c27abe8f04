package fragment

import androidx.fragment.app.FragmentManager

/**
 * The fragment manager a plug-in screen shows its popups with. Under a host that wraps the
 * activity's manager the popups go to the inner one; this program hands the activity's own.
 */
object FragmentManagerUtil {
    @JvmStatic
    fun unwrapFragmentManager(fm: FragmentManager): FragmentManager = fm
}
