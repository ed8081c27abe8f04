/*
 * Holds a string constant used as an avatar placeholder marker.
 */
package app.avatar

object DorviTroTag {
    /**
     * 头像占位标记
     */
    const val HAND_AVATAR = "{hand_avatar}"
}
