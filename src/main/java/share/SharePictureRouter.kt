package share

import android.app.Activity

/**
 * Opens the share plug-in's page that shares a picture, served by the plug-in that holds it.
 */
interface SharePictureRouter {
    fun toSharePictureActivity(activity: Activity?, imagePath: String)
}
