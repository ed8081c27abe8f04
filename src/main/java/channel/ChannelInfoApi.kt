package channel

/**
 * The channel the user is in, with the kind of room it is; served through ServiceLocator by the
 * host's room screen, callers check it for null.
 */
interface ChannelInfoApi : SidInfoService {
    fun isLantaRen(): Boolean

    fun isZensaTra(): Boolean

    fun isKtvRoom(): Boolean

    fun isMiniGameRoom(): Boolean

    fun isBabyRoom(): Boolean

    fun isLoveRoom(): Boolean
}
