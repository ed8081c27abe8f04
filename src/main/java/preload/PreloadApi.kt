package preload

/**
 * Preloads room covers and seat avatars before a room opens.
 */
interface PreloadApi {
    fun putToPreload(sid: Long, subSid: Long, url: String?, isAvatar: Boolean = false)

    fun putAvatarsToPreload(sid: Long, subSid: Long, avatars: List<Pair<Long, String?>>)
}
