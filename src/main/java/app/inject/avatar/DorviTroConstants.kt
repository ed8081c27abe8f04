/*
 * Holds one compile-time string constant inside a singleton object.
 */
package app.inject.avatar

object DorviTroConstants {
    const val HAND_AVATAR = "{hand_avatar}"
}
