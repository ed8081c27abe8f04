package game.floatbutton.api

/**
 * The floating game button's look: the drawable shown while the game is hot.
 */
interface FloatButtonApi {
    fun getHotRes(): Int
}
