/*
 * Contract for showing a gift panel, checking whether it is visible, and fetching its Fragment.
 */
package gift.panel

import androidx.fragment.app.Fragment

interface QuadeLio {
    fun showQuadeLio()
    fun isGiftPanelshow():Boolean
    fun fetchGiftFragment(): Fragment
}
