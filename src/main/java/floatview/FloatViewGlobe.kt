package floatview

/**
 * The live floating window, served through Darts: registered at plug-in start, and asked for the
 * channel it is showing.
 */
interface FloatViewGlobe {
    fun register()

    fun isAB(): Boolean

    fun isOpen(): Boolean

    fun iAmLiving(): Boolean

    fun getCurrentTopId(): Long

    fun getCurrentSubId(): Long

    fun getCurrentLiveTemplateActivityCount(): Int

    fun getCurrentToken(): String

    fun getCurrentTId(): String

    fun getCurrentAnchorId(): Long
}
