package popup

import android.app.Activity

/**
 * The home popups of the main fragment: set up, query, and show at most once a day.
 */
interface MainFragPopManager {
    fun setUp()
    fun isSetUp(): Boolean
    fun addHomePrivaZoPopup()
    fun isTodayShowed(): Boolean
    fun tryToShowDialog(activity: Activity?)
    fun hideDialog()
    fun onDestroy()
}
