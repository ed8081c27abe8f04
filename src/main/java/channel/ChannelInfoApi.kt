package channel

import com.yy.core.channel.ChannelInfo
import com.yy.core.channel.ChannelState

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

    /** The channel the user is in, null in none. */
    fun getCurrentChannelInfo(): ChannelInfo?

    fun getChannelState(): ChannelState
}
