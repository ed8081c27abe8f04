package anchor

import android.view.View

/**
 * Shows an anchor's grade on a click of its grade badge.
 */
interface DraraTecApi {
    fun clickDraraTec(anchorView: View, uid: Long, fromUserCard: Boolean?)
}
